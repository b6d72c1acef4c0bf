/*
 * Turns touches that land outside a dialog's visible content into outside events that the Dialog
 * handles itself, even though the window spans the inset margins. The constructor captures the
 * left and top background insets and the window touch slop. onTouch shifts the content view's
 * bounds by those insets and lets inside touches pass. It forwards a modified copy of each outside
 * touch to the dialog.
 */
package app.dialog3;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public class OutsideTouchListener implements View.OnTouchListener {
    public final Dialog dialog;
    public final int insetLeft;
    public final int insetTop;
    public final int touchSlop;

    public OutsideTouchListener(Dialog dialog, Rect backgroundInsets) {
        this.dialog = dialog;

        insetLeft = backgroundInsets.left;
        insetTop = backgroundInsets.top;

        final ViewConfiguration viewConfiguration = ViewConfiguration.get(dialog.getContext());
        touchSlop = viewConfiguration.getScaledWindowTouchSlop();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Content bounds are offset by the insets: with a left inset of 24, content left 0 and
        // width 300, touches with x from 24 to 324 count as inside.
        final View materialRoot = v.findViewById(android.R.id.content);
        final int insetRootX = insetLeft + materialRoot.getLeft();
        final int insetRootY = insetTop + materialRoot.getTop();
        final int insetRootRight = insetRootX + materialRoot.getWidth();
        final int insetRootBottom = insetRootY + materialRoot.getHeight();
        final boolean outsideRoot =
                !new RectF(insetRootX, insetRootY, insetRootRight, insetRootBottom).contains(event.getX(), event.getY());

        // Returning false lets inside touches reach the dialog's views normally.
        if (!outsideRoot) {
            return false;
        }

        // A copy is edited and sent, so the original event passed to this listener stays
        // unchanged.
        MotionEvent outsideEvent = MotionEvent.obtain(event);

        if (event.getAction() == MotionEvent.ACTION_UP) {
            outsideEvent.setAction(MotionEvent.ACTION_OUTSIDE);
        }

        // Before API 28 the copy becomes a DOWN at a point just beyond the slop margin above and
        // left of the window, which the dialog's bounds check reads as outside.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            outsideEvent.setAction(MotionEvent.ACTION_DOWN);
            outsideEvent.setLocation(-touchSlop - 1, -touchSlop - 1);
        }

        v.performClick();
        return dialog.onTouchEvent(outsideEvent);
    }
}
