/*
 * Keeps the last shown number in a field and animates from it, so each call continues from
 * wherever the previous count left off.
 */
package com.quarolix.server.ctsrapid.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view that shows a number.
 */
public class AnimationNumberTextVIew extends AppCompatTextView {
    private int number;

    public AnimationNumberTextVIew(Context context) {
        super(context);
    }

    public AnimationNumberTextVIew(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Counts the shown number from its current value to value over duration milliseconds. */
    public void animateTo(int value, long duration) {
        // Starts from the field, not the displayed text, so text set elsewhere is ignored. For
        // example, at 40, animateTo(100, 500) counts from 40 to 100 over half a second.
        ValueAnimator animator = ValueAnimator.ofInt(number, value);
        animator.setDuration(duration);
        animator.addUpdateListener(animation -> {
            // Each frame stores the value as well as showing it, so a later call starts from this
            // point.
            number = (int) animation.getAnimatedValue();
            setText(String.valueOf(number));
        });
        animator.start();
    }
}
