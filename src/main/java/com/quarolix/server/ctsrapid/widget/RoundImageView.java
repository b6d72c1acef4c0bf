/*
 * Adds no drawing of its own to AppCompatImageView. Both constructors pass through, so it works
 * from code or from XML.
 */
package com.quarolix.server.ctsrapid.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view for round pictures (app icons, avatars).
 */
public class RoundImageView extends AppCompatImageView {

    public RoundImageView(Context context) {
        super(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
