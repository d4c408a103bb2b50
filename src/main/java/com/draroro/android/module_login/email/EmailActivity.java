/*
 * Confirms an email address with a digit code. On setup it asks its view model to send a code,
 * waits until the digit entry field is full, then passes the typed code to the view model. On
 * success the view model calls back through EmailNavigator to open the home page. The view model
 * is built here with this activity as its navigator, so its callbacks reach forwardToHomePage.
 */
package com.draroro.android.module_login.email;

import android.view.View;

import com.draroro.android.lib_base.base.BaseActivity;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.schedulers.SchedulerProvider;
import com.draroro.android.lib_base.utils.LogUtil;
import com.draroro.android.lib_base.utils.RouterUtils;
import com.draroro.android.lib_base.view.digitCodeView.DigitEditTextView;
import com.draroro.android.module_login.BR;
import com.draroro.android.module_login.R;
import com.draroro.android.module_login.databinding.ActivityEmailBinding;

public class EmailActivity extends BaseActivity<ActivityEmailBinding, EmailViewModel> implements EmailNavigator {

    boolean isExisted;

    private static final String TAG = EmailActivity.class.getSimpleName();


    @Override
    public int getVariableId() {
        return BR.emailViewModel;
    }

    /**
     * EmailViewModel calls this after a successful check; the view is the digit field that
     * submitVerification was given.
     */
    @Override
    public void forwardToHomePage(View view) {
        RouterUtils.openHome(view);
    }

    @Override
    public void initView() {
        LogUtil.info(TAG,"Email: " + isExisted);
        hideKeyboard();
        // A code is requested as soon as the screen sets up, before any input.
        getBinding().getEmailViewModel().sendVerificationCode();

        getBinding().digitEditText.setInputCompleteListener(new DigitEditTextView.InputCompleteListener(){
            @Override
            public void deleteContent() {

            }
            @Override
            public void inputComplete() {
                LogUtil.info(TAG,"Input: " + getBinding().digitEditText.getInputContent());
                // Submits only when the entered text is as long as the field's digit count; with a
                // 4-digit field, 3 typed digits send nothing.
                if(getBinding().digitEditText.getInputContent().length()==getBinding().digitEditText.getEtNumber()){
                    getBinding().getEmailViewModel().submitVerification(getBinding().digitEditText,getBinding().digitEditText.getInputContent());
                }
            }
        });




    }



    @Override
    public int getLayoutId() {
        return R.layout.activity_email;
    }




    @Override
    protected void onPause() {
        super.onPause();
        hideKeyboard();
    }

    @Override
    public EmailViewModel createViewModel() {
        AppPreferencesHelper appPreferencesHelper = AppPreferencesHelper.getInstance();
        EmailViewModel emailViewModel = new EmailViewModel(appPreferencesHelper, SchedulerProvider.getInstance());
        emailViewModel.setNavigator(this);
        return emailViewModel;
    }




}
