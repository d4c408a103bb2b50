/*
 * Stand-in for the Facebook SDK's LoginManager (com.facebook:facebook-login). Sign-in is not
 * rebuilt: logInWithReadPermissions starts the sign-in page for a result (request code 64206, as
 * the SDK's), and whoever answers it returns the account's "email" (and "name") as extras. The
 * account becomes the current AccessToken ("fb:<email>") and Profile. RESULT_CANCELED cancels;
 * a result without an e-mail is an error.
 */
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.Profile;

import java.util.ArrayList;
import java.util.Collection;

public class LoginManager {

    public static final String ACTION_LOGIN = "com.facebook.stand_in.LOGIN";
    private static final int REQUEST_CODE = 64206;
    private static LoginManager instance;

    public static LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    public void registerCallback(CallbackManager callbackManager, final FacebookCallback<LoginResult> callback) {
        callbackManager.registerCallback(REQUEST_CODE, new CallbackManager.Callback() {
            @Override
            public boolean onActivityResult(int resultCode, Intent data) {
                if (resultCode == Activity.RESULT_CANCELED) {
                    callback.onCancel();
                    return true;
                }
                String email = data == null ? null : data.getStringExtra("email");
                if (resultCode != Activity.RESULT_OK || email == null || !email.contains("@")) {
                    callback.onError(new FacebookException("Sign-in failed"));
                    return true;
                }
                String name = data.getStringExtra("name");
                AccessToken token = new AccessToken("fb:" + email, Integer.toHexString(email.hashCode()));
                AccessToken.setCurrentAccessToken(token);
                Profile.setCurrentProfile(new Profile(token.getUserId(), name == null ? email.substring(0, email.indexOf('@')) : name));
                callback.onSuccess(new LoginResult(token));
                return true;
            }
        });
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        Intent intent = new Intent(ACTION_LOGIN);
        intent.putStringArrayListExtra("permissions", new ArrayList<>(permissions));
        activity.startActivityForResult(intent, REQUEST_CODE);
    }
}
