package com.draroro.android.lib_base.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {

    /**
     * Rounds partial days up. For example, 1 ms gives 1 and 86,400,001 ms gives 2. The division is
     * done in double, so very large values lose precision.
     */
    public static int toDays(long time) {
        return (int) Math.ceil(time / (1000 * 60 * 60 * 24d));
    }

    /**
     * Parses with the default locale and time zone. Returns -1 on failure, which cannot be told
     * apart from one millisecond before the epoch.
     */
    public static long parseToMillis(String strTime, String model) {
        Date date;
        SimpleDateFormat formatter = new SimpleDateFormat(model, Locale.getDefault());
        try {
            date = formatter.parse(strTime);
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return -1L;
    }
}
