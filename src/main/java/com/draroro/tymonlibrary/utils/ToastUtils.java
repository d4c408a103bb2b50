package com.draroro.tymonlibrary.utils;

import androidx.annotation.StringRes;

/**
 * The HTTP library's toast names, shown through lib_base's ToastUtils (main thread).
 */
public class ToastUtils {

    public static void showShortToast(String message) {
        com.draroro.android.lib_base.utils.ToastUtils.showShort(message);
    }

    public static void showShortToast(@StringRes int message) {
        com.draroro.android.lib_base.utils.ToastUtils.showResourceShort(message);
    }

    public static void showLongToast(String message) {
        com.draroro.android.lib_base.utils.ToastUtils.showLong(message);
    }
}
