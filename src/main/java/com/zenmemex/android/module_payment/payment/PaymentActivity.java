/*
 * Hosts the payment screens in a navigation graph and closes itself on request. initView asks the
 * view model for stored purchases and then sets up the nav controller. If any purchase exists, the
 * view model calls navigateToStatus, which moves from the plan screen to the status screen.
 * navigateToStatus uses navController, which only initNavController assigns.
 */
package com.zenmemex.android.module_payment.payment;

import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.zenmemex.android.module_payment.ViewModelFactory;
import com.draroro.android.lib_base.base.event.BaseActivity;

import org.zenmemex.android.module_payment.BR;
import org.zenmemex.android.module_payment.R;
import org.zenmemex.android.module_payment.databinding.ActivityPaymentBinding;

public class PaymentActivity extends BaseActivity<ActivityPaymentBinding, PaymentViewModel> implements PaymentNavigator{

    private NavController navController;

    private void initNavController(){
        // Looks up the controller of the nav host fragment declared in activity_payment.
        navController = Navigation.findNavController(this, R.id.nav_host_fragment_purchase);
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void navigateToStatus() {
        navController.navigate(R.id.action_plan_to_status);
    }

    @Override
    public int getVariableId() {
        return BR.paymentViewModel;
    }

    @Override
    protected void initView() {
        createViewModel().loadPurchases();
        initNavController();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_payment;
    }

    @Override
    public PaymentViewModel createViewModel() {
        // Returns the view model cached for this activity and attaches this activity as its
        // navigator.
        PaymentViewModel viewModel = ViewModelProviders.of(this, ViewModelFactory.getInstance(this)).get(PaymentViewModel.class);
        viewModel.setData(this);
        return viewModel;
    }
}
