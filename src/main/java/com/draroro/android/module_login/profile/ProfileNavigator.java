/*
 * Callbacks ProfileViewModel uses to read form state and open pickers, implemented by
 * ProfileActivity.
 */
package com.draroro.android.module_login.profile;

public interface ProfileNavigator {

    boolean isPhoneValid();

    void showImagePicker();

    boolean isNameFilled();

    void showGenderPicker();

    void openCommunityPicker();

    String getPhoneNumber();

    void showDatePicker();

}
