package com.quarolix.server.ctsrapid.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view that shows a number.
 */
public class AnimationNumberTextVIew extends AppCompatTextView {

    public AnimationNumberTextVIew(Context context) {
        super(context);
    }

    public AnimationNumberTextVIew(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
