/*
 * Behaves exactly as FrameLayout. The two constructors let layouts inflate it by this class name
 * and let code create it directly.
 */
package com.quarolix.server.ctsrapid.module.home.widget;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/**
 * A frame that holds the home screen's content.
 */
public class HollowLayout2 extends FrameLayout {

    public HollowLayout2(Context context) {
        super(context);
    }

    public HollowLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
