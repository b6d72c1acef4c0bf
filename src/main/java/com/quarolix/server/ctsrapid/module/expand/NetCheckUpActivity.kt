/*
 * Runs a timed, animation-driven network check screen. initView registers for network changes,
 * starts loading the linked Wi-Fi details through WifiDetailViewModel and starts the first stage.
 * Each stage starts the next from an animator callback: checkNetworkInfo → showWifiDetail →
 * checkSecurity → showWifiInfo → applyPageStyle → finishWithRecommend, which opens
 * WifiRecommandActivity and finishes. The shared isStopped flag is set by the back-press confirm
 * dialog or a lost connection. It halts the later animations and keeps finishWithRecommend from
 * opening the result page. The score shown is a random number fixed when the activity is created,
 * not a value computed from the checks.
 */
package com.quarolix.server.ctsrapid.module.expand

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import ads.AdHelper
import app.ad.AdBannerHolder
import app.ad.AdCallback
import app.ad.AdEvent
import app.ad.AdEventListener
import app.ad.AdManager
import app.analytics.Analytics
import app.ui.base.BaseViewModel
import app.databinding.HomeContentBinding
import app.debug.DebugLogger
import app.device.addClickAlpha
import app.dialog.ConfirmStopDialog
import app.dialog.DefenceStopDialog
import app.init.BaseApp
import network.NetworkChecker
import network.NetworkMonitor
import network.NetworkState
import network.NetworkStateListener
import app.news.ClickThrottle
import com.zenralix.matrix.ub1c_2
import kotlin.random.Random
import app.wifi.ui.WifiDetailViewModel
import com.jalritec.ui.base.BaseActivity
import com.quarolix.server.ctsrapid.R
import com.quarolix.server.ctsrapid.module.complete.FeatureType
import com.quarolix.server.ctsrapid.module.complete.WifiRecommandActivity
import com.quarolix.server.ctsrapid.module.wifimanager.CxWifiBean
import java.util.concurrent.TimeUnit

