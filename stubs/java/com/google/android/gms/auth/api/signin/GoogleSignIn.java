/*
 * Stand-in for Play services' GoogleSignIn (com.google.android.gms:play-services-auth). Sign-in is
 * not rebuilt: the result of the client's sign-in intent carries the chosen account's "email"
 * (and names); the account gets an ID token ("google:<email>") only when the client asked for one
 * (requestIdToken). No account in the result: the task fails as cancelled (status 12501).
 * The account signed in last is kept (getLastSignedInAccount); with no consent screen here, it
 * holds every extension's access (hasPermissions).
 */
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {

    static GoogleSignInOptions pending;
    private static GoogleSignInAccount last;

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(options);
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        GoogleSignInOptions options = pending;
        String email = data == null ? null : data.getStringExtra("email");
        if (options == null || email == null || !email.contains("@")) {
            return Tasks.forException(new ApiException(new Status(12501)));
        }
        pending = null;
        last = new GoogleSignInAccount(options.email ? email : null, data.getStringExtra("displayName"),
                data.getStringExtra("familyName"), options.serverClientId == null ? null : "google:" + email);
        return Tasks.forResult(last);
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        return last;
    }

    public static boolean hasPermissions(GoogleSignInAccount account, GoogleSignInOptionsExtension extension) {
        return account != null;
    }
}
