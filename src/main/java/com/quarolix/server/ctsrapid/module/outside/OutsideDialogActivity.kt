/*
 * Hosts one fragment, chosen by an int module code, in a full-size window that lets touches
 * outside it pass to whatever lies behind while still being told about them. createIntent packs
 * the code, package name and state into extras and sets FLAG_ACTIVITY_NEW_TASK so it can be
 * started from a non-activity context. onCreate sets up the window, then either reuses the
 * fragment restored by the fragment manager or builds and adds a new one, and finishes when the
 * code has no fragment. onNewIntent later pushes a new state into a PowerStateFragment that is
 * already shown.
 */
package com.quarolix.server.ctsrapid.module.outside

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.news.OutsideDialogFragment
import app.power.PowerStateFragment
import com.quarolix.server.ctsrapid.R

class OutsideDialogActivity : AppCompatActivity() {
    private var fragment: Fragment? = null

    companion object {
        fun createIntent(
            context: Context?,
            type: Int,
            pkgName: String = "",
            state: String = "STATE_CHOOSE"
        ): Intent {
            val intent = Intent(context, OutsideDialogActivity::class.java)
            intent.putExtra("module", type)
            intent.putExtra("PackageName", pkgName)
            intent.putExtra("extra_state", state)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFinishing) {
            return
        }

        // NOT_TOUCH_MODAL sends touches outside the window to the windows behind it, and
        // WATCH_OUTSIDE_TOUCH still delivers an outside event; passing the same value as the mask
        // turns each bit on without changing any other flag.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
            WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
        )
        window.setFlags(
            WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
            WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
        )

        setContentView(R.layout.lbesec_main_activity_fragment_container)
        setFullScreen()
        // After recreation the fragment manager has already re-added the fragment, so it is looked
        // up rather than added twice; on a fresh start savedInstanceState is null and showFragment
        // runs.
        fragment = savedInstanceState?.let { supportFragmentManager.findFragmentById(R.id.container) }
        if (fragment == null) {
            showFragment()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val frag = fragment
        // Only an attached PowerStateFragment receives the new state; other fragments ignore later
        // intents.
        if (frag != null && frag.isAdded) {
            if (frag is PowerStateFragment) {
                val extraState = intent?.getStringExtra("extra_state")
                frag.updateState(extraState)
            }
        }
    }

    // Picks the fragment for the "module" type passed to createIntent.
    private fun createFragment(): Fragment? {
        // A missing module extra defaults to 1. Codes 1 to 4 give OutsideDialogFragment, 5 gives
        // PowerStateFragment, and any other code, such as 0 or 6, gives null.
        val type = intent.getIntExtra("module", 1)
        val pkgName = intent.getStringExtra("PackageName")
        val extraState = intent.getStringExtra("extra_state")
        return when (type) {
            1,
            2,
            4 -> OutsideDialogFragment.Companion().newInstance(type, pkgName)

            3 -> OutsideDialogFragment.Companion().newInstance(type, pkgName)
            5 -> PowerStateFragment.Companion.newInstance(extraState)
            else -> null
        }
    }

    private fun showFragment() {
        val fragment = createFragment()
        fragment?.apply {
            supportFragmentManager.beginTransaction().add(R.id.container, this).commit()
            // Stored so that onNewIntent can reach it; a null result falls through to the run
            // block, and the activity closes with nothing to show.
            this@OutsideDialogActivity.fragment = fragment
        } ?: run {
            finish()
        }
    }

    fun setFullScreen() {
        val params = WindowManager.LayoutParams()
        params.copyFrom(window.attributes)
        // Both dimensions fill the screen, and zero decor padding removes the inset so the content
        // reaches the edges.
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.MATCH_PARENT
        window.attributes = params
        window.getDecorView().setPadding(0, 0, 0, 0)
    }
}
