/*
 * A single progress value drives the drawing. setProgress stores it and invalidates, and the wave
 * animator feeds its frames through setProgress too. Extra update listeners share that animator,
 * so they see the same 0-to-1 values the ring is drawn with. Detaching from the window cancels the
 * wave.
 */
package com.quarolix.server.ctsrapid.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * The speed test's progress ring. A wave runs the progress from 0 to 1 in 2 s; its listeners see each
 * frame. Between waves the screen sets the progress itself.
 */
public class WaveProgressView extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * One animator for the view's whole life. Starting and stopping reuse it, so the listeners
     * stay attached between waves.
     */
    private final ValueAnimator waveAnimator = ValueAnimator.ofFloat(0f, 1f);
    private ValueAnimator.AnimatorUpdateListener waveListener;
    private float progress;

    public WaveProgressView(Context context) {
        this(context, null);
    }

    public WaveProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(24f);
        trackPaint.setColor(Color.parseColor("#FFD6E4FF"));
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(24f);
        arcPaint.setColor(Color.parseColor("#FF2398FB"));
        waveAnimator.setDuration(2000L);
        waveAnimator.setInterpolator(new LinearInterpolator());
        // This internal listener is added first and never removed, so the ring follows the wave
        // whatever other listeners come and go.
        waveAnimator.addUpdateListener(animation -> setProgress((Float) animation.getAnimatedValue()));
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    /** Replaces the listener set before. */
    public void setWaveListener(ValueAnimator.AnimatorUpdateListener listener) {
        // Only the listener stored by the previous call is removed. Listeners added through
        // addWaveListener stay attached.
        waveAnimator.removeUpdateListener(waveListener);
        waveListener = listener;
        waveAnimator.addUpdateListener(listener);
    }

    /** Adds the listener unless the wave already has it. */
    public void addWaveListener(ValueAnimator.AnimatorUpdateListener listener) {
        // Removing first makes the add idempotent: calling twice with the same listener still
        // leaves a single copy.
        waveAnimator.removeUpdateListener(listener);
        waveAnimator.addUpdateListener(listener);
    }

    public void startWave() {
        waveAnimator.start();
    }

    public void stopWave() {
        // cancel leaves the progress at the last frame's value instead of resetting it to 0 or 1.
        waveAnimator.cancel();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the frame callbacks, which would otherwise keep setting progress on a view that is
        // no longer in a window.
        waveAnimator.cancel();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Half the stroke lies outside the arc's bounds, and the full stroke width of inset keeps
        // it inside the view. On a 300×200 view, size is 200 − 48 = 152, left is 74 and top is 24.
        float inset = trackPaint.getStrokeWidth();
        float size = Math.min(getWidth(), getHeight()) - 2 * inset;
        float left = (getWidth() - size) / 2f;
        float top = (getHeight() - size) / 2f;
        canvas.drawArc(left, top, left + size, top + size, 0f, 360f, false, trackPaint);
        // Starting at −90° puts zero at 12 o'clock. Sweeps run clockwise, so a progress of 0.25
        // fills to 3 o'clock.
        canvas.drawArc(left, top, left + size, top + size, -90f, 360f * progress, false, arcPaint);
    }
}