class NetCheckUpActivity : BaseActivity<BaseViewModel, HomeContentBinding>(),
    NetworkStateListener {

    /**
     * Filled asynchronously by the LiveData observer; showWifiDetail reads whatever has arrived
     * about 7.5 s after start, and if it is still null the info rows keep their layout text.
     */
    private var wifiBean: CxWifiBean? = null
    private lateinit var wifiDetailVm: WifiDetailViewModel
    /**
     * Set true by the confirm dialog's close or by a NONE network state, and never reset to false.
     */
    private var isStopped = false
    private var networkState: NetworkState? = NetworkState.NONE
    /**
     * Kept so finishWithRecommend can dismiss a dialog still open when the check completes.
     */
    private var confirmDialog: ConfirmStopDialog? = null

    /**
     * nextInt's upper bound is exclusive, so the score is 80 to 94; the same string is shown on
     * this page and passed to the result page, so both match.
     */
    private val randomScore = Random.nextInt(80, 95).toString()

    companion object {
        // 30 minutes in milliseconds, 1,800,000.
        val TIME_INTERVAL = TimeUnit.MINUTES.toMillis(30)

        fun start(context: Context) {
            val intent = Intent(context, NetCheckUpActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.chx_activity_net_check_up
    }

    override fun getViewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    override fun initView() {
        window.statusBarColor = resources.getColor(R.color.color_FFFA594C)
        Analytics.logEvent("event_security_check_page_show")
        // Registration lets onNetworkStateChanged stop the check when connectivity drops.
        NetworkChecker.register(this)
        NetworkMonitor.addListener(this)
        binding.ivBack.addClickAlpha()
        binding.ivBack.setOnClickListener { onBackPressed() }

        // 安全检测评分字体
        val tfSemiBold = Typeface.createFromAsset(assets, "fonts/Barlow-SemiBold.otf")
        binding.tvSubtitle.typeface = tfSemiBold

        intent?.let {
            // The speed, IP and MAC rows show only if connected at start; when offline they are
            // GONE and add nothing to the height that showWifiDetail later measures.
            if (NetworkChecker.isConnected(this)) {
                binding.tvCount.visibility = View.VISIBLE
                binding.tvPrimary.visibility = View.VISIBLE
                binding.tvSecondary.visibility = View.VISIBLE
            } else {
                binding.tvCount.visibility = View.GONE
                binding.tvPrimary.visibility = View.GONE
                binding.tvSecondary.visibility = View.GONE
            }
        }
        // Starting the Wi-Fi load before the first 7.5 s spin gives the observer time to fill
        // wifiBean before showWifiDetail reads it.
        initViewModel()
        binding.lottieView.playAnimation()
        loadBannerAd()
        checkNetworkInfo()
        // 预加载确认退出后展示的广告
        AdHelper.preload(this, "security_check_after_standalone")
    }

    /**
     * super is never called, so back never closes the page directly; it leaves only through the
     * dialog, the ad and then finish.
     */
    override fun onBackPressed() {
        // A repeat back press within the click window shows no second dialog.
        if (!ClickThrottle.allowClick()) return
        showConfirmDialog()
    }

    /**网络检测*/
    private fun checkNetworkInfo() {
        binding.tvTitle.text = "正在检测\n网络信息"
        // Each turn is 0→360 degrees over 1500 ms, and repeatCount 4 gives 5 turns, so
        // onAnimationEnd fires after 7500 ms; this loop has no isStopped check, so showWifiDetail
        // always follows.
        val loop = ValueAnimator.ofFloat(0f, 360f)
        loop.addUpdateListener { animation ->
            binding.ivIcon.rotation = animation.animatedValue as Float
        }
        loop.repeatMode = ValueAnimator.RESTART
        loop.repeatCount = 4
        loop.interpolator = LinearInterpolator()
        loop.duration = 1500
        loop.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                binding.ivIcon.setImageResource(R.drawable.ic_success_grey)
                binding.llFooter.background = ResourcesCompat.getDrawable(resources, R.drawable.chx_bg_sec_head_half, theme)
                showWifiDetail()
            }
        })
        loop.start()
    }

    private fun showWifiDetail() {
        wifiBean?.let {
            // The raw level goes through CxWifiBean.signalStrength to produce the text for the
            // signal row.
            val level = CxWifiBean.signalStrength(it.level)
            fillWifiInfo(
                it.name ?: "",
                level,
                it.encryption ?: "",
                it.speed ?: "",
                it.ip ?: "",
                it.mac ?: "",
            )
        }
        binding.root.requireViewById<View>(R.id.wifi_info_layout).visibility = View.VISIBLE

        // EXACTLY at the footer's width with UNSPECIFIED height makes measuredHeight the panel's
        // full natural height, which the animator then grows layoutParams.height toward from 0
        // over 1000 ms.
        val widthMs = View.MeasureSpec.makeMeasureSpec(binding.llFooter.width, View.MeasureSpec.EXACTLY)
        val heightMs = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        binding.root.requireViewById<View>(R.id.wifi_info_layout).measure(widthMs, heightMs)
        val animator = ValueAnimator.ofInt(0, binding.root.requireViewById<View>(R.id.wifi_info_layout).measuredHeight)
        animator.duration = 1000
        animator.addUpdateListener { value ->
            if (isStopped) {
                animator.removeAllUpdateListeners()
                animator.removeAllListeners()
                animator.cancel()
                return@addUpdateListener
            }
            binding.root.requireViewById<View>(R.id.wifi_info_layout).layoutParams = (binding.root.requireViewById<View>(R.id.wifi_info_layout).layoutParams as LinearLayout.LayoutParams).apply {
                height = value.animatedValue as Int
            }
        }
        animator.start()
        // Starts at once rather than after the expansion, so the panel grows while the second spin
        // runs.
        checkSecurity()
    }

    private fun fillWifiInfo(
        name: String,
        level: String,
        encry: String,
        speed: String,
        ip: String,
        mac: String,
    ) {
        binding.tvLabel.text = resources.getString(R.string.wifi_name_text, name)
        binding.tvStatus.text = resources.getString(R.string.wifi_signal_text, level)
        binding.tvTip.text = resources.getString(R.string.wifi_encrypt_text, encry)
        binding.tvCount.text = resources.getString(R.string.wifi_speed_text, speed)
        binding.tvPrimary.text = resources.getString(R.string.wifi_ip_text, ip)
        binding.tvSecondary.text = resources.getString(R.string.wifi_mac_text, mac)
    }

    private fun initViewModel() {
        // NewInstanceFactory builds WifiDetailViewModel through its no-argument constructor.
        wifiDetailVm = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())[WifiDetailViewModel::class.java]
        // The observer follows this activity's lifecycle; a null value is only logged and keeps
        // any bean already stored.
        wifiDetailVm.wifiBeanLiveData.observe(this) { wifiBean ->
            if (wifiBean != null) {
                this.wifiBean = wifiBean
            } else {
                DebugLogger.debug("devlog", "  wifi detail null ")
            }
        }
        wifiDetailVm.checkLinkedWifi()
    }

    private fun checkSecurity() {
        binding.tvTitle.text = "正在检测\n网络安全"
        // Second stage, timed like the first: 5 turns of 1500 ms, or 7500 ms.
        binding.ivClose.visibility = View.VISIBLE
        val loop = ValueAnimator.ofFloat(0f, 360f)
        loop.addUpdateListener { animation ->
            if (isStopped) {
                // Listeners are removed before cancel because cancel would otherwise call
                // onAnimationEnd and continue to showWifiInfo and the result page.
                loop.removeAllListeners()
                loop.removeAllUpdateListeners()
                loop.cancel()
                return@addUpdateListener
            }
            binding.ivClose.rotation = animation.animatedValue as Float
        }
        loop.repeatMode = ValueAnimator.RESTART
        loop.repeatCount = 4
        loop.interpolator = LinearInterpolator()
        loop.duration = 1500
        loop.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)

                binding.ivClose.setImageResource(R.drawable.ic_success_grey)
                binding.rlHeader.background = ResourcesCompat.getDrawable(resources, R.drawable.chx_bg_sec_headi_half, theme)
                showWifiInfo()
            }
        })
        loop.start()
    }

    private fun loadBannerAd() {
        // The banner loads only when ub1c_2.ତ(this) returns true and the slot is enabled in
        // AdHelper.
        if(!ub1c_2.ତ(this)) return
        val ecpmId = "security_examine_banner"
        if (!AdHelper.isEnabled(ecpmId)) return
        val loader = AdManager.getInstance().getLoader<AdBannerHolder>(ecpmId)
        // The width is the difference of two ub1c_2 calls; the height passed to setSize is 0.
        val adWidth = ub1c_2.ଡ(this) - ub1c_2.ହ(BaseApp.requireApp(), 16)
        loader?.setSize(adWidth, 0)
        // The listener and callback objects override nothing, so only the interfaces' default
        // methods run.
        loader?.addListener(AdEvent.DEFAULT, object : AdEventListener {})
        loader?.setCallback(object : AdCallback<AdBannerHolder> {})
        loader?.load()
    }

    private fun showWifiInfo() {
        // Stops the Lottie animation started in initView.
        binding.lottieView.cancelAnimation()
        binding.root.requireViewById<View>(R.id.delay_info_view).visibility = View.VISIBLE
        // Only an explicit false changes the icon and text; a null bean or null isEncrypt keeps
        // the layout's default.
        if (wifiBean?.isEncrypt == false) {
            binding.ivAction.setImageResource(R.drawable.chx_ic_notice)
            binding.tvDesc.text = resources.getString(R.string.un_encrypt)
            binding.tvDesc.setTextColor(Color.parseColor("#FFFF5050"))
        }

        // Same measure-then-grow technique as showWifiDetail, using the header's width.
        val widthMs = View.MeasureSpec.makeMeasureSpec(binding.rlHeader.width, View.MeasureSpec.EXACTLY)
        val heightMs = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        binding.root.requireViewById<View>(R.id.delay_info_view).measure(widthMs, heightMs)
        val animator = ValueAnimator.ofInt(0, binding.root.requireViewById<View>(R.id.delay_info_view).measuredHeight)
        animator.duration = 1000
        // There is no isStopped check here, so once this stage begins it runs to applyPageStyle.
        animator.addUpdateListener { value ->
            binding.root.requireViewById<View>(R.id.delay_info_view).layoutParams = (binding.root.requireViewById<View>(R.id.delay_info_view).layoutParams as LinearLayout.LayoutParams).apply {
                height = value.animatedValue as Int
            }
        }
        animator.start()
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // The callback is cleared after the one run it needs.
                animator.removeAllListeners()
                applyPageStyle()
            }
        })
        // Runs right after start, before the panel has grown.
        binding.scrollView.scrollTo(0, 33)
    }

    private fun applyPageStyle() {
        binding.divider.background = ResourcesCompat.getDrawable(resources, R.drawable.chx_bg_page_ncu, theme)
        window.statusBarColor = ResourcesCompat.getColor(resources, R.color.color_FF00B742, theme)
        binding.groupEmpty.visibility = View.INVISIBLE
        binding.groupContent.visibility = View.VISIBLE

        binding.tvSubtitle.text = randomScore
        // The result page is opened as soon as the styling is applied, with no pause to show the
        // score here.
        finishWithRecommend()
    }

    override fun onNetworkStateChanged(state: NetworkState) {
        // The listener may be called off the main thread, so the state change and dialog run on
        // the UI thread.
        this.runOnUiThread {
            networkState = state
            when (networkState) {
                // Only NONE reacts: stopping halts the running animations, and the dialog's
                // confirm closes the page.
                NetworkState.NONE -> {
                    isStopped = true
                    showDefenceStopDialog(resources.getString(R.string.disconnected_network))
                }
                else -> {}
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        NetworkMonitor.removeListener(this)
        // Clears the ad container and drops any held banner.
        releaseAd()
    }

    override fun onRestart() {
        super.onRestart()
    }

    private fun showConfirmDialog() {
        // A new dialog is built on each call and replaces the stored reference.
        val dialog = ConfirmStopDialog(this)
        confirmDialog = dialog
        dialog.setSource("security_check_page")
        // Closing stops the check and shows the standalone ad, whose callback finishes the page.
        dialog.setCloseListener {
            dialog.dismiss()
            isStopped = true
            showStandaloneAd()
        }
        // The dialog is built and stored even when ub1c_2.ତ(this) is false and it is not shown.
        if(ub1c_2.ତ(this)) dialog.show()
    }

    private fun showDefenceStopDialog(msg: String) {
        val dialog = DefenceStopDialog(this)
        dialog.setMessage(msg)
        // finish runs before dismiss, so the page closes even if dismiss is reached late.
        dialog.setConfirmListener {
            finish()
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * 结果页推荐入口
     */
    private fun finishWithRecommend() {
        // Dismissal comes before the stop check, so a confirm dialog never stays over a completed
        // check either way.
        dismissConfirmDialog()
        // When stopped, no result page opens; the page leaves later through the ad or the defence
        // dialog.
        if (isStopped) return
        // The score passed here is the same randomScore already set in tvSubtitle.
        WifiRecommandActivity.Companion.launch(
            this,
            resources.getString(R.string.net_check_up),
            randomScore,
            "",
            FeatureType.NET_CHECK_UP,
            null,
            "event_finish_page_show",
            "security_check_page",
            null,
            "need",
            null
        )
        // Finishing here means back from the result page does not return to this check.
        finish()
    }

    private fun showStandaloneAd() {
        // finish is deferred to the callback handed to AdHelper.showAd.
        AdHelper.showAd(this, "security_check_after_standalone") {
            finish()
        }
    }

    private var adBanner: AdBannerHolder? = null

    private fun releaseAd() {
        binding.llContainer.removeAllViews()
        adBanner?.release()
        adBanner = null
    }

    /**
     * The isShowing check skips dismiss when there is no dialog or it is already closed.
     */
    private fun dismissConfirmDialog() {
        if (confirmDialog?.isShowing == true) {
            confirmDialog?.dismiss()
        }
    }
}
