/*
 * Adds no behaviour to ProgressBar. Both constructors pass straight through, so it works from code
 * and from XML.
 */
package com.quarolix.server.ctsrapid.module.home.widget;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.ProgressBar;

/**
 * A round progress indicator.
 */
public class RoundIndicator extends ProgressBar {

    public RoundIndicator(Context context) {
        super(context);
    }

    public RoundIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
