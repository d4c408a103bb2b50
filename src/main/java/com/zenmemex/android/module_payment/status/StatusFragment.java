/*
 * Shows the user's purchase status. initView asks StatusViewModel to load the purchase history,
 * and the view model calls back through StatusNavigator, which binds the result into the layout.
 * The recharge dialog opens only after the view model has posted a latest end time, and it posts
 * one only for a non-empty purchase list. Each createViewModel call fetches the fragment-scoped
 * view model and registers this fragment as its navigator again.
 */
package com.zenmemex.android.module_payment.status;

import androidx.lifecycle.ViewModelProviders;

import com.zenmemex.android.module_base.model.billing.PurchaseHistory;
import com.zenmemex.android.module_payment.ViewModelFactory;
import com.zenmemex.android.module_payment.dialog.RechargeDialog;
import com.draroro.android.lib_base.base.event.BaseFragment;
import com.draroro.tymonlibrary.BR;

import org.zenmemex.android.module_payment.R;
import org.zenmemex.android.module_payment.databinding.FragmentStatusBinding;

public class StatusFragment extends BaseFragment<FragmentStatusBinding, StatusViewModel>
        implements StatusNavigator {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_status;
    }

    @Override
    public int getVariableId() {
        return BR.status;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initView() {
        // The view model's callbacks go through getData(), so createViewModel must register this
        // fragment as the navigator before the load starts.
        createViewModel().loadPurchaseHistory();
    }

    @Override
    public void showHistory(PurchaseHistory purchaseHistory) {
        getBinding().setHistory(purchaseHistory);
    }

    @Override
    public void showRechargeDialog() {
        // getFragmentManager() is null when the fragment is not attached, and the dialog then has
        // nothing to be shown in.
        if (getFragmentManager() == null) {
            return;
        }
        // Stays null until a history with at least one purchase has loaded, so a user with no
        // purchases never gets the dialog.
        if (createViewModel().getLatestEndTime().getValue() == null) {
            return;
        }
        RechargeDialog rechargeDialog = RechargeDialog.newInstance();
        rechargeDialog.show(getFragmentManager(), rechargeDialog.getClass().getCanonicalName());
        // The dialog's start time is the latest end time, or now when no purchase is still
        // running (the latest end time is then 0).
        rechargeDialog.setStartTime(Math.max(createViewModel().getLatestEndTime().getValue(), System.currentTimeMillis()));
    }

    @Override
    public StatusViewModel createViewModel() {
        // ViewModelProviders hands back the same StatusViewModel for this fragment on repeated
        // calls, so calling this from several methods shares one instance and its latestEndTime.
        StatusViewModel statusViewModel =
                ViewModelProviders.of(this, ViewModelFactory.getInstance(getContext())).get(StatusViewModel.class);
        statusViewModel.setData(this);
        return statusViewModel;
    }

}
