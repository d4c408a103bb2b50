/*
 * Loads the native library "Key" when the class is first used, and provides its native methods,
 * which return strings and an init flag.
 */
package com.draroro.android.lib_base.jni;

import androidx.annotation.Keep;

public class JNIManager {
    static {
        System.loadLibrary("Key");
    }

    @Keep
    public static native boolean init();

    @Keep
    public static native String getCrashReportKey();

    @Keep
    public static native String getIoTURL();

    @Keep
    public static native String getURL();

    @Keep
    public static native String getSpeedTestURL();

    @Keep
    public static native String getMapKey();

    @Keep
    public static native String getPassPhase();
}
