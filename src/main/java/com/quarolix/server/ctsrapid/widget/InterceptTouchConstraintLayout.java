/*
 * Adds nothing to ConstraintLayout. Touch handling, interception included, is inherited unchanged,
 * and both constructors pass straight through.
 */
package com.quarolix.server.ctsrapid.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * A ConstraintLayout of the app's screens.
 */
public class InterceptTouchConstraintLayout extends ConstraintLayout {

    public InterceptTouchConstraintLayout(Context context) {
        super(context);
    }

    public InterceptTouchConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
