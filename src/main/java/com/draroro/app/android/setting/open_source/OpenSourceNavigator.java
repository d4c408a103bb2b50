/*
 * Lets OpenSourceViewModel reach the list adapter and close the screen.
 */
package com.draroro.app.android.setting.open_source;

public interface OpenSourceNavigator {
  void close();
  OpenSourceRecyclerViewAdapter getAdapter();
}
