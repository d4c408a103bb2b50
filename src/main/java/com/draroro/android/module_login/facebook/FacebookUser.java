package com.draroro.android.module_login.facebook;

/**
 * The Facebook profile fields that the sign-in asked for; a field the account did not share is
 * null.
 */
public class FacebookUser {

    public String id;
    public String name;
    public String email;
    public String gender;
    public String birthday;
    public String picture;
    public String cover;
    public String location;
}
