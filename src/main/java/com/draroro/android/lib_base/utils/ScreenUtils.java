/*
 * Screen helpers that read from the BaseApp instance: they return the display's pixel width, test
 * for portrait orientation, and override density so that a design size in dp spans the full width
 * or height of an activity. adaptToWidth and adaptToHeight both delegate to applyDensity, which
 * writes into both the activity's and the application's DisplayMetrics. Views sized before the
 * call keep their old pixel sizes.
 */
package com.draroro.android.lib_base.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.draroro.android.lib_base.BaseApp;

final public class ScreenUtils {
    public static int getScreenWidth() {
        WindowManager wm = (WindowManager) BaseApp.getInstance().getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            return BaseApp.getInstance().getResources().getDisplayMetrics().widthPixels;
        }
        Point point = new Point();
        // getRealSize includes system bars such as the navigation bar, while getSize excludes
        // them, so the same device can report different widths on each side of API 17.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            wm.getDefaultDisplay().getRealSize(point);
        } else {
            wm.getDefaultDisplay().getSize(point);
        }
        return point.x;
    }

    public static boolean isPortrait() {
        return BaseApp.getInstance().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }


    public static void adaptToWidth(Activity activity, int designWidth) {
        applyDensity(activity, designWidth, true);
    }

    public static void adaptToHeight(Activity activity, int designHeight) {
        applyDensity(activity, designHeight, false);
    }

    private static void applyDensity(Activity activity, int designSize, boolean baseOnWidth) {
        DisplayMetrics systemDm = Resources.getSystem().getDisplayMetrics();
        DisplayMetrics appDm = BaseApp.getInstance().getResources().getDisplayMetrics();
        DisplayMetrics activityDm = activity.getResources().getDisplayMetrics();

        float targetDensity;

        if (baseOnWidth) {
            // For example, widthPixels 1080 with designSize 360 gives density 3.0 and densityDpi
            // 480. A designSize of 0 makes the density Infinity.
            targetDensity = activityDm.widthPixels / (float) designSize;
        } else {
            targetDensity = activityDm.heightPixels / (float) designSize;
        }

        activityDm.density = targetDensity;
        // The ratio of system scaledDensity to system density is the user's font scale, so it is
        // kept. With a font scale of 1.15 and a target of 3.0, scaledDensity becomes 3.45.
        activityDm.scaledDensity = systemDm.scaledDensity / systemDm.density * targetDensity;
        activityDm.densityDpi = (int) (160.0f * targetDensity);

        // Copying the values into the application metrics makes resources resolved through the
        // application context use the same scale as the activity.
        appDm.density = activityDm.density;
        appDm.scaledDensity = activityDm.scaledDensity;
        appDm.densityDpi = activityDm.densityDpi;
    }
}
