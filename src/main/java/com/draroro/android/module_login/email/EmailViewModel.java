/*
 * Drives the email verification screen: it requests a code for the address in email, then checks
 * the code the user typed, with a loading flag around each request. Requesting goes through the
 * token repository with a callback. Checking goes straight to ApiService through RxHttpUtils with
 * the stored access token. The result of the check is saved as the email-verified preference, and
 * only success calls the navigator to leave the screen.
 */
package com.draroro.android.module_login.email;

import android.view.View;

import androidx.databinding.ObservableField;

import com.zenmemex.android.module_base.ApiService;
import com.zenmemex.android.module_base.model.auth.token.Token;
import com.zenmemex.android.module_base.model.auth.token.TokenDataSource;
import com.zenmemex.android.module_base.model.auth.token.TokenRemoteDataSource;
import com.zenmemex.android.module_base.model.auth.token.TokenRepository;
import com.draroro.android.lib_base.base.BaseViewModel;
import com.draroro.android.lib_base.jni.JNIManager;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.schedulers.SchedulerProvider;
import com.draroro.android.lib_base.utils.ToastUtils;
import com.draroro.tymonlibrary.RxHttpUtils;
import com.draroro.tymonlibrary.interceptor.Transformer;
import com.draroro.tymonlibrary.observer.DataObserver;

public class EmailViewModel extends BaseViewModel<AppPreferencesHelper, EmailNavigator> {

    private AppPreferencesHelper prefsHelper;
    /**
     * This is the bound address field; its current value, which is null if never set, is what
     * sendVerificationCode sends.
     */
    public ObservableField<String> email = new ObservableField<>();


    public EmailViewModel(AppPreferencesHelper appPreferencesHelper, SchedulerProvider schedulerProvider) {
        super(appPreferencesHelper, schedulerProvider);
        this.prefsHelper = appPreferencesHelper;
    }


    //Resending the Verification Code
    public void resendCode(){
        sendVerificationCode();
    }


    public void sendVerificationCode(){
        //show pb indicator
        setLoading(true);
        // Either answer clears the loading flag, and only a loaded token shows the confirmation
        // toast.
        TokenRepository.getInstance(TokenRemoteDataSource.getInstance()).verifyEmail(
                email.get(),
                new TokenDataSource.LoadTokenDataCallback() {
                    @Override
                    public void onDataNotAvailable() {
                        setLoading(false);
                    }

                    @Override
                    public void onTokenLoaded(Token user) {
                        //close the pb indicator
                        setLoading(false);
                        ToastUtils.showShort("Verification Code has been sent!");
                    }
                });
    }

    public void submitVerification(View view, String code){
        setLoading(true);
        // The access token is read from the preferences singleton at call time, so the request
        // carries whatever token is stored when the user submits.
        RxHttpUtils.getSInstance()
                .baseUrl(JNIManager.getURL())
                .createSApi(ApiService.class)
                .verifyEmail(AppPreferencesHelper.getInstance().getAccessToken(),code)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<Token>() {
                    @Override
                    protected void onError(String errorMsg) {
                        //close the pb indicator
                        setLoading(false);
                        // A failed check marks the email as not verified, overwriting any earlier
                        // true value.
                        prefsHelper.setEmailVerified(false);
                        ToastUtils.showLong(errorMsg);

                    }

                    @Override
                    protected void onSuccess(Token data) {
                        //close the pb indicator
                        setLoading(false);
                        prefsHelper.setEmailVerified(true);
                        // The view passed in by the caller is handed on to the navigator for
                        // routing.
                        getNavigator().forwardToHomePage(view);
                    }
                });
    }

}
