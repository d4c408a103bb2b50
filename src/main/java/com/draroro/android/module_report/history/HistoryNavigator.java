/*
 * Actions the history view model asks its host screen to perform.
 */
package com.draroro.android.module_report.history;

public interface HistoryNavigator {
  void showTimeDialog();

  void close();
}
