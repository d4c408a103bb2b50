/*
 * Callbacks FeedbackViewModel makes into the screen to close it or submit input.
 */
package com.draroro.app.android.setting.feedback;

public interface FeedbackNavigator {
  void close();
  void submit();
}
