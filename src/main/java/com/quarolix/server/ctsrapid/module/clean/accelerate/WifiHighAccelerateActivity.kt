/*
 * Runs a background-app scan that requires usage access: the scan button starts
 * MemoryViewModel.startScan, and LiveData updates fill a six-column icon grid, the app count text
 * and, on scanFinished, a completed state that opens the shared result page 800 ms later. onStart
 * checks usage access on every start, refreshing the view model when access is granted and
 * otherwise showing one reused PermissionDialog. A ValueAnimator drives the 0 to 100 progress bar
 * and steps through the app icons while the scan runs. The companion skips this screen for an hour
 * after a finished scan, using the pre_memory_accelerate_time key that the scanFinished observer
 * writes.
 */
package com.quarolix.server.ctsrapid.module.clean.accelerate

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.provider.Settings
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import ads.AdHelper
import app.adapter.AppAdapter
import app.databinding.ButtonProgressBinding
import app.news.ClickThrottle
import com.zenralix.matrix.ub1c_2
import network.NetworkChecker
import permission.PermissionHelper
import prefs.SharedPrefs
import androidx.core.content.ContextCompat
import app.ui.memory.MemoryViewModel
import app.analytics.Analytics
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.jalritec.ui.base.BaseActivity
import com.quarolix.server.ctsrapid.R
import com.quarolix.server.ctsrapid.module.complete.FeatureType
import com.quarolix.server.ctsrapid.module.complete.WifiRecommandActivity
import app.dialog.PermissionDialog
import app.dialog.ConfirmStopDialog
import java.util.Random
import java.util.concurrent.TimeUnit

class WifiHighAccelerateActivity : BaseActivity<MemoryViewModel, ButtonProgressBinding>() {

    /**
     * Replaced by each showStopDialog call and dismissed in onDestroy.
     */
    private var stopDialog: ConfirmStopDialog? = null
    /**
     * Created once and reused across onStart calls, so returning from settings without granting
     * access shows the same dialog instead of stacking new ones.
     */
    private var usageAccessDialog: PermissionDialog? = null
    /**
     * Last value from appCountLiveData; startProgressAnimation multiplies it into the animator's
     * duration, so it must arrive before the scan starts.
     */
    private var appCount = 0
    private var adapter: AppAdapter? = null
    /**
     * Built on the first startProgressAnimation call and then reused; its duration and update
     * listener are fixed at that point.
     */
    private var progressAnimator: ValueAnimator? = null

    override fun getLayoutId(): Int = R.layout.chx_activity_high_accelerate

    override fun getViewModelClass(): Class<MemoryViewModel> {
        return MemoryViewModel::class.java
    }

    /**
     * 重写 onBackPressed() 方法
     * 弹出 ConfirmStopDialog 让用户确认是否真的要停止加速
     */
    @Deprecated("Deprecated in Java", ReplaceWith("Suppress"))
    override fun onBackPressed() {
        // 显示停止扫描对话框，让用户确认
        showStopDialog()
    }

    override fun onDestroy() {
        super.onDestroy()
        adapter = null
        stopDialog?.dismiss()
    }

    override fun onStart() {
        super.onStart()
        // Because this runs on every start, coming back from the usage-access settings page after
        // granting access triggers viewModel.refresh without another tap.
        ensureUsageAccess()
    }

    /**
     * 确保使用情况访问权限
     * 检查并请求使用情况访问权限
     */
    private fun ensureUsageAccess(): Boolean {
        // 检查权限是否已授予
        if (PermissionHelper.isUsageAccessGranted(this)) {
            // 权限已授予，刷新数据
            viewModel.refresh()
            // True lets the scan button's handler go on to startScanUi; every denied path falls
            // through to the final false.
            return true
        } else {
            // 权限未授予，显示权限请求界面
            if (usageAccessDialog == null) {
                // create() is called before this.binding is read, so the dialog's views exist when
                // the description text is set.
                usageAccessDialog = PermissionDialog(this).apply {
                    create()
                    // Its words: what is asked for and why, and that agreeing opens the settings page.
                    this.binding.tvCount.setText(R.string.usage_access_boost_desc)
                    setActionLabel(true)
                    setAgreeListener {
                        val intent = Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        startActivity(intent)
                        // The dialog is dismissed after the settings page opens; the re-check
                        // happens in onStart when the user comes back.
                        usageAccessDialog?.dismiss()
                    }
                    setCancelListener {
                        usageAccessDialog?.dismiss()
                        // Declining closes the screen, since the scan cannot proceed without usage
                        // access.
                        finish()
                    }
                }
            }
            // Keeps a repeated onStart from calling show on a dialog that is already visible.
            if (usageAccessDialog?.isShowing == false) {
                usageAccessDialog?.show()
            }
        }
        return false
    }

