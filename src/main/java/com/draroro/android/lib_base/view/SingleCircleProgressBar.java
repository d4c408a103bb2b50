/*
 * Draws a circular progress ring: a grey full circle, an orange arc from the top proportional to
 * progress over maxValue, and a text centred inside. Each setter stores its value and calls
 * invalidate, so onDraw reruns with the new state.
 */
package com.draroro.android.lib_base.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that fills clockwise by progress out of maxValue, with a text in its middle (the home
 * header shows the days left of a pass this way).
 */
public class SingleCircleProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int maxValue;
    private int progress;
    private String progressText = "";

    public SingleCircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public void setProgressText(String progressText) {
        this.progressText = progressText;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Stroke width and inset scale with the view: at 200 px wide the stroke is 20 and the oval
        // spans 20..180, so the stroke stays inside the bounds.
        float stroke = getWidth() / 10f;
        oval.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(Color.LTGRAY);
        canvas.drawArc(oval, 0, 360, false, paint);
        paint.setColor(Color.rgb(0xFF, 0x98, 0x00));
        // Starts at -90 degrees (twelve o'clock) and sweeps clockwise; with maxValue 30 and
        // progress 12 the arc covers 144 degrees. Progress above maxValue is capped at a full
        // circle, and a maxValue of 0 or less draws no arc, avoiding a division by zero.
        canvas.drawArc(oval, -90, maxValue > 0 ? 360f * Math.min(progress, maxValue) / maxValue : 0, false, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.DKGRAY);
        // The text height is a third of the view's height.
        paint.setTextSize(getHeight() / 3f);
        paint.setTextAlign(Paint.Align.CENTER);
        // The ascent is negative, so subtracting ascent and descent and halving places the
        // baseline where the glyphs sit vertically centred.
        canvas.drawText(progressText, getWidth() / 2f, (getHeight() - paint.ascent() - paint.descent()) / 2f, paint);
    }
}
