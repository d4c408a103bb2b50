/*
 * Stand-in for Play services' GoogleSignInClient (com.google.android.gms:play-services-auth):
 * its sign-in intent opens the sign-in page, which answers with the chosen account's "email",
 * "displayName" and "familyName" as extras (see GoogleSignIn.getSignedInAccountFromIntent).
 */
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

public class GoogleSignInClient {

    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";

    private final GoogleSignInOptions options;

    GoogleSignInClient(GoogleSignInOptions options) {
        this.options = options;
    }

    public Intent getSignInIntent() {
        GoogleSignIn.pending = options;
        return new Intent(ACTION_SIGN_IN).putExtra("serverClientId", options.serverClientId);
    }
}
