/*
 * Shows the About screen: puts the app's version name into the layout, clears the toolbar
 * background and logs an analytics event when the view is set up. Back presses reach
 * AboutViewModel, which calls close() on this activity to finish it.
 */
package com.draroro.app.android.setting.about;

import androidx.lifecycle.ViewModelProviders;

import com.draroro.android.lib_base.analytics.RecordAnalytics;
import com.draroro.android.lib_base.base.event.BaseActivity;
import com.draroro.android.lib_base.utils.AppUtils;
import com.draroro.app.android.ViewModelFactory;
import com.draroro.app.android.databinding.ActivityAboutBinding;
import com.draroro.app.android.wifipass.R;
import com.google.firebase.analytics.FirebaseAnalytics;

public class AboutActivity extends BaseActivity<ActivityAboutBinding, AboutViewModel> implements AboutNavigator {
  private AboutViewModel viewModel;
  FirebaseAnalytics firebaseAnalytics;

  @Override public void close() {
    finish();
  }

  @Override public void initView() {
    getBinding().versionText.setText(AppUtils.getVersionName(this));
    getBinding().toolbar.setBackground(null);

    firebaseAnalytics = FirebaseAnalytics.getInstance(this);
    // This runs on every initView call, so each time the screen is built it records one
    // ABOUT_US_SCREEN event under SETTINGS_SCREEN.
    RecordAnalytics.logEvent(firebaseAnalytics, "SETTINGS_SCREEN", "ABOUT_US_SCREEN", RecordAnalytics.createParams(false, true));
  }

  @Override public int getVariableId() {
    return 57;
  }

  @Override public int getLayoutId() {
    return R.layout.activity_about;
  }

  @Override public AboutViewModel createViewModel() {
    viewModel = ViewModelProviders.of(this, ViewModelFactory.getInstance(this)).get(AboutViewModel.class);
    viewModel.setData(this);
    return viewModel;
  }
}
