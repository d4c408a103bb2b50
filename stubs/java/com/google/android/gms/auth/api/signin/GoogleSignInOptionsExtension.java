/* Stand-in for Play services' GoogleSignInOptionsExtension (com.google.android.gms:play-services-auth): extra access asked of an account, e.g. FitnessOptions. */
package com.google.android.gms.auth.api.signin;

public interface GoogleSignInOptionsExtension {
}
