/*
 * Forwards layout clicks to the navigator, where back closes the screen and time opens the range
 * picker. Both depend on setNavigator having been called first, as HistoryActivity does.
 */
package com.draroro.android.module_report.history;

import android.content.Context;

import com.draroro.android.lib_base.base.BaseViewModel;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;

public class HistoryViewModel extends BaseViewModel<AppPreferencesHelper, HistoryNavigator> {
  public HistoryViewModel(AppPreferencesHelper mDataManager, Context mContext) {
    super(mDataManager, mContext);
  }

  public void onBackClick() {
    getNavigator().close();
  }

  public void onTimeClick() {
    getNavigator().showTimeDialog();
  }
}
