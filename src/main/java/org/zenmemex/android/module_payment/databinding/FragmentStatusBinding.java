/*
 * Declares the status screen binding with two bindable inputs, a PurchaseHistory and a
 * StatusViewModel. Their setters are abstract so the concrete binding can mark its own dirty bits
 * and rebind. No view fields are exposed; the subclass holds its views privately.
 */
package org.zenmemex.android.module_payment.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenmemex.android.module_base.model.billing.PurchaseHistory;
import com.zenmemex.android.module_payment.status.StatusViewModel;

/**
 * The pass status: state, days left, the running period and the recharge button.
 */
public abstract class FragmentStatusBinding extends ViewDataBinding {
  @Bindable
  protected PurchaseHistory mHistory;

  @Bindable
  protected StatusViewModel mStatus;

  protected FragmentStatusBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHistory(@Nullable PurchaseHistory history);

  public abstract void setStatus(@Nullable StatusViewModel status);
}
