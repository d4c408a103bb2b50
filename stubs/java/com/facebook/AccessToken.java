/*
 * Stand-in for the Facebook SDK's AccessToken (com.facebook:facebook-core): the token of the
 * account signed in through the LoginManager stand-in. Its form, "fb:<e-mail>", is what the
 * backend replacement's POST /facebook/login accepts.
 */
package com.facebook;

import java.util.Date;

public final class AccessToken {

    private static final long LIFETIME = 60L * 24 * 60 * 60 * 1000;
    private static AccessToken current;

    private final String token;
    private final String userId;
    private final Date expires;

    public AccessToken(String token, String userId) {
        this.token = token;
        this.userId = userId;
        this.expires = new Date(System.currentTimeMillis() + LIFETIME);
    }

    public static AccessToken getCurrentAccessToken() {
        return current;
    }

    public static void setCurrentAccessToken(AccessToken accessToken) {
        current = accessToken;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isExpired() {
        return new Date().after(expires);
    }
}
