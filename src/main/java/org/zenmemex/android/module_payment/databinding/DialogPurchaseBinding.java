package org.zenmemex.android.module_payment.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.draroro.android.lib_base.view.loading.StatusView;
import com.zenmemex.android.module_payment.dialog.purchase.PurchaseDialogViewModel;

/**
 * The purchase dialog: start and end dates, the purchase button, and a loading view shown in
 * place of the form while the purchase runs.
 */
public abstract class DialogPurchaseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout purchaseLayout;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView timeText;

  @Bindable
  protected PurchaseDialogViewModel mPurchaseDialogViewModel;

  protected DialogPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout purchaseLayout, StatusView statusView, TextView dateText, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.purchaseLayout = purchaseLayout;
    this.statusView = statusView;
    this.dateText = dateText;
    this.timeText = timeText;
  }
}
