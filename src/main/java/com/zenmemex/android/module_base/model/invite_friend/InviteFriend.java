/*
 * Holds one string answer; data has no SerializedName, so Gson uses the field name.
 */
package com.zenmemex.android.module_base.model.invite_friend;

/**
 * The answer of an invitation.
 */
public class InviteFriend {
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
