/*
 * Small View and Context helpers: visibility toggles, permission and first-request checks, Wi-Fi
 * SSID lookup, opening a page in WebViewActivity, and enlarging a view's tap area through its
 * parent's TouchDelegate.
 */
package app.device

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Rect
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.text.TextUtils
import android.view.TouchDelegate
import android.view.View
import androidx.core.content.ContextCompat
import com.quarolix.server.ctsrapid.module.home.WebViewActivity
import com.zenralix.matrix.ub1c_2
import prefs.SharedPrefs

object ViewUtils {

    @JvmStatic
    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    @JvmStatic
    fun hide(view: View) {
        view.visibility = View.GONE
    }

    /** A view counts as alive while it is attached to a window. */
    @JvmStatic
    fun isAlive(view: View): Boolean = view.isAttachedToWindow

    fun openWebPage(context: Context, url: String?, title: String) {
        WebViewActivity.companion.start(context, url + "", title)
    }

    /**
     * Stops at the first permission that is not granted; an empty array yields false.
     */
    fun hasMissingPermission(context: Context, permissions: Array<String>): Boolean {
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return true
            }
        }
        return false
    }

    fun expandDefaultTouchArea(view: View) {
        // The margin comes from ub1c_2.ହ, applied to the view's context and 20.
        expandTouchArea(view, ub1c_2.ହ(view.context, 20))
    }

    fun isFirstPermRequest(): Boolean {
        // Stays true until the "first_perm_requested" flag is set to true; this helper only reads
        // it.
        return !SharedPrefs.getBoolean("first_perm_requested", false)
    }

    fun getWifiSsid(context: Context): String {
        val wm = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val wifiInfo: WifiInfo = wm.connectionInfo ?: return ""
        var ssid = wifiInfo.ssid
        if (TextUtils.isEmpty(ssid)) {
            return ""
        }
        // The system reports the SSID wrapped in double quotes
        if (ssid.length > 2 && ssid[0] == '"' && ssid[ssid.length - 1] == '"') {
            ssid = ssid.substring(1, ssid.length - 1)
        }
        return ssid
    }



    fun expandTouchArea(targetView: View, touchArea: Int) {
        // The target must already have a View parent, and that parent holds only one
        // TouchDelegate, so a later call on a sibling replaces this one.
        val targetParent = targetView.parent as View
        // Hit rect is only valid after layout, so wait for the parent
        targetParent.post {
            val bounds = Rect()
            targetView.getHitRect(bounds)
            bounds.top -= touchArea
            bounds.bottom += touchArea
            bounds.left -= touchArea
            // For example, a hit rect of (100,100,200,200) with touchArea 20 becomes
            // (80,80,220,220).
            bounds.right += touchArea

            targetParent.touchDelegate = TouchDelegate(bounds, targetView)
        }
    }
}
