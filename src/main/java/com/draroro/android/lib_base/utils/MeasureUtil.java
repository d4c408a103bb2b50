package com.draroro.android.lib_base.utils;

public class MeasureUtil {

    /**
     * A String.format pattern for a number with this many decimals, e.g. 2 gives "%.2f".
     */
    public static String getFormat(int decimals) {
        return "%." + decimals + "f";
    }
}
