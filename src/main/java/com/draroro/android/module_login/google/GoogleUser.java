/*
 * Plain holder for the Google account fields passed to IGoogleResponse.onGoogleUser.
 */
package com.draroro.android.module_login.google;

import android.net.Uri;

public class GoogleUser {

    public String displayName;
    public String familyName;
    public String idToken;
    public String email;
    public Uri photoUrl;
}
