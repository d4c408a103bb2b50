/*
 * Static checks for sign-in form input that answer false instead of throwing when the input is
 * null.
 */
package com.draroro.android.lib_base.utils;

import android.util.Patterns;

public class InputUtil {

    public static boolean isValidEmail(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Between 6 and 16 characters.
     */
    public static boolean isValidPassword(String password) {
        return password != null && password.length() >= 6 && password.length() <= 16;
    }

    public static boolean isEqual(String a, String b) {
        // A null first argument is never equal, not even to a null second one.
        return a != null && a.equals(b);
    }
}
