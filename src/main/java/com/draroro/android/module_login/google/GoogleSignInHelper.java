/*
 * Wraps Google Sign-In for one host activity. The constructor builds a sign-in client whose
 * options always ask for email and, optionally, an ID token. performSignIn launches the sign-in
 * screen, and the host must pass its activity results to handleActivityResult. That method picks
 * out the result by its fixed request code and turns the signed-in account into a GoogleUser. It
 * reports that user, or any failure, to the IGoogleResponse listener.
 */
package com.draroro.android.module_login.google;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.draroro.android.lib_base.utils.LogUtil;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.tasks.Task;

public class GoogleSignInHelper implements GoogleApiClient.OnConnectionFailedListener {

    private GoogleSignInClient signInClient;

    private FragmentActivity activity;
    private IGoogleResponse responseListener;

    /**
     *
     * @param activity host activity
     * @param idToken GoogleSignInOptions.Builder.requestIdToken
     * @param responseListener IGoogleResponse interface.
     */
    public GoogleSignInHelper(FragmentActivity activity, @Nullable String idToken, @NonNull IGoogleResponse responseListener){
        this.activity = activity;
        this.responseListener = responseListener;
        // The null check comes after the fields are set but before the client is built, so a null
        // listener stops construction with no client created.
        if(responseListener==null){
            throw new RuntimeException("IGoogleResponse listener cannot be null.");
        }
        this.createSignInClient(this.buildSignInOptions(idToken));
    }

    private GoogleSignInOptions buildSignInOptions(@Nullable String idToken){
        GoogleSignInOptions.Builder builder = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail();

        // A null idToken skips the ID-token request, so accounts returned later carry no ID token.
        if(idToken != null){
            builder.requestIdToken(idToken);
        }

        return builder.build();
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        responseListener.onGoogleError();
    }


    private void createSignInClient(@NonNull GoogleSignInOptions signInOptions){

        signInClient = GoogleSignIn.getClient(activity, signInOptions);
    }

    public void performSignIn() {
        // The result arrives in the host's onActivityResult, which must forward it here; 9003 must
        // match the check in handleActivityResult.
        activity.startActivityForResult(signInClient.getSignInIntent(), 9003);
    }

    /**
     * Handles the result of the Google sign-in intent.
     * @param requestCode
     * @param resultCode
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // request code of the Google sign-in intent
        if (requestCode == 9003) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                // getResult throws ApiException when sign-in did not succeed, sending control to
                // the error callback instead of onGoogleUser.
                GoogleSignInAccount account = task.getResult(ApiException.class);
                // Only whether a token is present is logged, not its value.
                LogUtil.info("IdToken ", account.getIdToken() != null ? "received" : "missing");
                responseListener.onGoogleUser(toGoogleUser(account));
            } catch (ApiException e) {
                LogUtil.info("ApiException:  ", e.getMessage());
                responseListener.onGoogleError();
            }
        }
    }

    /**
     * Copies five account fields as they are; idToken is null when no token was requested.
     */
    private GoogleUser toGoogleUser(GoogleSignInAccount googleSignInAccount){
        GoogleUser googleUser = new GoogleUser();
        googleUser.displayName = googleSignInAccount.getDisplayName();
        googleUser.familyName = googleSignInAccount.getFamilyName();
        googleUser.idToken = googleSignInAccount.getIdToken();
        googleUser.email = googleSignInAccount.getEmail();
        googleUser.photoUrl = googleSignInAccount.getPhotoUrl();
        return googleUser;
    }

}
