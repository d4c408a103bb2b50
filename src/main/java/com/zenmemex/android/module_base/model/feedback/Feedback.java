/*
 * Feedback message with the sender's name and contact, serialised by Gson under user_-prefixed
 * keys; no field is validated here.
 */
package com.zenmemex.android.module_base.model.feedback;

import com.google.gson.annotations.SerializedName;

/**
 * A feedback message (POST /feedback).
 */
public class Feedback {
    @SerializedName("user_name")
    private String userName;

    /**
     * The field name contact maps to the key user_contact, and message to user_message.
     */
    @SerializedName("user_contact")
    private String contact;

    @SerializedName("user_message")
    private String message;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
