package org.zenmemex.android.module_payment.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenmemex.android.module_payment.payment.PaymentViewModel;

/**
 * The payment screen: a close button bound to the view model above the plan/status nav host.
 */
public abstract class ActivityPaymentBinding extends ViewDataBinding {
  @Bindable
  protected PaymentViewModel mPaymentViewModel;

  protected ActivityPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
