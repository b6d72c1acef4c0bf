/*
 * Subclass of LinearLayout with pass-through constructors only; XML layout inflation calls the
 * Context-and-AttributeSet one.
 */
package com.quarolix.server.ctsrapid.widget;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/**
 * The app's LinearLayout.
 */
public class XLinearLayout extends LinearLayout {

    public XLinearLayout(Context context) {
        super(context);
    }

    public XLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
