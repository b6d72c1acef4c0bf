/*
 * Scales a view to 95% over 100 ms on press and back to full size over 100 ms on release or
 * cancel.
 */
package widget.anim

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/** Shrinks the view a little while it is pressed; the touch still goes on to its click listener. */
@SuppressLint("ClickableViewAccessibility")
fun applyPressEffect(view: View) {
    // A view holds a single touch listener, so this replaces any touch listener set on it earlier.
    view.setOnTouchListener { v, event ->
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> v.animate().scaleX(0.95f).scaleY(0.95f).setDuration(100).start()
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> v.animate().scaleX(1f).scaleY(1f).setDuration(100).start()
        }
        false
    }
}
