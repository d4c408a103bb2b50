/*
 * Builds and shows a Material Snackbar through chained setters. create binds a view, each setter
 * stores one option and returns this, and show creates the Snackbar and applies only the options
 * that differ from their "unset" defaults. 0xfeffffff marks an unset colour, -1 an unset
 * background resource and 0 an unset bottom margin. The most recently shown Snackbar is held in a
 * static weak reference that all instances share.
 */
package com.draroro.android.lib_base.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.google.android.material.snackbar.Snackbar;

import java.lang.ref.WeakReference;

/**
 * Snackbar工具类
 */

public class SnackbarUtil {

    /** 信息背景色 */
    private int backgroundColor;
    /** 信息背景资源 */
    private int backgroundRes;
    private CharSequence message, actionText;
    /** 信息文字颜色 */
    private int messageColor;
    /** 按钮文字颜色 */
    private int actionTextColor;
    private int duration, bottomMargin;
    private View.OnClickListener actionListener;
    private View view;
    /**
     * Shared by every instance and replaced on each show; being weak, it does not keep a dismissed
     * Snackbar alive.
     */
    private static WeakReference<Snackbar> snackbarRef;

    private SnackbarUtil(View view) {
        resetDefaults();
        this.view = view;
    }

    /**
     * 将SnackbarUtil与view绑定
     */
    public static SnackbarUtil create(@NonNull View view) {
        return new SnackbarUtil(view);
    }

    private void resetDefaults() {

        message = "";
        // 0xfeffffff is the "no custom colour" marker, so a caller who passes exactly that colour
        // gets the default appearance.
        messageColor = 0xfeffffff;
        backgroundColor = 0xfeffffff;
        backgroundRes = -1;
        duration = Snackbar.LENGTH_SHORT;
        actionText = "";
        actionTextColor = 0xfeffffff;
        bottomMargin = 0;
    }

    /**
     * 对当前的Snackbar设置信息
     */
    public SnackbarUtil setMessage(@NonNull CharSequence message) {
        this.message = message;
        return this;
    }

    /**
     * 对当前的Snackbar设置显示时长
     */
    public SnackbarUtil setDuration(int duration) {
        this.duration = duration;
        return this;
    }

    /**
     * 对当前的Snackbar设置行为
     */
    public SnackbarUtil setAction(@NonNull CharSequence actionText, @NonNull View.OnClickListener actionListener) {
        // Passing the marker colour keeps the Snackbar's own action text colour.
        return setAction(actionText, 0xfeffffff, actionListener);
    }

    /**
     * 对当前的Snackbar设置行为，并设置行为的颜色
     */
    public SnackbarUtil setAction(@NonNull CharSequence actionText, @ColorInt int actionTextColor, @NonNull View.OnClickListener actionListener) {
        this.actionText = actionText;
        this.actionTextColor = actionTextColor;
        this.actionListener = actionListener;
        return this;
    }

    /**
     * 显示Snackbar
     */
    public Snackbar show() {
        // Returns null without showing anything when no view is bound, so callers must allow for a
        // null result.
        if (view == null) return null;

        Snackbar snackbar;
        //为了可以动态修改信息的颜色，这里采用创建SpannableString
        if (messageColor != 0xfeffffff) {
            SpannableString spannableString = new SpannableString(message);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(messageColor);
            spannableString.setSpan(colorSpan, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            snackbar = Snackbar.make(view, spannableString, duration);
        } else {
            snackbar = Snackbar.make(view, message, duration);
        }
        snackbarRef = new WeakReference<>(snackbar);
        View snackbarView = snackbar.getView();
        // A background resource takes precedence, and the background colour is used only when no
        // resource is set.
        if (backgroundRes != -1) {
            snackbarView.setBackgroundResource(backgroundRes);
        } else if (backgroundColor != 0xfeffffff) {
            snackbarView.setBackgroundColor(backgroundColor);
        }

        if (bottomMargin != 0) {
            // The margin is changed in place on the Snackbar view's existing layout params.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) snackbarView.getLayoutParams();
            layoutParams.bottomMargin = bottomMargin;
        }

        // The action is added only when there is non-empty text and a listener. Both stay unset
        // unless setAction is called, because actionText defaults to "".
        if (actionText.length() > 0 && actionListener != null) {
            if (actionTextColor != 0xfeffffff) {
                snackbar.setActionTextColor(actionTextColor);
            }
            snackbar.setAction(actionText, actionListener);
        }
        snackbar.show();
        return snackbar;
    }

}
