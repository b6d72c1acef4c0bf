/*
 * Runs a timed progress screen for one of three tasks (hardware, security or network) and then
 * opens WifiRecommandActivity with a result. The companion's launch skips this screen when the
 * chosen task already ran within the cache window, and goes straight to the result page instead.
 * Otherwise initData fills the texts and tips for the type, starts the Lottie animations and a
 * rolling tip text, and posts a 10-second message whose callback calls finishPage. That path saves
 * the task's timestamp, so the next launch within 30 minutes skips the screen. Backing out shows a
 * confirm dialog, and confirming cancels the timer and shows an ad before finishing without saving
 * a timestamp.
 */
package com.quarolix.server.ctsrapid.module.expand

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.animation.LinearInterpolator
import android.widget.TextView
import app.databinding.LottieBinding2
import app.dialog.ConfirmStopDialog
import com.airbnb.lottie.LottieDrawable
import com.jalritec.ui.base.BaseActivity
import com.quarolix.server.ctsrapid.R
import com.quarolix.server.ctsrapid.module.complete.FeatureType
import com.quarolix.server.ctsrapid.module.complete.WifiRecommandActivity
import app.analytics.Analytics
import prefs.SharedPrefs
import com.zenralix.matrix.ub1c_2
import ads.AdHelper
import app.ui.base.BaseViewModel
import java.util.concurrent.TimeUnit
import kotlin.math.abs

/**
 * 跑完转圈的 页面
 */
class WifiFuncPageActivity : BaseActivity<BaseViewModel, LottieBinding2>() {
    companion object WifiFuncPageLauncher {
        fun saveFeature(feature: FeatureType) {
            // featureType lives in the companion, so every instance and the static launch path
            // share one value; bindTypeContent also overwrites it.
            WifiFuncPageActivity.featureType = feature
        }

        fun isHardwareStale(): Boolean {
            // A missing key reads as 0, so a task that never ran is always stale. Example: saved
            // 10 minutes ago gives 600000 ms, not above 1800000, so not stale.
            val lastTime = SharedPrefs.getLong("config_hardware acceleration", 0L)
            return System.currentTimeMillis() - lastTime > cacheWindow()
        }


        fun isNetworkStale(): Boolean {
            val lastTime = SharedPrefs.getLong("config_network_optimize", 0L)
            return System.currentTimeMillis() - lastTime > cacheWindow()
        }

        fun isSecurityStale(): Boolean {
            val lastTime = SharedPrefs.getLong("config_security_check", 0L)
            return System.currentTimeMillis() - lastTime > cacheWindow()
        }

        private var featureType = FeatureType.NONE

        fun currentFeature(): FeatureType {
            return featureType
        }

        /**
         * 30 minutes, which is 1800000 ms; all three staleness checks compare against this window
         * through cacheWindow().
         */
        private var cacheMillis = TimeUnit.MINUTES.toMillis(30)


        fun cacheWindow() = cacheMillis

        fun launch(cxt: Context, type: Int, source: String) {
            // Each type is paired with its own timestamp: 1 is hardware, 2 is security and 3 is
            // network. Any other type is never treated as stale and takes the else branch.
            if ((type == 1 && isHardwareStale()) || (type == 2 && isSecurityStale()) || (type == 3 && isNetworkStale())
            ) {
                val intent = Intent(cxt, WifiFuncPageActivity::class.java)
                intent.putExtra("type", type)
                intent.putExtra("source", source)
                // CLEAR_TOP reuses an existing instance on the back stack, and NEW_TASK lets the
                // call work from a non-activity context.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                cxt.startActivity(intent)
            } else {
                var primaryText = ""
                var secondaryText = ""
                // This local shadows the source parameter, so the caller's source is not used on
                // this path; the page name is picked by type below.
                var source = ""
                if (type == 1) {
                    primaryText = cxt.resources.getString(R.string.accelerate_ok)
                    secondaryText = "您的硬件已优化至最佳"
                    saveFeature(FeatureType.HARDWARE_ACCELERATED)
                    source = "speed_up_page"
                } else if (type == 2) {
                    primaryText = cxt.resources.getString(R.string.testing_ok)
                    secondaryText = "您的网络当前状况极佳"
                    saveFeature(FeatureType.SECURITY_CHECK)
                    source = "security_check_page"
                } else if (type == 3) {
                    primaryText = cxt.resources.getString(R.string.optimize_ok)
                    secondaryText = "您的网络已优化至最佳"
                    saveFeature(FeatureType.NETWORK_OPTIMIZE)
                    source = "network_optimize_page"
                }

                // For a type outside 1 to 3 the texts and page name stay empty, and
                // currentFeature() returns whatever feature was saved last.
                WifiRecommandActivity.Companion.launch(
                    cxt,
                    primaryText,
                    secondaryText,
                    null,
                    currentFeature(),
                    null,
                    "event_finish_page_show",
                    source,
                    null,
                    "finished",
                    null
                )
            }
        }
    }

