/*
 * Shows toasts through one static Toast field held in the class. The post methods hop to the main
 * thread through a Handler, while the show methods run on the caller's thread. Because
 * cancelPrevious is true, each showToast first cancels and drops the current toast and then
 * creates a fresh one, so a new message replaces the visible one instead of queuing behind it.
 */
package com.draroro.android.lib_base.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.annotation.StringRes;

import com.draroro.android.lib_base.BaseApp;

public class ToastUtils {

    private static boolean cancelPrevious = true;
    private static Toast toast;
    /**
     * The Handler is bound to the main Looper, so posted runnables run on the UI thread whichever
     * thread calls postLong or postShort.
     */
    private static Handler handler = new Handler(Looper.getMainLooper());

    /**
     * 在非UI线程使用显示长Toast
     */
    public static void postLong(final CharSequence message) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                showToast(message, Toast.LENGTH_LONG);
            }
        });
    }

    /**
     * 在UI线程中显示长Toast
     */
    public static void showLong(CharSequence message) {
        showToast(message, Toast.LENGTH_LONG);
    }

    /**
     * 在非UI线程使用显示短Toast
     */
    public static void postShort(final CharSequence message) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                showToast(message, Toast.LENGTH_SHORT);
            }
        });
    }

    /**
     * 在UI线程中显示短Toast
     */
    public static void showShort(CharSequence message) {
        showToast(message, Toast.LENGTH_SHORT);
    }

    /**
     * 在UI中显示Resource的Toast
     */
    public static void showResourceShort(@StringRes int message) {
        showResource(message, Toast.LENGTH_SHORT);
    }

    private static void showResource(@StringRes int message, int duration) {
        CharSequence text = BaseApp.getAppContext().getResources().getText(message);
        // The text is resolved through the application context, and toString drops any styling
        // spans from the string resource.
        showToast(text.toString(), duration);
    }

    private static void showToast(CharSequence message, int duration) {
        if (cancelPrevious) {
            cancelToast();
        }
        if (toast == null) {
            toast = Toast.makeText(BaseApp.getAppContext(), message, duration);
        } else {
            toast.setText(message);
            toast.setDuration(duration);
        }
        toast.show();
    }

    /**
     * 取消Toast
     */
    private static void cancelToast() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }

}
