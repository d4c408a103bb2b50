/*
 * Draws two concentric 270-degree gauges and a centred text on a square fitted inside the view.
 * Each setter stores one field and calls invalidate, so onDraw runs again with the new state.
 * onDraw derives the stroke width and text size from the shorter side of the view, then draws the
 * outer ring and the inner ring through drawArc. Each ring is a light grey track with a coloured
 * arc on top, whose length is proportional to current/max and capped at a full track.
 */
package com.draroro.android.module_report.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Dual gauge of the usage screen: the outer arc shows value against maxValue (Wi-Fi), the inner
 * arc value2 against maxValue2 (cellular), with a hint text in the middle.
 */
public class UsageMeterView extends View {
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    /**
     * Never null: setHint maps null to the empty string, so drawText always gets a string.
     */
    private String hint = "";
    private float value;
    private float value2;
    /**
     * With the default of 100, values act as percentages until a caller sets a limit.
     */
    private float maxValue = 100f;
    private float maxValue2 = 100f;

    public UsageMeterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.DKGRAY);
    }

    public void setHint(String hint) {
        this.hint = hint == null ? "" : hint;
        invalidate();
    }

    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
        invalidate();
    }

    public void setMaxValue2(float maxValue2) {
        this.maxValue2 = maxValue2;
        invalidate();
    }

    public void setValue(float value) {
        this.value = value;
        invalidate();
    }

    public void setValue2(float value2) {
        this.value2 = value2;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The gauges fit the shorter side: a 300x280 view gives size 280, stroke 20, and text size
        // about 23.3.
        float size = Math.min(getWidth(), getHeight());
        float stroke = size / 14f;
        arcPaint.setStrokeWidth(stroke);
        drawArc(canvas, stroke, value, maxValue, Color.rgb(0x21, 0x96, 0xF3));
        // The stroke is centred on the oval, so with stroke 20 the outer ring spans insets 10 to
        // 30 and the inner ring, at inset 50, spans 40 to 60, which leaves a gap of half a stroke
        // between them.
        drawArc(canvas, stroke * 2.5f, value2, maxValue2, Color.rgb(0xFF, 0x98, 0x00));
        textPaint.setTextSize(size / 12f);
        // The y value is the text baseline, so the hint sits just above the exact centre.
        canvas.drawText(hint, getWidth() / 2f, getHeight() / 2f, textPaint);
    }

    private void drawArc(Canvas canvas, float inset, float current, float max, int color) {
        float size = Math.min(getWidth(), getHeight());
        // This centres a size-by-size square in the view and shrinks it by the inset on every
        // side; for example, 300x280 with inset 20 gives the oval from (30, 20) to (270, 260).
        oval.set((getWidth() - size) / 2f + inset, (getHeight() - size) / 2f + inset,
                (getWidth() + size) / 2f - inset, (getHeight() + size) / 2f - inset);
        arcPaint.setColor(Color.LTGRAY);
        // Starts at 135 degrees, lower left, and sweeps 270 degrees clockwise, which leaves the
        // bottom quarter open.
        canvas.drawArc(oval, 135, 270, false, arcPaint);
        arcPaint.setColor(color);
        // The ratio is capped at 1, and a max of 0 or less draws no arc. For example, current 30
        // and max 100 sweep 81 degrees, and current 150 and max 100 sweep the full 270.
        canvas.drawArc(oval, 135, 270 * Math.min(1f, max > 0 ? current / max : 0), false, arcPaint);
    }
}
