package com.draroro.app.android.setting.about;

/**
 * Callbacks from AboutViewModel to the about screen.
 */
public interface AboutNavigator {

    void close();
}
