/*
 * The window holds only a ProgressBar on a transparent, untitled background; show(Boolean) sets
 * cancelability before showing, and release dismisses the dialog if it is up.
 */
package app.dialog2

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import android.widget.ProgressBar

/**
 * The progress dialog the file screens show while files are deleted or loaded: a spinner over the
 * screen until dismissed.
 */
class LoadingDialog(private val activity: Activity) : Dialog(activity) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requestWindowFeature has to come before setContentView, or the window throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(ProgressBar(activity))
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /** Shows the spinner; cancelable decides whether back and an outside touch close it. */
    fun show(cancelable: Boolean) {
        setCancelable(cancelable)
        setCanceledOnTouchOutside(cancelable)
        // A finishing activity or an already visible dialog skips show(), so repeated calls only
        // update cancelability.
        if (!activity.isFinishing && !isShowing) show()
    }

    /** Closes the dialog for good, when its screen goes away. */
    fun release() {
        if (isShowing) dismiss()
    }
}
