/*
 * Declares the convert screen binding: a title view and a slot for the ConvertCashActivity that
 * handles its clicks. Subclasses fill the slot through setConvertCash.
 */
package com.draroro.app.android.loyalty.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.draroro.app.android.convert.ConvertCashActivity;

/**
 * Base for the convert screen: its title (back).
 */
public abstract class ActivityConvertCashBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvConvertTitle;

  /**
   * The activity itself is the binding variable, so title clicks can call straight back into it.
   */
  @Bindable
  protected ConvertCashActivity mConvertCash;

  protected ActivityConvertCashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvConvertTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvConvertTitle = tvConvertTitle;
  }

  public abstract void setConvertCash(@Nullable ConvertCashActivity convertCash);
}
