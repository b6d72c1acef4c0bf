/*
 * Subclass of FrameLayout that adds no behaviour; the constructor taking attributes is the one XML
 * inflation uses.
 */
package com.quarolix.server.ctsrapid.widget;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/**
 * The app's FrameLayout.
 */
public class XFrameLayout extends FrameLayout {

    public XFrameLayout(Context context) {
        super(context);
    }

    public XFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
