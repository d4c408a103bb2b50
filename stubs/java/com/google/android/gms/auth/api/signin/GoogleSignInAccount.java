/* Stand-in for Play services' GoogleSignInAccount (com.google.android.gms:play-services-auth). */
package com.google.android.gms.auth.api.signin;

import android.net.Uri;

public class GoogleSignInAccount {

    private final String email;
    private final String displayName;
    private final String familyName;
    private final String idToken;

    GoogleSignInAccount(String email, String displayName, String familyName, String idToken) {
        this.email = email;
        this.displayName = displayName;
        this.familyName = familyName;
        this.idToken = idToken;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getFamilyName() {
        return familyName;
    }

    /** "google:<email>", the form the backend replacement's POST /google/login accepts. */
    public String getIdToken() {
        return idToken;
    }

    public Uri getPhotoUrl() {
        return null;
    }
}
