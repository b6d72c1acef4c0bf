/*
 * A bottom navigation bar whose items can be locked. A flag set from outside makes the bar claim
 * every touch before its item views see it.
 */
package com.jalritec.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * The UI module's bottom navigation menu.
 */
public class BottomMenuView extends BottomNavigationView {
    /**
     * Off by default, so the bar behaves as a plain BottomNavigationView.
     */
    private boolean intercept;

    public BottomMenuView(Context context) {
        super(context);
    }

    public BottomMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** While set, the menu takes the touches itself, so its items cannot be switched. */
    public void setIntercept(boolean intercept) {
        this.intercept = intercept;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning true takes the gesture from the children and routes it to this view's own
        // onTouchEvent. When the flag is off, the inherited decision stands.
        return intercept || super.onInterceptTouchEvent(event);
    }
}
