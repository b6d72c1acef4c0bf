/*
 * Opens the standalone chat-app clean screen only when the package com.tencent.mm is installed;
 * otherwise it just shows a toast. On start, the screen passes ScanManager's scan result to
 * CleanTimeUtilsKt.shouldClean. If a clean is due, PellaNiaFragment is added with the launch
 * source; if not, the recommend page opens and this activity finishes. Back presses lead to a
 * confirm-stop dialog, and its close button shows the exit ad before finishing.
 */
package com.quarolix.server.ctsrapid.module.clean.wechat

import android.content.Context
import android.content.Intent
import android.view.View
import ads.AdHelper
import app.analytics.Analytics
import app.databinding.RootLayoutBinding
import app.dialog.ConfirmStopDialog
import app.base.BaseDialog
import app.news.ClickThrottle
import com.zenralix.matrix.ub1c_2
import wxmodel.PellaNiaViewModel
import com.jalritec.ui.base.BaseActivity
import com.quarolix.server.ctsrapid.R
import com.quarolix.server.ctsrapid.module.complete.FeatureType
import com.quarolix.server.ctsrapid.module.complete.WifiRecommandActivity

class WifiPellaNiaActivity : BaseActivity<PellaNiaViewModel, RootLayoutBinding>() {

    /**
     * Assigned at the start of initData and set to "home" when the extra is missing; reading it
     * before that throws.
     */
    lateinit var source: String
    /**
     * Kept so onDestroy can dismiss a dialog that is still showing.
     */
    var dialog: BaseDialog? = null

    companion object {
        fun start(context: Context, source: String) {
            if (app.util.AppInstallChecker.isAppInstalled(context, "com.tencent.mm")) {
                val intent = Intent(context, WifiPellaNiaActivity::class.java)
                intent.putExtra("source", source)
                context.startActivity(intent)
            } else {
                toast.ToastHelper.show(context, "尚未安装微信")
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.chx_activity_video

    override fun getViewModelClass(): Class<PellaNiaViewModel> {
        return PellaNiaViewModel::class.java
    }

    override fun onBackPressed() {
        showStopDialog()
    }

    override fun initData() {
        source = intent.getStringExtra("source") ?: "home"

        // 检查是否需要清理
        if (pellania.ui.CleanTimeUtilsKt.shouldClean(app.clean.ScanManager.getScanResult())) {
            // A recreated activity keeps the fragment the system restored.
            if (supportFragmentManager.findFragmentById(R.id.parent) == null) supportFragmentManager.beginTransaction()
                .add(R.id.parent, pellania.ui.PellaNiaFragment.newInstance(source))
                .commit()
        } else {
            WifiRecommandActivity.Companion.launchSimple(
                this,
                "微信专清",
                "微信已清理干净",
                " ",
                FeatureType.WX_CLEAN,
                "event_finish_page_show",
                "wechat_clean_page",
                "event_wechat_clean_finish_page_close"
            )
            // finish does not return from initData, so the ad preload below still runs on this
            // path.
            finish()
        }
        AdHelper.preload(this@WifiPellaNiaActivity, "wechat_clean_after_standalone")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Logged on every destroy, including the early finish when nothing needs cleaning.
        app.analytics.Analytics.logEvent("event_wechat_clean_page_close")
        dialog?.dismiss()
    }


    fun showStopDialog() {
        if (!ClickThrottle.allowClick()) return
        dialog = ConfirmStopDialog(this)
        val stopDialog = dialog as ConfirmStopDialog
        stopDialog.source = "wechat_clean_page"
        stopDialog.setCloseListener(View.OnClickListener {
            stopDialog.dismiss()
            finishAfterAd()
        })
        // The close listener is set either way, but the dialog is shown only when ub1c_2.ତ(this)
        // returns true.
        if (ub1c_2.ତ(this)) {
            stopDialog.show()
        }
    }

    fun finishAfterAd() {
        // The activity stays open until the ad helper calls back.
        AdHelper.showAd(this@WifiPellaNiaActivity, "wechat_clean_after_standalone") {
            finish()
        }
    }
}
