/*
 * Draws a gauge as a grey 270 degree track with a coloured arc over it whose length follows the
 * percent set. The coloured arc's shader is a sweep gradient rotated to start where the arc
 * starts. Setters store colours or percent and call invalidate; every size-dependent value is
 * recomputed in onDraw.
 */
package com.draroro.android.lib_base.view.dashboard;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

/**
 * Speed gauge: a 270 degree track, filled from the start colour to the end colour up to the
 * percent set (0..100; values outside are drawn clamped).
 */
public class ChurDashboardView extends View {
    /**
     * Canvas angles run clockwise from three o'clock, so 135 is lower left; with a 270 degree
     * sweep the arc ends at lower right, leaving the bottom open.
     */
    private static final float START_ANGLE = 135f;
    private static final float SWEEP = 270f;
    private final Paint track = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int startColor = Color.GRAY;
    private int endColor = Color.GRAY;
    private float percent;

    public ChurDashboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        track.setStyle(Paint.Style.STROKE);
        track.setColor(Color.LTGRAY);
        fill.setStyle(Paint.Style.STROKE);
        // The round cap gives the end of the filled arc a rounded tip; the track keeps the default
        // square ends.
        fill.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setStartColor(int startColor) {
        this.startColor = startColor;
        invalidate();
    }

    public void setEndColor(int endColor) {
        this.endColor = endColor;
        invalidate();
    }

    public void setPercent(float percent) {
        this.percent = percent;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is a twelfth of the shorter side, and bounds are inset by it so the thick arc
        // is not clipped.
        float stroke = Math.min(getWidth(), getHeight()) / 12f;
        track.setStrokeWidth(stroke);
        fill.setStrokeWidth(stroke);
        bounds.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        // The gradient runs from the start colour to the end colour over the first 0.75 of the
        // circle (270/360) and then back to the start colour over the bottom gap, which is never
        // drawn.
        SweepGradient sweep = new SweepGradient(bounds.centerX(), bounds.centerY(),
                new int[]{startColor, endColor, startColor}, new float[]{0f, SWEEP / 360f, 1f});
        Matrix rotate = new Matrix();
        rotate.setRotate(START_ANGLE, bounds.centerX(), bounds.centerY());
        // A sweep gradient begins at zero degrees; rotating it by START_ANGLE around the centre
        // lines its start colour up with the arc's start.
        sweep.setLocalMatrix(rotate);
        fill.setShader(sweep);
        canvas.drawArc(bounds, START_ANGLE, SWEEP, false, track);
        // For example, percent 50 sweeps 135 degrees, and -10 or 120 are drawn as 0 and 270.
        canvas.drawArc(bounds, START_ANGLE, SWEEP * Math.max(0f, Math.min(100f, percent)) / 100f, false, fill);
    }
}
