/*
 * Screen callbacks SplashViewModel calls to toggle the sign-in buttons and forward their clicks.
 */
package com.draroro.app.android.splash;

import android.view.View;

public interface SplashNavigator {

    void hideButtons();

    void loginClicked(View view);

    void signupClicked(View view);

    void showButtons();

}
