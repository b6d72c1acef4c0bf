/*
 * Opens the standalone garbage clean screen, or, when the last recorded clean falls within the
 * interval, goes straight to the recommend page with a nothing-found message. The activity chooses
 * its content fragment from whether AdLoader reports loaded data, passes the launch source into
 * that fragment, logs the page show and preloads the exit ad placement. Back presses and taps on
 * the title text both lead to a confirm-stop dialog. That dialog's close button shows the ad and
 * then finishes.
 */
package com.quarolix.server.ctsrapid.module.clean.garbage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import ads.AdHelper
import app.garbage.AdLoader
import app.analytics.Analytics
import app.analytics.EventParams
import app.clean.CleanViewModel
import app.clean.ui.CleanDisplayFragment
import app.clean.ui.WifiGarbageCleanFragment
import app.databinding.BaseToolbarBinding
import app.dialog.ConfirmStopDialog
import app.base.BaseDialog
import app.device.ViewExtKt
import app.news.ClickThrottle
import com.zenralix.matrix.ub1c_2
import network.NetworkChecker
import prefs.SharedPrefs
import com.jalritec.ui.base.BaseActivity
import com.quarolix.server.ctsrapid.R
import com.quarolix.server.ctsrapid.module.complete.FeatureType
import com.quarolix.server.ctsrapid.module.complete.WifiRecommandActivity
import java.util.concurrent.TimeUnit

/**
 * Before opening the clean screen, checks whether the last clean was more than one hour ago; the
 * last clean time is read from SharedPrefs.
 */
class WifiGarbageCleanActivity : BaseActivity<CleanViewModel, BaseToolbarBinding>() {

    /**
     * Kept so onDestroy can dismiss a stop dialog that is still showing when the activity goes
     * away.
     */
    var dialog: BaseDialog? = null

    companion object {
        // 清理间隔（毫秒）
        private var cleanInterval = TimeUnit.HOURS.toMillis(1)

        fun start(cxt: Context, source: String) {
            // With the one-hour interval of 3,600,000 ms, a clean 30 minutes ago gives 1,800,000,
            // which is not greater, so the recommend page opens instead. Exactly one hour is not
            // enough either, because the check is a strict greater-than.
            if (isCleanIntervalElapsed()) {
                val intent = Intent(cxt, WifiGarbageCleanActivity::class.java)
                intent.putExtra("source", source)
                // If an instance of this screen already sits in the task, CLEAR_TOP drops the
                // activities stacked above it.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                cxt.startActivity(intent)
            } else {
                WifiRecommandActivity.Companion.launchSimple(
                    cxt,
                    cxt.resources.getString(R.string.garbage_clean),
                    cxt.resources.getString(R.string.no_mobile_phone_garbage_found),
                    null,
                    FeatureType.GARBAGE_CLEAN,
                    "event_finish_page_show",
                    "trash_clean_page",
                    "event_trash_clean_finish_page_close"
                )
            }
        }

        /** 判断是否超过清理间隔 */
        fun isCleanIntervalElapsed(): Boolean {
            // 获取上次清理时间（毫秒）默认为0（首次启动时立即执行）
            val lastCleanTime = SharedPrefs.getLong(
                "pre_garbage_clean_time",
                0L
            )
            // 计算距离上次清理的时间间隔
            val interval = System.currentTimeMillis() - lastCleanTime
            // 判断是否超过设定的清理间隔
            return interval > cleanInterval
        }
    }

    /**
     * super is not called, so back never finishes the screen directly; it only opens the stop
     * dialog.
     */
    override fun onBackPressed() {
        showStopDialog()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.release()
        dialog?.dismiss()
    }

    /**
     * The source extra is the one passed to start, and it is null if the activity was launched
     * without it.
     */
    fun trackPageShow() {
        Analytics.logEvent(
            "event_trash_clean_page_show", EventParams()
                .put("source", intent.getStringExtra("source"))
                .build()
        )
    }

    fun setBackgroundRes(resource: Int) {
        binding.linearLayout.setBackgroundResource(resource)
    }

    override fun getLayoutId(): Int {
        return R.layout.chx_activity_garbage_clean
    }

    override fun getViewModelClass(): Class<CleanViewModel> = CleanViewModel::class.java

    fun showStopDialog() {
        // When ClickThrottle refuses the click, no dialog is built.
        if (!ClickThrottle.allowClick()) return
        dialog = ConfirmStopDialog(this)
        val stopDialog = dialog as ConfirmStopDialog
        stopDialog.source = "trash_clean_page"
        stopDialog.setCloseListener(View.OnClickListener {
            stopDialog.dismiss()
            finishAfterAd()
        })
        // The dialog is created and stored either way, but it is shown only when ub1c_2.ତ(this)
        // returns true.
        if (ub1c_2.ତ(this)) {
            stopDialog.show()
        }
    }

    fun finishAfterAd() {
        // finish runs only from the ad callback. The same placement is preloaded in initData so
        // the ad can be ready by then.
        AdHelper.showAd(this@WifiGarbageCleanActivity, "trash_clean_after_standalone") {
            finish()
        }
    }

    override fun initData() {
        setBackButtonListener()
        // Both branches set the same background. When AdLoader is loaded, the view model starts
        // loading and the screen waits for child items. Otherwise WifiGarbageCleanFragment is
        // shown at once.
        if (AdLoader.getInstance().isLoaded()) {
            setBackgroundRes(R.drawable.chx_bg_garbage_clean)
            viewModel.loadExpandData()
            viewModel.getChildItemsLive().observe(this) {
                // Each new child-items value replaces the container with a fresh
                // CleanDisplayFragment.
                showFragment(CleanDisplayFragment.factory.newInstance(null))
            }
            viewModel.getSelectedSizeLive().observe(this) { }
            viewModel.getGroupsLive().observe(this) { }
        } else {
            setBackgroundRes(R.drawable.chx_bg_garbage_clean)
            showFragment(WifiGarbageCleanFragment.factory.newInstance(null))
        }
        ViewExtKt.addClickAlpha(binding.imageView, 0.8f, 150L)
        trackPageShow()
        AdHelper.preload(this@WifiGarbageCleanActivity, "trash_clean_after_standalone")
    }

    fun setBackButtonListener() {
        binding.titleText.setOnClickListener {
            // With no connection the tap is ignored and no stop dialog appears.
            if (!NetworkChecker.isConnected(this)) return@setOnClickListener
            onBackPressed()
        }

    }

    fun showFragment(fragment: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()

        // 从Intent获取source并传递给Fragment
        val source = intent.getStringExtra("source")
        // A fragment that already carries arguments keeps them and does not receive the source.
        if (fragment.arguments == null) {
            val bundle = Bundle()
            bundle.putString("source", source)
            fragment.arguments = bundle
        }

        // replace removes whatever fragment is in fl_container before adding this one.
        transaction.replace(R.id.fl_container, fragment).commit()
    }
}
