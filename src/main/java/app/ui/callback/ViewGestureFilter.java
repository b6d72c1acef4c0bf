/*
 * Reports whether a given View can still scroll up or down.
 */
package app.ui.callback;

import android.view.View;

/**
 * View和手势交互判定
 */
public interface ViewGestureFilter {

    boolean canScrollUp(View v);

    boolean canScrollDown(View v);
}
