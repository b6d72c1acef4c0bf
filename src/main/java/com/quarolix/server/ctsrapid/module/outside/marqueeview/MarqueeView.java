/*
 * A ViewFlipper with nothing added. Flipping, intervals and animations all come from the platform
 * class and its XML attributes.
 */
package com.quarolix.server.ctsrapid.module.outside.marqueeview;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.ViewFlipper;

/**
 * A view that flips through lines of text.
 */
public class MarqueeView extends ViewFlipper {

    public MarqueeView(Context context) {
        super(context);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
