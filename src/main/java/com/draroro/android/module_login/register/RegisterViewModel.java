/*
 * Checks the registration form, sends the enriched user to the token repository and persists the
 * returned session. The screen drives it in two steps: validateAndSubmit hands a valid user back
 * through the navigator, and the screen calls registerUser after adding location data. On success
 * the token and user fields are written to preferences, a new device id is bound, and the
 * navigator leaves the screen.
 */
package com.draroro.android.module_login.register;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;

import com.zenmemex.android.module_base.model.auth.token.Token;
import com.zenmemex.android.module_base.model.auth.token.TokenDataSource;
import com.zenmemex.android.module_base.model.auth.token.TokenRepository;
import com.zenmemex.android.module_base.model.auth.user.User;
import com.zenmemex.android.module_base.model.device.DeviceRemoteDataSource;
import com.zenmemex.android.module_base.model.device.DeviceRepository;
import com.draroro.android.lib_base.base.event.BaseViewModel;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.utils.InputUtil;
import com.draroro.android.lib_base.utils.LogUtil;
import com.draroro.android.lib_base.utils.RouterUtils;
import com.draroro.android.lib_base.utils.StringUtil;
import com.draroro.android.lib_base.utils.ToastUtils;

import java.util.UUID;

public class RegisterViewModel extends BaseViewModel<RegisterNavigator> {

    private ObservableBoolean firstNameValid = new ObservableBoolean();
    private ObservableBoolean lastNameValid = new ObservableBoolean();
    private ObservableBoolean emailValid = new ObservableBoolean();
    private ObservableBoolean passwordValid = new ObservableBoolean();
    private ObservableBoolean passwordConfirmValid = new ObservableBoolean();

    private AppPreferencesHelper preferencesHelper;
    private TokenRepository tokenRepository;

    public RegisterViewModel(TokenRepository tokenRepository) {
        this.tokenRepository = tokenRepository;
        this.preferencesHelper = AppPreferencesHelper.getInstance();
    }

    /**
     * Checks run in order and stop at the first failure with a single toast: names, email,
     * password rule, then confirmation equality. Only a user passing all four reaches the
     * navigator.
     */
    public void validateAndSubmit(User user) {

        if (TextUtils.isEmpty(user.getLastName()) || TextUtils.isEmpty(user.getFirstName())) {
            ToastUtils.showShort("Your name is empty");
            return;
        }

        if (TextUtils.isEmpty(user.getEmail()) || ! InputUtil.isValidEmail(user.getEmail())) {
            ToastUtils.showShort("Email is not valid");
            return;
        }

        if (TextUtils.isEmpty(user.getPassword()) || ! InputUtil.isValidPassword(user.getPassword())) {
            ToastUtils.showShort("The password you input should between 6 and 16 characters");
            return;
        }

        if (TextUtils.isEmpty(user.getPasswordConfirm()) || ! InputUtil.isEqual(user.getPassword(), user.getPasswordConfirm())) {
            ToastUtils.showShort("The password you input is inconsistent");
            return;
        }

        //Submit
        getData().submitRegistration(user);

    }

    public void registerUser(User user) {
        // Loading is set before the request and cleared in both callbacks, so either outcome turns
        // it back off.
        getLoading().setValue(true);
        tokenRepository.register(user, new TokenDataSource.LoadTokenDataCallback() {
            @Override
            public void onTokenLoaded(Token token) {
                getLoading().setValue(false);

                LogUtil.error("Result", "Token received");
                // The stored token already carries the "Bearer " prefix; a token "abc" is saved as
                // "Bearer abc".
                preferencesHelper.setAccessToken("Bearer " + token.getToken());
                preferencesHelper.setCurrentUser(StringUtil.toJson(token.getUser()));
                preferencesHelper.setCurrentUserId(token.getUser().getId());
                preferencesHelper.setCurrentUserName(token.getUser().getFirstName() + " " + token.getUser().getLastName());
                preferencesHelper.setCurrentUserType(token.getUser().getUserType());
                preferencesHelper.setCurrentUserEmail(token.getUser().getEmail());
                preferencesHelper.setEmailVerified(token.getUser().isEmailVerified());
                preferencesHelper.setAccountActivated(token.getUser().isActive());
                preferencesHelper.setFirstLogin(true);
                preferencesHelper.setActivationDate(token.getUser().getActivationDate());

                // Device binding happens before navigation and uses the id from the returned user,
                // not from the submitted form.
                registerDevice(token.getUser().getId().toString());

                getData().openSignIn();
            }

            @Override
            public void onDataNotAvailable() {
                // On failure only loading is cleared; no preference is written and the screen
                // stays open.
                getLoading().setValue(false);
            }
        });
    }

    public void onLoginClicked(View arg) {
        RouterUtils.openLogin(arg);
    }

    /**
     * Each call makes a fresh random UUID, saves it as the binding value and binds it to the given
     * user through the device repository.
     */
    public void registerDevice(String userId) {
        String uuid = UUID.randomUUID().toString();
        preferencesHelper.setBinding(uuid);
        DeviceRepository.getInstance(DeviceRemoteDataSource.getInstance()).bindDevice(uuid, userId);
    }
}
