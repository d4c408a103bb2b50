/*
 * Holds what the login, register and e-mail code requests decode to: the access token string and
 * the User it belongs to, filled by Gson from the token and user keys.
 */
package com.zenmemex.android.module_base.model.auth.token;

import com.google.gson.annotations.SerializedName;
import com.zenmemex.android.module_base.model.auth.user.User;

/**
 * Answer of sign-in and registration: the access token and its user.
 */
public class Token {
    @SerializedName("token")
    private String token;

    @SerializedName("user")
    private User user;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
