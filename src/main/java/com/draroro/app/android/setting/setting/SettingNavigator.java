/*
 * Actions SettingViewModel forwards to its screen: each settings switch change and button press
 * maps to one method here, which SettingFragment implements.
 */
package com.draroro.app.android.setting.setting;

import android.view.View;

public interface SettingNavigator {

    void onAdvertisementClicked(View view);

    void setAdvertisementEnabled(boolean isChecked);

    void setAutoConnectionEnabled(boolean isChecked);

    void setAutoModeEnabled(boolean isChecked);

    void setNotificationsEnabled(boolean isChecked);

    void showLogoutDialog();

    void openPrivacyStatement();

    void openAboutUs();

    void openFeedback();

    void openTermsAndConditions();

    void openOpenSourceLicenses();

}
