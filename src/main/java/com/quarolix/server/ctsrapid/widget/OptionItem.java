/*
 * A LinearLayout with no added behaviour. Its children and orientation come from whatever layout
 * inflates it.
 */
package com.quarolix.server.ctsrapid.widget;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/**
 * One option row of the power-saving screen.
 */
public class OptionItem extends LinearLayout {

    public OptionItem(Context context) {
        super(context);
    }

    public OptionItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