    /**
     * setupRecycler must run before observeViewModel so the adapter exists when the first appList
     * value is submitted.
     */
    override fun initView() {
        setupRecycler()
        observeViewModel()
        initBackButton()
        logPageShow()

        // 预加载广告
        AdHelper.preload(this, "power_accelerate_after_standalone")
    }

    /**
     * 记录页面展示事件
     */
    private fun logPageShow() {
        Analytics.logEvent(
            "event_power_accelerate_page_show",
            "source",
            intent.getStringExtra("source")
        )
    }

    /**
     * 初始化返回按钮
     */
    private fun initBackButton() {
        // The dp_24 dimension becomes pixel bounds, which setCompoundDrawablesRelative uses to
        // size the back icon.
        val size = resources.getDimension(R.dimen.dp_24).toInt()
        // 设置返回按钮图标
        val drawable = ContextCompat.getDrawable(this, R.drawable.chx_white_back)
        drawable?.setBounds(0, 0, size, size)
        binding.titleText.setCompoundDrawablesRelative(drawable, null, null, null)

        // 设置返回按钮点击事件，显示停止加速对话框
        binding.titleText.setOnClickListener {
            showStopDialog()
        }
    }

    /**
     * 观察ViewModel数据变化
     */
    @SuppressLint("SetTextI18n")
    private fun observeViewModel() {
        // 观察应用列表变化
        viewModel.appList.observe(this) {
            // Logged on every appList emission, not only once per scan.
            Analytics.logEvent("event_power_accelerate_scan_result")
            adapter?.submitList(it)
        }

        // 观察后台应用数量变化
        viewModel.appCountLiveData.observe(this) {
            // Stored before rendering so that startProgressAnimation later sees the same count
            // that is shown.
            appCount = it
            showAppCount(it)
        }

        // 观察扫描完成状态
        viewModel.scanFinished.observe(this) {
            // 设置进度为100%
            binding.progress.progress = 100
            binding.footerText.text = "100"
            // 更新完成图标和文本
            binding.animation.setImageResource(R.drawable.chx_img_bosstinternet_complete)
            binding.descText.setText(R.string.phone_optimized_successfully)
            binding.iconImage.visibility = View.GONE
            // The 800 ms delay keeps the completed icon and text on screen before the result page
            // replaces this one.
            binding.root.postDelayed({
                showResultAndFinish()
            }, 800)
            // MemoryLauncher.isIntervalPassed reads this time, so a finished scan makes start go
            // straight to the result page for the next interval.
            SharedPrefs.putLong("pre_memory_accelerate_time", System.currentTimeMillis())
            SharedPrefs.putLong("pre_memory_accelerate_count", viewModel.getAppCount().toLong())
        }
    }

    /**
     * 设置应用列表网格布局
     */
    private fun setupRecycler() {
        // 显示初始应用数量
        showAppCount(0)
        adapter = AppAdapter(this)
        // 设置网格布局，6列
        binding.recyclerView.layoutManager = GridLayoutManager(this, 6)
        binding.recyclerView.adapter = adapter
        
        // 设置扫描按钮点击事件
        binding.button.setOnClickListener {
            // Without a network connection the tap does nothing: no event is logged and no
            // permission dialog is shown.
            if (!NetworkChecker.isConnected(this)) {
                return@setOnClickListener
            }
            // 记录扫描点击事件
            Analytics.logEvent("event_power_accelerate_scan_click")
            // 检查权限
            if (!ensureUsageAccess()) return@setOnClickListener
            // 开始扫描
            startScanUi()
        }
        binding.progress.setProgressPadding(resources.getDimension(R.dimen.dp_2).toInt())
    }

    /**
     * 带广告的关闭方式
     * 在显示广告后再关闭Activity
     */
    private fun finishAfterAd() {
        // Unlike the plain boost screen, finishing here runs in the ad callback without a ub1c_2.ତ
        // check.
        AdHelper.showAd(this, "power_accelerate_after_standalone") {
            finish()
        }
    }

