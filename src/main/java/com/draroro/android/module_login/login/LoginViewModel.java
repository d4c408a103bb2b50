/*
 * Backs the login screen through data binding. It exposes observable form flags and text watchers,
 * forwards taps to the LoginNavigator, and runs three sign-in paths. The two social-token paths
 * call ApiService through RxHttpUtils, while the email path goes through TokenRepository. Each
 * success writes the session into AppPreferencesHelper, opens home as the new root and closes this
 * screen. Failures clear the loading state; only the token paths show a message.
 */
package com.draroro.android.module_login.login;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableBoolean;

import com.zenmemex.android.module_base.ApiService;
import com.zenmemex.android.module_base.model.auth.token.Token;
import com.zenmemex.android.module_base.model.auth.token.TokenDataSource;
import com.zenmemex.android.module_base.model.auth.token.TokenRemoteDataSource;
import com.zenmemex.android.module_base.model.auth.token.TokenRepository;
import com.draroro.android.lib_base.base.BaseViewModel;
import com.draroro.android.lib_base.jni.JNIManager;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.schedulers.SchedulerProvider;
import com.draroro.android.lib_base.utils.LogUtil;
import com.draroro.android.lib_base.utils.RouterUtils;
import com.draroro.android.lib_base.utils.StringUtil;
import com.draroro.android.lib_base.utils.ToastUtils;
import com.draroro.tymonlibrary.RxHttpUtils;
import com.draroro.tymonlibrary.interceptor.Transformer;
import com.draroro.tymonlibrary.observer.DataObserver;

public class LoginViewModel extends BaseViewModel<AppPreferencesHelper, LoginNavigator> {

    /**
     * Kept alongside the copy handed to the base class so the callbacks below can write session
     * fields directly.
     */
    private AppPreferencesHelper preferences;


    /**
     * Bound to the layout; the email watcher sets it true once the field has text and false when
     * it is emptied.
     */
    private ObservableBoolean formFilled = new ObservableBoolean();
    /**
     * Separate from setIsLoading in the base class; only the password watcher and setLoading
     * change it.
     */
    private ObservableBoolean loading = new ObservableBoolean();

    public LoginViewModel(AppPreferencesHelper preferences, SchedulerProvider schedulerProvider) {
        super(preferences, schedulerProvider);
        this.preferences = preferences;
    }


    /**
     * Accepts 4 to 16 characters inclusive: "abc" fails, "abcd" passes and a 17-character string
     * fails. The argument must be non-null.
     */
    public boolean isValidPassword(final String password) {
        return !password.isEmpty() && password.length() >= 4 && password.length() <= 16;
    }

    public void loginWithFacebook(String token) {
        setIsLoading(true);
        // The API is built against the base URL from JNIManager.getURL(), and
        // Transformer.switchSchedulers handles threading before subscribing.
        RxHttpUtils
                .getSInstance()
                .baseUrl(JNIManager.getURL())//地址
                .createSApi(ApiService.class)
                .loginFaceBook(token)
                .compose(Transformer.switchSchedulers())//线程处理
                .subscribe(new DataObserver<Token>() {
                    @Override
                    protected void onError(String error) {
                        setIsLoading(false);
                        // Errors on this path go to the navigator, unlike loginWithGoogle, which
                        // toasts them.
                        getNavigator().showError(error);
                    }

                    @Override
                    protected void onSuccess(Token data) {
                        setIsLoading(false);
                        // The stored value is prefixed, so a token "abc" is saved as "Bearer abc";
                        // the display name joins first and last with one space, e.g. "Ana" and
                        // "Li" give "Ana Li".
                        preferences.setAccessToken("Bearer " + data.getToken());
                        preferences.setCurrentUserId(data.getUser().getId());
                        preferences.setCurrentUserName(data.getUser().getFirstName() + " " + data.getUser().getLastName());
                        LogUtil.error("Result User Id", data.getUser().getId() + "");

                        preferences.setCurrentUserType(data.getUser().getUserType());
                        preferences.setCurrentUserEmail(data.getUser().getEmail());
                        preferences.setCurrentUserAvatar(data.getUser().getAvatar());
                        preferences.setActivationDate(data.getUser().getActivationDate());

                        // Every preference is written before navigating, so the session is stored
                        // before this screen is left.
                        RouterUtils.openHomeAsRoot();
                        getNavigator().closeScreen();

                    }
                });
    }

