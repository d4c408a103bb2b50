/*
 * Callbacks for a Facebook sign-in outcome: cancel, error, or user data.
 */
package com.draroro.android.module_login.facebook;

public interface IFacebookResponse {

    void onFacebookCancel();

    void onFacebookError();

    void onFacebookUser(FacebookUser user);

}
