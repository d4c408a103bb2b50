/*
 * Hosts an indeterminate spinner centred in the frame; showLoading and hideLoading only switch its
 * visibility.
 */
package com.draroro.android.lib_base.view.loading;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Shows a loading spinner in its middle while work runs.
 */
public class StatusView extends FrameLayout {

    private final ProgressBar progressBar;

    public StatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressBar = new ProgressBar(context);
        // Hidden at first, so nothing spins until showLoading is called.
        progressBar.setVisibility(View.GONE);
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
    }

    public void hideLoading() {
        // GONE rather than INVISIBLE, so the hidden spinner takes up no layout space.
        progressBar.setVisibility(View.GONE);
    }
}