    private var type = 1
    private var tipIndex = 0

    override fun initData() {
        val intent = this.intent
        if (intent != null) {
            // Type defaults to 1. A missing source extra turns into the text "null" through the
            // string template.
            type = intent.getIntExtra("type", 1)
            source = "${intent.getStringExtra("source")}"
        }
        // This must run first: it sets featureType and the ad key and fills tips, and
        // startAnimations reads the tips through startTextScroll.
        bindTypeContent()
        binding.iconView.setOnClickListener {
            onBackPressed()
        }
        setupAnimations()
        startAnimations()
        logPageShow()
    }

    private var animator: ValueAnimator? = null

    private var confirmDialog: ConfirmStopDialog? = null
    private fun startAnimations() {
        binding.secondaryAnimation.playAnimation()
        if (type == 1) {
            binding.primaryAnimation.playAnimation()
        }
        startTextScroll(binding.funcDesc)
        // Message 1 reaches callback after 10 seconds, and that call ends the page normally;
        // exitPage and onDestroy remove it.
        handler.sendEmptyMessageDelayed(1, 10_000L)
    }

    /**
     * Set once the timer has fired, so onResume runs finishPage again if the page comes back to
     * the foreground.
     */
    private var pendingFinish = false
    private var resultText = ""

    private fun finishPage() {
        dismissConfirmDialog()
        reportFinish()
        finish()
    }

    private fun dismissConfirmDialog() {
        if (confirmDialog?.isShowing == true) {
            confirmDialog?.dismiss()
        }
    }

    private fun reportFinish() {
        var primaryText = ""
        var name = ""

        // Only the matching branch saves its timestamp. That marks the task fresh, so launch skips
        // this screen for the next cacheWindow().
        if (featureType == FeatureType.HARDWARE_ACCELERATED) {
            val now = System.currentTimeMillis()
            SharedPrefs.putLong("config_hardware acceleration", now)
            // random() on 0..20 includes both ends, so pct falls between 120 and 140; a draw of 7
            // gives "已加速127%".
            val pct = 120 + (0..20).random()
            primaryText = "已加速${pct}%"
            name = "speed_up_page"
        } else if (featureType == FeatureType.SECURITY_CHECK) {
            val now = System.currentTimeMillis()
            SharedPrefs.putLong("config_security_check", now)
            primaryText = "网络安全已优化完成"
            name = "security_check_page"
        } else if (featureType == FeatureType.NETWORK_OPTIMIZE) {
            val now = System.currentTimeMillis()
            SharedPrefs.putLong("config_network_optimize", now)
            primaryText = "网络已优化至最佳"
            name = "network_optimize_page"
        }
        // resultText comes from bindTypeContent. The "need" marker here differs from the
        // "finished" marker that launch sends when it skips this screen.
        WifiRecommandActivity.Companion.launch(
            this@WifiFuncPageActivity,
            resultText,
            primaryText,
            null,
            featureType,
            null,
            "event_finish_page_show",
            name,
            null,
            "need",
            null
        )
    }

