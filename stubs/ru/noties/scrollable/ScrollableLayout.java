package ru.noties.scrollable;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * Stand-in for ru.noties:scrollable's ScrollableLayout, which no registry here serves: a vertically
 * scrolling layout that holds a screen's header and content. The app only inflates it as a layout root.
 */
public class ScrollableLayout extends ScrollView {

    public ScrollableLayout(Context context) {
        super(context);
    }

    public ScrollableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
