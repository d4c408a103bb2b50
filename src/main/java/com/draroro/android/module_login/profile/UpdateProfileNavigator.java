/*
 * Callbacks the profile view model uses to pass close and submit clicks to its screen.
 */
package com.draroro.android.module_login.profile;

public interface UpdateProfileNavigator {
    public void onClose();
    public void onSubmit();
}
