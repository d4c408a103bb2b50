/*
 * Declares the loyalty dialog binding: an OK button, a type icon, and content and title texts,
 * plus a slot for the LoyaltyDialogActivity that OK clicks call. In the implementation only the
 * button carries a binding; the other three views are located by id only.
 */
package com.draroro.app.android.loyalty.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.draroro.app.android.popup.LoyaltyDialogActivity;

/**
 * Base for the loyalty dialog: icon, title and text of one way to earn, and OK.
 */
public abstract class ActivityRoundDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOk;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * The implementation stores this without a rebind; the OK listener reads it when clicked.
   */
  @Bindable
  protected LoyaltyDialogActivity mLoyaltyDialog;

  protected ActivityRoundDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOk, ImageView ivType, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.ivType = ivType;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  public abstract void setLoyaltyDialog(@Nullable LoyaltyDialogActivity loyaltyDialog);
}
