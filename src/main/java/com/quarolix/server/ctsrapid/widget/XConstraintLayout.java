/*
 * Subclass of ConstraintLayout that only forwards its two constructors, so its children are laid
 * out exactly as ConstraintLayout lays them out.
 */
package com.quarolix.server.ctsrapid.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The app's ConstraintLayout, the root of most of its screens.
 */
public class XConstraintLayout extends ConstraintLayout {

    public XConstraintLayout(Context context) {
        super(context);
    }

    /**
     * Layout inflation from XML calls this constructor, passing the tag's attributes on to
     * ConstraintLayout.
     */
    public XConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
