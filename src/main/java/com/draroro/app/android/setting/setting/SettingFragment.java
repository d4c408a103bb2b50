/*
 * Settings screen that turns switch changes into stored preferences and side effects, and button
 * presses into navigation. createViewModel builds a SettingViewModel seeded from
 * AppPreferencesHelper and passes this fragment in as its navigator, so layout events reach the
 * view model and come back here through the SettingNavigator methods. Each toggle writes its
 * preference through the AppPreferencesHelper singleton. The auto-connection toggle also sends a
 * command to AutoConnectionService, and the notification toggle also changes the OneSignal
 * subscription. Links open in a browser or through RouterUtils routes, and the RouterUtils moves
 * log a screen change to Firebase Analytics.
 */
package com.draroro.app.android.setting.setting;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import com.draroro.android.lib_base.BaseApp;
import com.draroro.android.lib_base.analytics.RecordAnalytics;
import com.draroro.android.lib_base.base.event.BaseFragment;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.utils.LogUtil;
import com.draroro.android.lib_base.utils.RouterUtils;
import com.draroro.android.lib_base.utils.ToastUtils;
import com.draroro.app.android.databinding.FragmentSettingBinding;
import com.draroro.app.android.dialog.LogoutDialogFragment;
import com.draroro.app.android.wifipass.R;
import com.draroro.module_wifi.service.AutoConnectionService;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.onesignal.OneSignal;

