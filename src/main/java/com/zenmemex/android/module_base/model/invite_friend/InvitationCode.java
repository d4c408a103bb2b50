/*
 * Holds the invitation code string read from or written to JSON under the key code.
 */
package com.zenmemex.android.module_base.model.invite_friend;

import com.google.gson.annotations.SerializedName;

/**
 * The user's code for social invitations.
 */
public class InvitationCode {
    @SerializedName("code")
    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
