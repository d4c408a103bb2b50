package com.draroro.android.lib_base.permission;

/**
 * Called when every requested permission is granted.
 */
public interface RequestCallback {
    void onGranted();
}
