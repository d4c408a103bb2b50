/*
 * Listener to which GoogleSignInHelper reports sign-in failures and signed-in users.
 */
package com.draroro.android.module_login.google;

public interface IGoogleResponse {
    void onGoogleError();
    void onGoogleUser(GoogleUser googleUser);


}