    /**
     * Same flow as loginWithFacebook but with the Google ID token, except that errors are shown as
     * a toast.
     */
    public void loginWithGoogle(String idToken) {
        setIsLoading(true);
        RxHttpUtils
                .getSInstance()
                .baseUrl(JNIManager.getURL())//地址
                .createSApi(ApiService.class)
                .loginGoogle(idToken)
                .compose(Transformer.switchSchedulers())//线程处理
                .subscribe(new DataObserver<Token>() {
                    @Override
                    protected void onError(String error) {
                        setIsLoading(false);
                        ToastUtils.showShort(error);
                    }

                    @Override
                    protected void onSuccess(Token data) {
                        setIsLoading(false);
                        preferences.setAccessToken("Bearer " + data.getToken());
                        preferences.setCurrentUserId(data.getUser().getId());
                        preferences.setCurrentUserName(data.getUser().getFirstName() + " " + data.getUser().getLastName());
                        LogUtil.error("Result User Id", data.getUser().getId() + "");

                        preferences.setCurrentUserType(data.getUser().getUserType());
                        preferences.setCurrentUserEmail(data.getUser().getEmail());
                        preferences.setCurrentUserAvatar(data.getUser().getAvatar());
                        preferences.setActivationDate(data.getUser().getActivationDate());
                        RouterUtils.openHomeAsRoot();
                        getNavigator().closeScreen();

                    }
                });
    }

    /**
     * Returns a new watcher on each call; only afterTextChanged does work, and it toggles
     * formFilled depending on whether the field is empty.
     */
    @Bindable
    public TextWatcher emailTextWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int i1, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The get() guard avoids setting the flag again on every keystroke once it is
                // already true.
                if (!TextUtils.isEmpty(editable) && !getFormFilled().get()) {
                    setFormFilled(true);
                } else if (TextUtils.isEmpty(editable)) {
                    setFormFilled(false);
                }

            }
        };
    }

    public ObservableBoolean getFormFilled() {
        return formFilled;
    }

    public ObservableBoolean getLoading() {
        return loading;
    }

    @Bindable
    public TextWatcher passwordTextWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int i1, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Mirrors the email watcher but drives the loading flag, then forwards the text to
                // the navigator on every change, empty or not.
                if (!TextUtils.isEmpty(editable) && !getLoading().get()) {
                    setLoading(true);
                } else if (TextUtils.isEmpty(editable)) {
                    setLoading(false);
                }
                getNavigator().afterTextChanged(editable);
            }
        };
    }

    public void onClearEmailClick() {
        getNavigator().clearEmail();
    }


    public void onPasswordToggleClick() {
        getNavigator().togglePasswordVisibility();
    }

    public void onForgotPasswordClick() {
        getNavigator().showResetPasswordDialog();
    }

    public void onLoginClick() {
        getNavigator().attemptLogin();
    }

    public void onClearPasswordClick() {
        getNavigator().clearPassword();
    }

    /**
     * Data binding requires this adapter to be static; addTextChangedListener appends, so each
     * call adds one more watcher to the field.
     */
    @BindingAdapter("textChangedListener")
    public static void bindTextChangedListener(EditText editText,
                                               TextWatcher textWatcher) {
        editText.addTextChangedListener(textWatcher);
    }


    public void setFormFilled(boolean filled) {
        this.formFilled.set(filled);
    }


    /**
     * Empty input fails before the pattern runs; the argument must be non-null.
     */
    public boolean isValidEmail(final String email) {
        return !email.isEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Uses the repository callback API instead of RxHttpUtils. On failure only the loading state
     * is cleared and no message is shown.
     */
    public void loginWithEmail(String email, String password) {

        LogUtil.debug("login", email);
        setIsLoading(true);
        TokenRepository.getInstance(TokenRemoteDataSource.getInstance())
                .login(email, password, new TokenDataSource.LoadTokenDataCallback() {
                    @Override
                    public void onTokenLoaded(Token token) {
                        setIsLoading(false);
                        // The session must be stored before the home screen is opened.
                        checkAndProcess(token);
                        RouterUtils.openHomeAsRoot();
                        getNavigator().closeScreen();
                    }

                    @Override
                    public void onDataNotAvailable() {
                        setIsLoading(false);
                    }
                });
    }

    /**
     * Stores the whole user as JSON plus individual fields; unlike the social-token paths it also
     * records email verification and active status. token.getUser() must be non-null.
     */
    void checkAndProcess(Token token) {
        LogUtil.info("User", StringUtil.toJson(token.getUser()));
        preferences.setCurrentUser(StringUtil.toJson(token.getUser()));

        preferences.setAccessToken("Bearer " + token.getToken());
        preferences.setCurrentUserId(token.getUser().getId());
        preferences.setCurrentUserName(token.getUser().getFirstName() + " " + token.getUser().getLastName());
        preferences.setCurrentUserType(token.getUser().getUserType());
        preferences.setCurrentUserEmail(token.getUser().getEmail());
        preferences.setCurrentUserAvatar(token.getUser().getAvatar());
        preferences.setEmailVerified(token.getUser().isEmailVerified());
        preferences.setAccountActivated(token.getUser().isActive());
        preferences.setActivationDate(token.getUser().getActivationDate());
    }

    public void onSignUpClick(View view) {
        getNavigator().signUp(view);
    }

    /**
     * The Boolean is unboxed by ObservableBoolean.set, so null would throw.
     */
    public void setLoading(Boolean b) {
        this.loading.set(b);
    }


    public void clearState() {

    }
}
