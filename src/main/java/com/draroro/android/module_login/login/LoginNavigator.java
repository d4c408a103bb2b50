/*
 * Screen actions that LoginViewModel can call on LoginActivity once it is set as the navigator,
 * covering login attempts, field clearing, dialogs, toasts, registration and closing.
 */
package com.draroro.android.module_login.login;

import android.text.Editable;
import android.view.View;

public interface LoginNavigator {

    void attemptLogin();

    void closeScreen();

    void afterTextChanged(Editable s);

    void showToast(String msg);

    void togglePasswordVisibility();

    //Create onClick listener for register
    void signUp(View view);

    void clearPassword();

    void showResetPasswordDialog();

    void clearEmail();

    void showError(String error);
}