public class SettingFragment extends BaseFragment<FragmentSettingBinding, SettingViewModel> implements
        SettingNavigator {
    private static final String TAG = "SettingFragment";
    SettingViewModel viewModel;


    /**
     * Assigned in initView; openAboutUs, openFeedback and openOpenSourceLicenses log through it,
     * so they expect initView to have run first.
     */
    FirebaseAnalytics firebaseAnalytics;

    /**
     * Called from both initView and onResume, so the ad row stays hidden each time the screen
     * comes back into view.
     */
    private void hideViews(){
        getBinding().llAd.setVisibility(View.GONE);
        getBinding().viewAd.setVisibility(View.GONE);
    }

    @Override
    public void setAdvertisementEnabled(boolean isChecked) {
        LogUtil.info(TAG,"Advertisement Checked " + isChecked);
        AppPreferencesHelper.getInstance().setAdvertisementEnabled(isChecked);
    }

    @Override
    public void setAutoConnectionEnabled(boolean isChecked) {
        // Both branches build an intent to the same service and differ only in the action string
        // and the stored flag value.
        if (isChecked == true) {
            Intent intent = new Intent(getContext(), AutoConnectionService.class);
            intent.setAction("com.draroro.module_wifi.service.autoconnectionforegroundservice.start");
            AppPreferencesHelper.getInstance().setAutoConnect(true);
            // API 26 and above use startForegroundService, older versions use startService. The
            // stop branch goes through the same calls, so the stop action is also delivered as a
            // service start command.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                BaseApp.getAppContext().startForegroundService(intent);
            } else {
                BaseApp.getAppContext().startService(intent);
            }
        } else {
            Intent intent = new Intent(getContext(), AutoConnectionService.class);
            intent.setAction("com.draroro.module_wifi.service.autoconnectionforegroundservice.stop");
            AppPreferencesHelper.getInstance().setAutoConnect(false);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                BaseApp.getAppContext().startForegroundService(intent);
            } else {
                BaseApp.getAppContext().startService(intent);
            }
        }
    }

    @Override
    public void setAutoModeEnabled(boolean isChecked) {
        LogUtil.info(TAG,"Auto Checked " + isChecked);
        AppPreferencesHelper.getInstance().setNetworkSwitch(isChecked);
    }

    @Override
    public void setNotificationsEnabled(boolean isChecked) {
        LogUtil.info(TAG,"Notification Checked " + isChecked);
        // The OneSignal push subscription and the saved preference both take the same switch
        // value, so they stay in step.
        OneSignal.setSubscription(isChecked);
        AppPreferencesHelper.getInstance().setNotification(isChecked);
    }

    @Override
    public void showLogoutDialog(){
        LogoutDialogFragment logoutDialog = LogoutDialogFragment.newInstance();
        logoutDialog.show(getFragmentManager(), " ");
    }

    @Override
    public void openPrivacyStatement() {
        // If no app handles ACTION_VIEW for the link, startActivity throws
        // ActivityNotFoundException. The catch logs it and shows a long toast instead of letting
        // the screen crash.
        try{
            Intent intent = new Intent(android.content.Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://vendor.example/privacy-statement/"));
            getActivity().startActivity(intent);
        }
        catch(ActivityNotFoundException e){
            LogUtil.error(TAG,"Browser not found");
            ToastUtils.showLong("You need to install a browser in order to visit terms and conditions.");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_setting;
    }

    // binding variable id of the view model
    @Override
    public int getVariableId() {
        return 60;
    }

    @Override
    public void openAboutUs() {
        RouterUtils.openAbout();
        // Navigation runs first, then the move from SETTINGS_SCREEN to ABOUT_US_SCREEN is logged
        // with the shared parameter builder, as in the feedback and licenses methods.
        RecordAnalytics.logScreenChange(firebaseAnalytics, "SETTINGS_SCREEN","ABOUT_US_SCREEN",RecordAnalytics.createParams(false,true));
    }

    @Override
    public void openFeedback() {
        RouterUtils.openFeedback();
        RecordAnalytics.logScreenChange(firebaseAnalytics, "SETTINGS_SCREEN","FEEDBACK_SCREEN",RecordAnalytics.createParams(false,true));

    }

    @Override
    public void onResume() {
        super.onResume();
        hideViews();
    }

    @Override
    public void openTermsAndConditions() {
        try{
            Intent intent = new Intent(android.content.Intent.ACTION_VIEW);
            intent.setData(Uri.parse("http://vendor.example/terms-and-conditions"));
            getActivity().startActivity(intent);
        }
        catch(ActivityNotFoundException e){
            LogUtil.error(TAG,"Browser not found");
            ToastUtils.showLong("You need to install a browser in order to visit terms and conditions.");
        }
    }

    @Override
    public void openOpenSourceLicenses() {
        RouterUtils.openOpenSourceLicenses();
        RecordAnalytics.logScreenChange(firebaseAnalytics, "SETTINGS_SCREEN","OPEN_SOURCE_SCREEN",RecordAnalytics.createParams(false,true));
    }

    @Override
    public void initView() {
        Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/RobotoThin.ttf");
        getBinding().titleText.setTypeface(typeface);
        firebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        getBinding().textAdvertisement.setVisibility(View.GONE);
        getBinding().viewActivate.setVisibility(View.GONE);
        // Only the auto-connection switch is set straight from the stored flag. The other three
        // switches get their state through the view model built in createViewModel.
        getBinding().switchAutoConnection.setChecked(AppPreferencesHelper.getInstance().isAutoConnect());
        hideViews();
    }

    @Override
    public SettingViewModel createViewModel() {
        // Returns null when the fragment is already detached, so the caller must handle a missing
        // view model.
        if (isDetached()) return null;
        viewModel = new SettingViewModel();
        viewModel.setData(this);
        // Seeds the three observable switch states from stored preferences before the binding
        // reads them. For example, a stored network switch of true makes getAutoEnabled report
        // true.
        viewModel.setAutoEnabled(AppPreferencesHelper.getInstance().isNetworkSwitch());
        viewModel.setAdsEnabled(AppPreferencesHelper.getInstance().isAdvertisementEnabled());
        viewModel.setNotificationsEnabled(AppPreferencesHelper.getInstance().isNotification());
        return viewModel;
    }

    @Override
    public void onAdvertisementClicked(View view) {
        RouterUtils.openRegisterAnimated(view, true);
    }

}
