/*
 * Colours an activity's status bar across API levels. On Lollipop and later it sets the window's
 * status bar colour directly. On KitKat it makes the status bar translucent and shows the colour
 * through a status-bar-high View added as the last child of the content container. The value -1
 * means "default": setDefaultStatusBarColor passes it, and it leaves the colour unchanged on
 * Lollipop+ but becomes defaultColor on KitKat. Below KitKat nothing is done.
 */
package com.draroro.module_wifi.ui.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

public class StatusBarCompat {
    private static final int defaultColor = Color.parseColor("#3F51B5");

    public static void setStatusBarColor(Activity activity, int color) {
        int sdkVersion = android.os.Build.VERSION.SDK_INT;

        if (sdkVersion >= Build.VERSION_CODES.LOLLIPOP) {
            // Opaque white is also the int -1, so it is treated like the default request here.
            if (color != -1) {
                activity.getWindow().setStatusBarColor(color);
            }
        } else if (sdkVersion >= Build.VERSION_CODES.KITKAT && sdkVersion < Build.VERSION_CODES.LOLLIPOP) {
            // With a translucent status bar the content can extend under it, which is the space
            // the added view fills.
            activity.getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            int defaultColor = StatusBarCompat.defaultColor;
            ViewGroup contentView = activity.findViewById(android.R.id.content);
            if (color == -1) {
                color = defaultColor;
            }

            // A last child whose measured height equals the status bar height is recoloured in
            // place, so it is not added a second time.
            View statusBarView = contentView.getChildAt(contentView.getChildCount() - 1);
            if (statusBarView != null && statusBarView.getMeasuredHeight() == getStatusBarHeight(activity)) {
                statusBarView.setBackgroundColor(color);
                return;
            }

            statusBarView = new View(activity);
            // Full width and exactly the status bar height, which is also what the recolour check
            // matches on later calls.
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity));
            statusBarView.setBackgroundColor(color);
            contentView.addView(statusBarView, lp);
        }
    }

    public static void setDefaultStatusBarColor(Activity activity) {
        setStatusBarColor(activity, -1);
    }

    public static int getStatusBarHeight(Context context) {
        int result = 0;
        // Looks up the platform dimension by name at runtime; an id of 0 means it was not found,
        // and the method then returns 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");

        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }

        return result;
    }
}
