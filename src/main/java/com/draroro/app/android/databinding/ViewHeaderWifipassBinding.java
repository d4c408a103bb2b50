/*
 * Holds the views of a subscription header and two bindable variables, a purchase history and the
 * home view model, for a concrete subclass to fill. The constructor takes ten views in a fixed
 * order and stores each in its matching final field, so a subclass must pass them in exactly that
 * order. Both setters are abstract, so the subclass decides how each variable changes the views.
 * Both variables are nullable, so the subclass has to handle either one being unset.
 */
package com.draroro.app.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenmemex.android.module_base.model.billing.PurchaseHistory;
import com.draroro.android.lib_base.view.SingleCircleProgressBar;
import com.draroro.app.android.home.HomeViewModel;

public abstract class ViewHeaderWifipassBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final SingleCircleProgressBar progressBar;

  @NonNull
  public final ImageView onlineIcon;

  @NonNull
  public final LinearLayout switchLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final SwitchCompat autoSwitch;

  @NonNull
  public final TextView statusLabel;

  @NonNull
  public final TextView onlineLabel;

  @NonNull
  public final TextView daysLabel;

  @NonNull
  public final AppCompatTextView switchText;

  /**
   * Source of the progress values and of which labels the subclass shows.
   */
  @Bindable
  protected PurchaseHistory mPurchaseHistory;

  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * Argument order must match the field order; swapping two views of the same type, such as the
   * TextViews, would still compile but bind the wrong view.
   */
  protected ViewHeaderWifipassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton actionButton, SingleCircleProgressBar progressBar, ImageView onlineIcon,
      LinearLayout switchLayout, ConstraintLayout rootLayout, SwitchCompat autoSwitch,
      TextView statusLabel, TextView onlineLabel, TextView daysLabel, AppCompatTextView switchText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.progressBar = progressBar;
    this.onlineIcon = onlineIcon;
    this.switchLayout = switchLayout;
    this.rootLayout = rootLayout;
    this.autoSwitch = autoSwitch;
    this.statusLabel = statusLabel;
    this.onlineLabel = onlineLabel;
    this.daysLabel = daysLabel;
    this.switchText = switchText;
  }

  public abstract void setPurchaseHistory(@Nullable PurchaseHistory purchaseHistory);

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);
}
