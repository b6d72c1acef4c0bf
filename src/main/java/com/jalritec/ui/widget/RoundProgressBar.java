/*
 * A ProgressBar with one helper that applies equal padding on all four sides. Drawing and progress
 * handling stay the platform's.
 */
package com.jalritec.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.ProgressBar;

/**
 * The UI module's round progress bar.
 */
public class RoundProgressBar extends ProgressBar {

    public RoundProgressBar(Context context) {
        super(context);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Space in pixels between the ring and the bar's bounds. */
    public void setProgressPadding(int padding) {
        // Each call overwrites all four paddings, including any set in XML.
        setPadding(padding, padding, padding, padding);
    }
}
