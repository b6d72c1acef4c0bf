/*
 * start packs a type and a source into the intent. initView reads them back, with defaults of 17
 * and an empty source, and places the fragment over the whole content area. Back presses go to
 * that fragment first.
 */
package com.quarolix.server.ctsrapid.module.video

import android.content.Context
import android.content.Intent
import app.databinding.SimpleConstraintBinding
import app.ui.base.BaseViewModel
import caldetor.BackPressHandler
import caldetor.CaldeTorFragment
import com.jalritec.ui.base.BaseActivity
import com.quarolix.server.ctsrapid.R

/**
 * Host of the short-video cache clean: shows CaldeTorFragment for the app type it is started with
 * (17 Douyin, 18 Kuaishou) and lets the fragment handle Back.
 */
class WifiCaldeTorActivity : BaseActivity<BaseViewModel, SimpleConstraintBinding>() {

    override fun getLayoutId(): Int = R.layout.chx_activity_video

    override fun getViewModelClass(): Class<BaseViewModel> = BaseViewModel::class.java

    override fun initView() {
        // An intent without the extra behaves like type 17.
        val type = intent.getIntExtra(EXTRA_TYPE, 17)
        val source = intent.getStringExtra(EXTRA_SOURCE) ?: ""
        // replace on android.R.id.content sits above the layout that BaseActivity set. Because
        // initView runs in every onCreate, recreation also replaces the restored fragment with a
        // new one.
        supportFragmentManager.beginTransaction()
            .replace(android.R.id.content, CaldeTorFragment.newInstance(type, source))
            .commit()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(android.R.id.content)
        // A BackPressHandler whose onBackPressed returns false swallows Back and keeps the screen
        // open. If it returns true, or the fragment is any other kind, the activity handles Back
        // as usual.
        if (fragment is BackPressHandler && !fragment.onBackPressed()) return
        super.onBackPressed()
    }

    companion object {
        private const val EXTRA_TYPE = "type"
        private const val EXTRA_SOURCE = "source"

        fun start(context: Context, type: Int, source: String) {
            context.startActivity(Intent(context, WifiCaldeTorActivity::class.java)
                .putExtra(EXTRA_TYPE, type).putExtra(EXTRA_SOURCE, source))
        }
    }
}
