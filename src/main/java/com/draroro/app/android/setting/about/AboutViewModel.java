/*
 * Forwards the back action to its navigator; AboutActivity implements close() by finishing.
 */
package com.draroro.app.android.setting.about;

import com.draroro.android.lib_base.base.event.BaseViewModel;

public class AboutViewModel extends BaseViewModel<AboutNavigator> {
  public void onBackPressed() {
    getData().close();
  }
}
