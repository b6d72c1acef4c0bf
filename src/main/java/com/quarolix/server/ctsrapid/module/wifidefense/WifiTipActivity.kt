/*
 * A static tutorial screen. BaseActivity binds the layout, and the only wiring is an icon that
 * closes the screen.
 */
package com.quarolix.server.ctsrapid.module.wifidefense

import android.content.Context
import android.content.Intent
import app.databinding.TextImageBinding
import app.ui.base.BaseViewModel
import com.jalritec.ui.base.BaseActivity
import com.quarolix.server.ctsrapid.R

/** The device list's tutorial: the steps to keep unknown devices off the Wi-Fi. */
class WifiTipActivity : BaseActivity<BaseViewModel, TextImageBinding>() {

    override fun getLayoutId(): Int = R.layout.chx_activity_tip

    override fun getViewModelClass(): Class<BaseViewModel> = BaseViewModel::class.java

    override fun initView() {
        // finish returns to the screen that opened this one without setting any result.
        binding.iconImage.setOnClickListener { finish() }
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, WifiTipActivity::class.java))
        }
    }
}
