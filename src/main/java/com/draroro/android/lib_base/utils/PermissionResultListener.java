package com.draroro.android.lib_base.utils;

/**
 * Answer to a runtime permission request.
 */
public interface PermissionResultListener {
    void onPermissionGranted();

    void onPermissionDenied();
}
