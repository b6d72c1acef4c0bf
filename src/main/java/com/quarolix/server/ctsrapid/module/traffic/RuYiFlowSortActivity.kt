/*
 * Shows a two-tab network-usage ranking pager, but only once
 * NetworkUsage.hasUsageStatsPermission() is true. If it is false, initData shows a
 * TrafficPermissionDialog instead of building the pager. The dialog's open-settings action sets
 * needsRefresh, so the next onResume rechecks the permission, dismisses the dialog and builds the
 * pager. Tab 0 asks the view model for mode 1 and any other tab for mode 2, and only on API 23 or
 * later.
 */
package com.quarolix.server.ctsrapid.module.traffic

import app.analytics.Analytics
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import com.zenralix.matrix.ub1c_2
import com.jalritec.ui.base.BaseActivity
import com.quarolix.server.ctsrapid.R
import app.databinding.TabPagerBinding
import app.netusage.FlowSortViewModel
import app.netusage.NetworkUsage
import app.ui.dialog.TrafficPermissionDialog

class RuYiFlowSortActivity : BaseActivity<FlowSortViewModel, TabPagerBinding>() {
    /**
     * Set only by the dialog's open-settings action and cleared on every onResume, so the
     * permission is rechecked just once after coming back from settings.
     */
    private var needsRefresh: Boolean = false
    private var guideDialog: TrafficPermissionDialog? = null

    override fun initData() {
        Analytics.logEvent("event_network_monitor_rank_page_show")
        if (!isLoggedIn()) {
            showGuideDialog()
        } else {
            setupViews()
        }
    }

    private fun setupViews() {
        // The value from ub1c_2.ୟ becomes the container's top margin. The cast assumes the
        // coordinator's parent is a LinearLayout and throws ClassCastException otherwise.
        val insets = ub1c_2.ୟ(applicationContext)
        val container = binding.coordinator
        val rootLp = container.layoutParams as LinearLayout.LayoutParams
        rootLp.topMargin = insets
        container.layoutParams = rootLp
        binding.iconImage.setOnClickListener {
            finish()
        }
        // The observer does nothing with the values it receives.
        viewModel.getUsedFlowLiveData().observe(this) { }
        binding.pager.adapter = FlowSortTabPagerAdp(supportFragmentManager)
        binding.tabs.setupWithViewPager(binding.pager)
        binding.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(index: Int) {
                if (index == 0) {
                    setPageMode(1)
                    return
                }
                setPageMode(2)
            }

            override fun onPageScrollStateChanged(value: Int) {
            }
        })
        // The page listener only reacts to later selection changes, so the starting tab's mode 1
        // is requested here.
        setPageMode(1)
    }

    override fun onResume() {
        super.onResume()
        // The pager is built only after a trip to settings that granted the permission. Without
        // the permission the dialog stays open and needsRefresh is still cleared.
        if (needsRefresh && isLoggedIn()) {
            if (isGuideDialogShowing()) {
                dismissGuideDialog()
            }
            setupViews()
        }
        needsRefresh = false
    }

    override fun getLayoutId(): Int {
        return R.layout.ruyi_flow_sort_activity
    }

    override fun getViewModelClass(): Class<FlowSortViewModel> {
        return FlowSortViewModel::class.java
    }

    /**
     * Despite the name, this only asks NetworkUsage for the usage-stats permission.
     */
    private fun isLoggedIn(): Boolean {
        return NetworkUsage.hasUsageStatsPermission()
    }

    private fun isGuideDialogShowing(): Boolean {
        return this.guideDialog?.isShowing ?: false
    }

    /**
     * Below API 23 the request is dropped and loadUiState is never called.
     */
    private fun setPageMode(i: Int) {
        if (Build.VERSION.SDK_INT >= 23) {
            viewModel.loadUiState(i)
        }
    }

    private fun showGuideDialog() {
        // The dialog and its callbacks are created once and reused on later calls. Closing it
        // finishes the activity rather than showing an empty pager.
        if (this.guideDialog == null) {
            val dialog = TrafficPermissionDialog()
            this.guideDialog = dialog
            dialog.setCloseAction({
                finish()
            })
            dialog.setOpenSettingsAction({
                this@RuYiFlowSortActivity.needsRefresh = true
            })
        }
        this.guideDialog!!.show(supportFragmentManager)
    }

    private fun dismissGuideDialog() {
        // Any Throwable from dismiss is swallowed, so onDestroy can call this whether or not the
        // dialog exists or was shown.
        try {
            this.guideDialog?.dismiss()
        } catch (e: Throwable) {
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        dismissGuideDialog()
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, RuYiFlowSortActivity::class.java)
            // A non-Activity context has no task to start into, so FLAG_ACTIVITY_NEW_TASK is
            // added.
            if (context !is Activity ) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

    }

}
