/*
 * Collects values in a list and redraws after every change. onDraw rescales the whole curve to the
 * current maximum, so earlier points sink when a new peak arrives.
 */
package com.quarolix.server.ctsrapid.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The speed test's curve: each value added is a point, scaled to the largest value so far.
 */
public class WaveGraphView extends View {
    private final List<Float> values = new ArrayList<>();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public WaveGraphView(Context context) {
        this(context, null);
    }

    public WaveGraphView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(6f);
        linePaint.setColor(Color.parseColor("#FF2398FB"));
    }

    public void addValue(float value) {
        values.add(value);
        invalidate();
    }

    public void clearValues() {
        values.clear();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A line needs two points, so nothing is drawn with fewer.
        if (values.size() < 2) return;
        float max = 0f;
        for (float v : values) max = Math.max(max, v);
        // Without this, all-zero data would divide by zero. Using 1 keeps such points on the
        // bottom edge.
        if (max <= 0f) max = 1f;
        // Points are spread evenly across the full width. For example, 5 values on a 400-px view
        // give x of 0, 100, 200, 300 and 400.
        float step = getWidth() / (float) (values.size() - 1);
        // The path is reused for every frame and reset, so the previous frame's segments are not
        // drawn again.
        path.reset();
        for (int i = 0; i < values.size(); i++) {
            float x = i * step;
            // Screen y grows downward, so the scaled value is subtracted from the height. On a
            // 200-px view with a maximum of 50, a value of 25 lands at y 100 and a value of 50 at
            // the top edge.
            float y = getHeight() - values.get(i) / max * getHeight();
            if (i == 0) path.moveTo(x, y); else path.lineTo(x, y);
        }
        canvas.drawPath(path, linePaint);
    }
}
