/*
 * A ViewPager that catches an IllegalArgumentException thrown while deciding whether to intercept
 * a touch. It logs the exception instead of letting it crash the screen.
 */
package com.quarolix.server.ctsrapid.module.filemanager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import kotlin.Metadata;

@Metadata
public final class FileViewPager extends ViewPager {
    public static final int $stable = 0;

    public FileViewPager(Context context) {
        super(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            // Returning false leaves this gesture with the child views rather than letting the
            // pager take it over.
            return false;
        }
    }

    public FileViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