    private val tips = ArrayList<String>(4)
    private fun showCurrentTip() {
        // With no tips the index is reset and the text is left as bindTypeContent set it.
        if (tips.isEmpty()) {
            tipIndex = 0
            return
        }
        // Once every tip has shown, the text is cleared and the scroll stops. With 4 tips, indices
        // 0 to 3 show and the repeat that reaches 4 cancels the animator.
        if (tipIndex >= tips.size) {
            binding.funcDesc.text = ""
            animator?.cancel()
            return
        }
        binding.funcDesc.text = tips[tipIndex]
    }

    private fun startTextScroll(tv: TextView) {
        // A running animator is torn down first, so two animators never drive the same TextView.
        if (animator?.isStarted == true) {
            animator?.cancel()
            animator?.removeAllListeners()
            animator?.removeAllUpdateListeners()
            animator = null
        }

        // 位移距离取 TextView 的高度，尚未测量出高度时取 30
        val shiftDistance = if (tv.height == 0) ub1c_2.ହ(
            this,
            30
        ) else tv.height // 例如：上升一个 TextView 高度

        // Replaces the description set in bindTypeContent with the first tip before the first
        // cycle begins.
        showCurrentTip()
        // Each cycle moves the text from one shift below, to rest, to one shift above. Alpha is 1
        // - |ratio|, so at 0.5 the text is half faded and half a height away.
        animator = ValueAnimator.ofFloat(1f, 0f, -1f)
        animator?.apply {
            addUpdateListener { anim ->
                val offsetRatio = anim.animatedValue as Float // 1 → 0 → -1
                tv.translationY = offsetRatio * shiftDistance
                tv.alpha = 1 - abs(offsetRatio)
            }
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            interpolator = LinearInterpolator()
            duration = 2000L // 每轮时长 2s
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationCancel(animation: Animator) {
                    super.onAnimationCancel(animation)
                }

                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                }


                // Reached every 2 seconds because repeatCount is infinite; moving to the next tip
                // here keeps each tip on screen for one full rise and fade.
                override fun onAnimationRepeat(animation: Animator) {
                    super.onAnimationRepeat(animation)
                    // 每循环一轮才更新文字
                    binding.funcDesc.text = ""
                    binding.funcDesc.translationY = 0f
                    tipIndex++
                    showCurrentTip()
                }

            })

            start()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.chx_activity_func_page
    }

    override fun getViewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    /**
     * Returning false lets the Handler also run its own handleMessage after this callback.
     */
    private val callback = Handler.Callback { msg ->
        when (msg.what) {
            1 -> {
                finishPage()
                // Set after finishPage has already called finish(); only onResume reads this flag.
                pendingFinish = true
            }
        }
        false
    }


    private fun bindTypeContent() {
        when (type) {
            1 -> {
                binding.descView.text = resources.getString(R.string.hw_accelerate)
                binding.funcDesc.text = resources.getString(R.string.hw_acc_desc)
                resultText = resources.getString(R.string.accelerate_ok)
                featureType = FeatureType.HARDWARE_ACCELERATED
                // The ad key set here is preloaded at the end of this method and shown later by
                // exitPage.
                standaloneAd = "speed_up_after_standalone"
            }

            2 -> {
                binding.descView.text = resources.getString(R.string.security_testing)
                binding.funcDesc.text = resources.getString(R.string.security_desc)

                resultText = resources.getString(R.string.testing_ok)
                featureType = FeatureType.SECURITY_CHECK
                standaloneAd = "security_check_after_standalone"
            }

            3 -> {
                binding.descView.text = resources.getString(R.string.net_optimize)
                binding.funcDesc.text = resources.getString(R.string.net_opt_desc)


                resultText = resources.getString(R.string.optimize_ok)

                featureType = FeatureType.NETWORK_OPTIMIZE
                standaloneAd = "network_optimize_after_standalone"
            }
        }
        loadTips()
        // Preloading now gives the ad time to load before the user can back out and trigger
        // exitPage.
        AdHelper.preload(this, standaloneAd)
    }

    private var standaloneAd = ""

    /**
     * Built from callback, which is declared above, so callback is already set when this
     * initializer runs.
     */
    private val handler = Handler(Looper.getMainLooper(), callback)


    private var source = "home"

    /**
     * Back never leaves directly; the page stays open until the dialog's close action or the timer
     * ends it.
     */
    override fun onBackPressed() {
        showConfirmDialog()
    }

    private fun showConfirmDialog() {
        // A new dialog is built on each back press, and confirmDialog keeps only the latest one
        // for dismissConfirmDialog.
        val dialog = ConfirmStopDialog(this)
        val source = when (type) {
            1 -> "speed_up_page"
            2 -> "security_check_page"
            3 -> "network_optimize_page"
            else -> ""
        }
        dialog.setSource(source)
        confirmDialog = dialog
        confirmDialog?.setCloseListener {
            dialog.dismiss()
            exitPage()
        }
        // The dialog is shown only while the activity is alive.
        if (ub1c_2.ତ(this)) dialog.show()
    }

    private fun loadTips() {
        val arr = when (type) {
            1 -> resources.getStringArray(R.array.hw_acc)
            2 -> resources.getStringArray(R.array.sec_checks)
            3 -> resources.getStringArray(R.array.net_opts)
            else -> arrayOf("")
        }
        arr.forEach {
            tips.add(it)
        }
    }

    private fun exitPage() {
        // Removing the pending message stops the timer from calling reportFinish after the user
        // has quit. Because of that, no timestamp is saved and the task stays stale.
        handler.removeMessages(1)
        stopAnimations()
        // finish() runs only from the ad helper's completion callback, so the page stays until
        // that callback fires.
        AdHelper.showAd(this, standaloneAd) {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the 10-second message so callback cannot run finishPage on a destroyed activity.
        handler.removeCallbacksAndMessages(null)
        stopAnimations()
    }

    override fun onResume() {
        super.onResume()
        if (pendingFinish) finishPage()
    }

    private fun setupAnimations() {
        // Only type 1 loads an asset into primaryAnimation, which is why startAnimations plays it
        // only for that type.
        if (type == 1) {
            binding.secondaryAnimation.setAnimation("anim/chip_anim.json")
            binding.secondaryAnimation.repeatMode = LottieDrawable.RESTART
            binding.secondaryAnimation.repeatCount = LottieDrawable.INFINITE
            binding.primaryAnimation.setAnimation("anim/light_boost.json")
            binding.primaryAnimation.repeatMode = LottieDrawable.RESTART
            binding.primaryAnimation.repeatCount = LottieDrawable.INFINITE
        } else if (type == 2) {
            binding.secondaryAnimation.setAnimation("anim/security_testing.json")
            binding.secondaryAnimation.repeatMode = LottieDrawable.RESTART
            binding.secondaryAnimation.repeatCount = LottieDrawable.INFINITE
        } else if (type == 3) {
            binding.secondaryAnimation.setAnimation("anim/net_optimize.json")
            binding.secondaryAnimation.repeatMode = LottieDrawable.RESTART
            binding.secondaryAnimation.repeatCount = LottieDrawable.INFINITE
        }
    }

    private fun stopAnimations() {
        // Each animation is cancelled only if it is running, so calling this from both exitPage
        // and onDestroy is harmless.
        if (binding.secondaryAnimation.isAnimating) binding.secondaryAnimation.cancelAnimation()
        if (binding.primaryAnimation.isAnimating) binding.primaryAnimation.cancelAnimation()
        if (animator?.isStarted == true) animator?.cancel()
    }

    private fun logPageShow() {
        // The page-show event name follows the type, and source is whatever initData read from the
        // intent.
        if (type == 1) {
            Analytics.logEvent(
                "event_speed_up_page_show",
                "source",
                source
            )
        } else if (type == 2) {
            Analytics.logEvent(
                "event_security_check_page_show",
                "source",
                source
            )
        } else if (type == 3) {
            Analytics.logEvent(
                "event_network_optimize_page_show",
                "source",
                source
            )
        }
    }
}
