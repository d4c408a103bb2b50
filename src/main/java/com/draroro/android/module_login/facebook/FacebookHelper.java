/*
 * Drives a Facebook sign-in and then a profile lookup for the signed-in account. The constructor
 * ties a fresh CallbackManager to the shared LoginManager, and performSignIn opens the login. The
 * host must pass its onActivityResult calls to this helper, or no result reaches the callback. A
 * successful login starts an async request for the signed-in user with the fields string given at
 * construction, and the reply becomes a FacebookUser for the listener. Cancel, login errors and an
 * empty reply go to the listener's other two methods.
 */
package com.draroro.android.module_login.facebook;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import org.json.JSONObject;

import java.util.Arrays;

/**
 * Wraps Facebook sign-in: performSignIn starts it, the host forwards its activity results, and
 * once signed in the profile fields given at construction are fetched for the listener.
 */
public class FacebookHelper {

    private final FragmentActivity activity;
    /**
     * Comma-separated Graph API field names sent with the request; a field left out here comes
     * back null in FacebookUser.
     */
    private final String fields;
    private final IFacebookResponse listener;
    private final CallbackManager callbackManager = CallbackManager.Factory.create();

    public FacebookHelper(FragmentActivity activity, String fields, IFacebookResponse listener) {
        this.activity = activity;
        this.fields = fields;
        this.listener = listener;
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                fetchUser(loginResult);
            }

            @Override
            public void onCancel() {
                FacebookHelper.this.listener.onFacebookCancel();
            }

            @Override
            public void onError(FacebookException error) {
                FacebookHelper.this.listener.onFacebookError();
            }
        });
    }

    public void performSignIn() {
        // Only public_profile and email are requested, so fields that need other permissions may
        // be absent from the reply.
        LoginManager.getInstance().logInWithReadPermissions(activity, Arrays.asList("public_profile", "email"));
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    private void fetchUser(LoginResult loginResult) {
        GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(), new GraphRequest.GraphJSONObjectCallback() {
            @Override
            public void onCompleted(JSONObject object, GraphResponse response) {
                // A null object means no usable reply, so it is reported as an error instead of as
                // an empty user.
                if (object == null) {
                    listener.onFacebookError();
                    return;
                }
                FacebookUser user = new FacebookUser();
                user.id = object.optString("id", null);
                user.name = object.optString("name", null);
                user.email = object.optString("email", null);
                user.gender = object.optString("gender", null);
                user.birthday = object.optString("birthday", null);
                // optString with a null fallback leaves missing fields null; a field whose value
                // is a JSON object is stored as that object's JSON text.
                user.picture = object.optString("picture", null);
                user.cover = object.optString("cover", null);
                user.location = object.optString("location", null);
                listener.onFacebookUser(user);
            }
        });
        Bundle parameters = new Bundle();
        parameters.putString("fields", fields);
        request.setParameters(parameters);
        request.executeAsync();
    }
}