    /**
     * 显示后台应用数量
     * @param count 应用数量
     */
    private fun showAppCount(count: Int) {
        // Both spans cover 0 until countStr.length, so the count must lead the formatted string;
        // for count 12, only the first two characters get the size from ub1c_2.ହ(this, 16) and the
        // colour.
        val countStr = count.toString()
        val fullString = resources.getString(R.string.current_background_apps, countStr)
        val spannable = SpannableString(fullString)
        spannable.setSpan(
            AbsoluteSizeSpan(ub1c_2.ହ(this, 16)),
            0,
            countStr.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        spannable.setSpan(
            ForegroundColorSpan(Color.parseColor("#FFFDFFCA")),
            0,
            countStr.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        binding.hintText.text = spannable
    }

    /**
     * 显示停止扫描对话框
     */
    private fun showStopDialog() {
        // A repeat back press within the click window shows no second dialog.
        if (!ClickThrottle.allowClick()) {
            return
        }
        
        // 创建并设置停止对话框
        stopDialog = ConfirmStopDialog(this).apply {
            setSource("power_accelerate_page")
            setCloseListener {
                // 用户确认停止扫描，关闭对话框并结束Activity
                dismiss()
                finishAfterAd() // 带广告的关闭方式
            }
        }
        
        // 检查后显示对话框
        if (ub1c_2.ତ(this)) {
            stopDialog?.show()
        }
    }

    /**
     * startScan runs before startProgressAnimation, and the animator starts only if appList
     * already holds items at that moment.
     */
    private fun startScanUi() {
        // 1. 隐藏初始界面元素
        binding.titleText.visibility = View.INVISIBLE
        binding.constraintContent.visibility = View.VISIBLE

        // 2. 播放扫描动画
        binding.animation.playAnimation()

        // 3. 开始扫描应用列表
        viewModel.startScan()

        startProgressAnimation()

        // The background swap is the last step, after the scan and the animation have been
        // started.
        binding.frame.setBackgroundResource(R.drawable.chx_bg_memory_accelerate_clean)
    }

    /**
     * 显示结果页面并结束当前Activity
     */
    private fun showResultAndFinish() {
        // Opens the same page as the companion's cooldown branch, so both routes end on an
        // identical result screen.
        WifiRecommandActivity.Companion.launchSimple(
            this,
            resources.getString(R.string.highly_boost),
            resources.getString(R.string.highly_mem_optimized),
            "",
            FeatureType.HIGHLY_ACC,
            "event_finish_page_show",
            "power_accelerate_page",
            null
        )
        finish()
    }

    private fun startProgressAnimation() {
        // With a null or empty list no animator is created; the bar then jumps straight to 100
        // when scanFinished fires.
        val appList = viewModel.appList.value ?: return
        if (appList.isEmpty()) return

        if (progressAnimator == null) {
            progressAnimator = ValueAnimator.ofInt(0, 100)
            // For appCount 10 this is 3,600 ms plus 10 times a random value from 0 to 199, so
            // between 3,600 and 5,590 ms; an appCount of 0 gives 0 ms.
            progressAnimator?.duration = appCount * 360L + appCount * Random().nextInt(200)
            progressAnimator?.addUpdateListener { animation ->
                val progress = animation.animatedValue as Int
                binding.progress.progress = progress
                binding.footerText.text = "$progress"
                // Maps progress to a list index: with 8 apps, progress 50 gives 50 * 8 / 100 = 4,
                // and coerceIn holds progress 100 (index 8) at the last index, 7.
                val iconIndex = (progress * appList.size / 100f).toInt().coerceIn(0, appList.size - 1)
                // Each frame that passes the ub1c_2.ତ check issues a Glide load into iconImage
                // with a circular crop.
                if (ub1c_2.ତ(this@WifiHighAccelerateActivity)) {
                    Glide.with(this@WifiHighAccelerateActivity)
                        .load(appList[iconIndex].getIconUrl())
                        .apply(RequestOptions.bitmapTransform(CircleCrop()))
                        .into(binding.iconImage)
                }
            }
        }

        if (ub1c_2.ତ(this)) {
            // Repeated scan taps do not restart an animator that is still running.
            if (progressAnimator?.isRunning == true) return
            progressAnimator?.start()
        }
    }

    /**
     * 高效加速启动器
     * 负责启动高效加速功能
     */
    companion object MemoryLauncher {
        /**
         * Mutable, so callers can change the cooldown; the default is 3,600,000 ms.
         */
        var interval = TimeUnit.HOURS.toMillis(1)

        private fun isIntervalPassed(): Boolean {
            val lastTime = SharedPrefs.getLong("pre_memory_accelerate_time", 0)
            // A missing key reads as 0, so a device that has never finished a scan always passes.
            return System.currentTimeMillis() - lastTime > interval
        }

        fun start(cxt: Context, source: String) {
            if (isIntervalPassed()) {
                val intent = Intent(cxt, WifiHighAccelerateActivity::class.java)
                intent.putExtra("source", source)
                // FLAG_ACTIVITY_CLEAR_TOP brings an existing instance of this screen to the top
                // instead of stacking another one.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                cxt.startActivity(intent)
            } else {
                // This shows the same result page that showResultAndFinish opens, and it writes no
                // new time, so the cooldown still counts from the last finished scan.
                WifiRecommandActivity.Companion.launchSimple(
                    cxt,
                    cxt.resources.getString(R.string.highly_boost),
                    cxt.resources.getString(R.string.highly_mem_optimized),
                    "",
                    FeatureType.HIGHLY_ACC,
                    "event_finish_page_show",
                    "power_accelerate_page",
                    null
                )
            }
        }
    }
}
