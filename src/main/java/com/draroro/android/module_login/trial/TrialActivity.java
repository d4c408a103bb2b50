/*
 * Offers the trial start screen. A click disables the button and asks TrialManager to start the
 * trial. On failure the button is restored; on success the trial is recorded, home opens as the
 * new root and this screen closes. The view model forwards clicks through the navigator set in
 * createViewModel.
 */
package com.draroro.android.module_login.trial;

import android.view.View;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.Button;

import com.zenmemex.android.module_base.model.purchase.Purchase;
import com.zenmemex.android.module_base.model.purchase.PurchaseDataSource;
import com.draroro.android.lib_base.base.BaseActivity;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.utils.RouterUtils;
import com.draroro.android.lib_base.utils.ToastUtils;
import com.draroro.android.module_login.BR;
import com.draroro.android.module_login.R;
import com.draroro.android.module_login.databinding.ActivityTrialBinding;
import com.gyf.immersionbar.ImmersionBar;

public class TrialActivity extends BaseActivity<ActivityTrialBinding, TrialViewModel> implements TrialNavigator {

    @Override
    public int getVariableId() {
        return BR.trialViewModel;
    }

    @Override
    protected void initView() {
        AnimationSet animationSet = (AnimationSet) AnimationUtils.loadAnimation(this, R.anim.down);
        getBinding().contentLayout.startAnimation(animationSet);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_trial;
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).init();
    }

    @Override
    public void openHome() {
        // Routes through openRegisterDefault with true rather than through the trial request.
        RouterUtils.openRegisterDefault(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * An empty override without super, so the back key never leaves this screen.
     */
    @Override
    public void onBackPressed() {
        //disable back button
    }

    @Override
    public TrialViewModel createViewModel() {
        AppPreferencesHelper appPreferencesHelper = AppPreferencesHelper.getInstance();

        TrialViewModel model = new TrialViewModel(appPreferencesHelper, this);
        model.setNavigator(this);
        return model;
    }

    @Override
    public void trialClicked(View arg) {

        // Disabling the button blocks a second start request while the first is pending; both
        // callbacks use this same reference.
        final Button button = getBinding().trialButton;
        button.setBackgroundColor(getResources().getColor(R.color.colorAccentLight));
        button.setEnabled(false);
        button.setText("Activating...");

        TrialManager.startTrial(new PurchaseDataSource.LoadPurchaseDataCallback() {
            @Override
            public void onDataNotAvailable() {
                // Re-enables the button with the trial_start label so the user can try again.
                button.setBackgroundColor(getResources().getColor(R.color.colorAccent));
                button.setEnabled(true);
                button.setText(getString(R.string.trial_start));
            }

            @Override
            public void onPurchaseLoaded(Purchase purchase) {
                ToastUtils.showLong(getString(R.string.trial_start));
                // Stores trial status 2 locally right away, without waiting for the status worker.
                AppPreferencesHelper.getInstance().setTrialStatus(2);
                // Home becomes the root and this screen finishes, so back cannot return here.
                RouterUtils.openHomeAsRoot();
                finish();
            }
        });
    }
}
