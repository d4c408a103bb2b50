/*
 * Declares the typed handle for the email code screen: the code input and the resend link found in
 * the layout, plus the view model field that the implementing subclass fills and getEmailViewModel
 * reads back.
 */
package com.draroro.android.module_login.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.draroro.android.lib_base.view.digitCodeView.DigitEditTextView;
import com.draroro.android.module_login.email.EmailViewModel;

/**
 * Binding of activity_email: the code input, the resend link and the emailViewModel variable.
 */
public abstract class ActivityEmailBinding extends ViewDataBinding {

  @NonNull public final DigitEditTextView digitEditText;
  @NonNull public final TextView tvResend;

  /**
   * Written by ActivityEmailBindingImpl.setEmailViewModel and returned as is by getEmailViewModel;
   * null until a model is set.
   */
  @Bindable
  protected EmailViewModel mEmailViewModel;

  protected ActivityEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DigitEditTextView digitEditText, TextView tvResend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.digitEditText = digitEditText;
    this.tvResend = tvResend;
  }

  /**
   * ActivityEmailBindingImpl implements this by storing the model, setting its dirty flag and
   * requesting a rebind.
   */
  public abstract void setEmailViewModel(@Nullable EmailViewModel emailViewModel);

  @Nullable
  public EmailViewModel getEmailViewModel() {
    return mEmailViewModel;
  }
}
