/*
 * View model for the settings screen. The on...Changed and on...Clicked methods forward layout
 * events to the SettingNavigator returned by getData(), and three ObservableBoolean fields hold
 * the switch states the binding reads. The fragment seeds those states through the set methods
 * before returning the model.
 */
package com.draroro.app.android.setting.setting;

import android.view.View;

import androidx.databinding.ObservableBoolean;

import com.draroro.android.lib_base.base.event.BaseViewModel;

public class SettingViewModel extends BaseViewModel<SettingNavigator> {

    /**
     * The notification state lives in autoEnabled and the auto state lives in
     * notificationsEnabled. Each getter and setter pair reads and writes the same field, so
     * setNotificationsEnabled(false) followed by getNotificationsEnabled() gives false.
     */
    private ObservableBoolean notificationsEnabled = new ObservableBoolean(false);
    private ObservableBoolean adsEnabled = new ObservableBoolean(false);
    /**
     * Starts true, so getNotificationsEnabled reports true until setNotificationsEnabled is
     * called.
     */
    private ObservableBoolean autoEnabled = new ObservableBoolean(true);

    public void onAdvertisementChanged(boolean isChecked){
        getData().setAdvertisementEnabled(isChecked);
    }

    public void onAutoModeChanged(boolean isChecked){
        getData().setAutoModeEnabled(isChecked);
    }

    public void onAutoConnectionChanged(boolean isChecked){
        getData().setAutoConnectionEnabled(isChecked);
    }

    public void onNotificationsChanged(boolean isChecked){
        getData().setNotificationsEnabled(isChecked);
    }

    public ObservableBoolean getNotificationsEnabled() {
        return autoEnabled;
    }

    public ObservableBoolean getAutoEnabled() {
        return notificationsEnabled;
    }

    public ObservableBoolean getAdsEnabled() {
        return adsEnabled;
    }

    public void onAboutUsClicked(){
        getData().openAboutUs();
    }

    public void onFeedbackClicked(){
        getData().openFeedback();
    }

    public void onOpenSourceClicked(){
        getData().openOpenSourceLicenses();
    }

    public void onPrivacyClicked(){
        getData().openPrivacyStatement();
    }

    public void onLogoutClicked(){
        getData().showLogoutDialog();
    }

    public void onTermsClicked(){
        getData().openTermsAndConditions();
    }

    public void onAdvertisementClicked(View view){
        getData().onAdvertisementClicked(view);
    }

    public void setNotificationsEnabled(boolean isChecked){
        autoEnabled.set(isChecked);
    }

    public void setAutoEnabled(boolean isChecked){
        notificationsEnabled.set(isChecked);
    }

    public void setAdsEnabled(boolean isChecked){
        adsEnabled.set(isChecked);
    }
}
