/*
 * Shows short toasts built on the application context of whatever context the caller passes, so an
 * activity and the app give the same toast.
 */
package toast

import android.content.Context
import android.widget.Toast

class ToastHelper {
    companion object {
        /** Shows the message as a short toast; nothing happens without a context. */
        fun show(context: Context?, message: String) {
            if (context == null) {
                return
            }
            Toast.makeText(context.applicationContext, message, Toast.LENGTH_SHORT).show()
        }
    }
}
