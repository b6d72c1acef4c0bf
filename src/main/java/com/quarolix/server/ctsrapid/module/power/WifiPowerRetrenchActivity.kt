/*
 * Shows a power-saving screen with a random percentage, plays an animation when the action is
 * tapped, and then hands off to WifiRecommandActivity. A 30-minute cooldown stored under
 * "power_save_cd" decides in start whether this screen opens or the finished result page launches
 * at once. recordCooldown refreshes that cooldown when the animation ends without a confirmed
 * stop. Confirming the stop dialog replays the animation, sets userConfirmed so the result page is
 * skipped, and shows the after ad, whose callback finishes the screen.
 */
package com.quarolix.server.ctsrapid.module.power

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import androidx.core.graphics.toColorInt
import androidx.core.view.isVisible
import ads.AdHelper
import app.analytics.Analytics
import app.databinding.OptionGridBinding
import app.device.ViewExtKt
import app.dialog.ConfirmStopDialog
import app.news.ClickThrottle
import prefs.SharedPrefs
import app.ui.base.BaseViewModel
import com.jalritec.ui.base.BaseActivity
import com.quarolix.server.ctsrapid.R
import com.quarolix.server.ctsrapid.module.complete.FeatureType
import com.quarolix.server.ctsrapid.module.complete.WifiRecommandActivity
import kotlin.random.Random

class WifiPowerRetrenchActivity :
    BaseActivity<BaseViewModel, OptionGridBinding>() {
    var stopDialog: ConfirmStopDialog? = null
    /**
     * Set only by the stop dialog's close listener. Once it is true, finishWithRecommend returns
     * before recording the cooldown or launching the result page.
     */
    private var userConfirmed = false

    companion object {
        /**
         * Kept in the companion, so all instances share it. initView draws an inclusive random
         * value from it, such as 17, which shows as "17%".
         */
        private var range = 10..20

        /**
         * During the cooldown, the result page opens directly with the cd_saved_power text and the
         * "finished" tag, and the caller's source is passed on.
         */
        fun start(context: Context, source: String) {
            if (isCooldownPassed()) {
                context.startActivity(
                    Intent(
                        context,
                        WifiPowerRetrenchActivity::class.java
                    ).apply {
                        putExtra("source", source)
                    })
            } else {
                WifiRecommandActivity.Companion.launch(
                    context,
                    context.resources.getString(R.string.save_power),
                    context.resources.getString(R.string.cd_saved_power),
                    " ",
                    FeatureType.POWER_SAVE,
                    null,
                    "event_finish_page_show",
                    source,
                    null,
                    "finished",
                    null
                )
            }
        }

        fun isCooldownPassed(): Boolean {
            val lastRunTimestamp = SharedPrefs.getLong("power_save_cd", 0L)
            // The cooldown is 30*60*1000 = 1,800,000 ms, and the elapsed time must be strictly
            // greater than it. With the default of 0 on a first run, the difference is the current
            // epoch time, so the check passes.
            return System.currentTimeMillis() - lastRunTimestamp > 30 * 60 * 1000
        }

        fun recordCooldown() {
            SharedPrefs.putLong(
                "power_save_cd",
                System.currentTimeMillis()
            )
            range = 10..20
        }


    }

    override fun getLayoutId(): Int = R.layout.chx_activity_power_save

    override fun getViewModelClass(): Class<BaseViewModel> = BaseViewModel::class.java


    override fun initView() {
        window.statusBarColor = "#FF0F8FFC".toColorInt()
        ViewExtKt.addClickAlpha(binding.ivIcon, 0f, 0L, 3, null)
        binding.ivIcon.setOnClickListener { onBackPressed() }

        binding.tvTitle.setOnClickListener { onBackPressed() }
        val medium = Typeface.createFromAsset(assets, "fonts/Barlow-SemiBold.otf")
        binding.tvBody.typeface = medium
        // "%%" prints a literal percent sign after the number.
        binding.tvBody.text = String.format("%s%%", range.random(Random.Default))

        ViewExtKt.addClickAlpha(binding.tvAction, 0f, 0L, 3, null)
        binding.tvAction.setOnClickListener {
            Analytics.logEvent("event_battery_saving_scan_click")
            // The click event is logged before the click-window check, so a repeat tap is counted too.
            if (!ClickThrottle.allowClick()) return@setOnClickListener

            // Swaps the first panel for the second and starts the animation.
            binding.clFirst.isVisible = false
            binding.clSecond.isVisible = true
            Analytics.logEvent("event_battery_saving_show")
            binding.animView.playAnimation()
        }
        // Every time the animation ends, finishWithRecommend runs, including after the replay that
        // confirming the dialog starts.
        binding.animView.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                finishWithRecommend()
            }
        })

        AdHelper.removeCallback(this, "battery_saving_after_standalone")
    }

    override fun onBackPressed() {
        showStopDialog()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses any dialog that is still showing, so it does not outlive the destroyed window.
        dismissStopDialog()
    }

    fun showStopDialog() {
        if (!ClickThrottle.allowClick()) return
        val dialog = ConfirmStopDialog(this)
        stopDialog = dialog
        // playAnimation only schedules the animation, and userConfirmed is set in the same call.
        // The flag is therefore already true when onAnimationEnd reaches finishWithRecommend.
        dialog.setCloseListener {
            dialog.dismiss()
            binding.animView.playAnimation()
            userConfirmed = true
            registerAfterCallback()
        }
        if (com.zenralix.matrix.ub1c_2.ତ(this)) {
            dialog.show()
        }

    }

    fun registerAfterCallback() {
        AdHelper.showAd(
            this,
            "battery_saving_after_standalone",
            {
                // The screen finishes only when ub1c_2.ତ returns true.
                if (com.zenralix.matrix.ub1c_2.ତ(this)) finish()
            })
    }

    /**
     * After a confirmed stop, finishing is left to the ad callback. Otherwise the cooldown is
     * recorded, the result page launches with the "need" tag, and this screen finishes.
     */
    fun finishWithRecommend() {
        dismissStopDialog()
        if (userConfirmed) return
        recordCooldown()
        WifiRecommandActivity.Companion.launch(
            this,
            resources.getString(R.string.save_power),
            resources.getString(R.string.finish_saved_power),
            " ",
            FeatureType.POWER_SAVE,
            null,
            "event_finish_page_show",
            "power_accelerate_page",
            null,
            "need",
            null
        )
        finish()
    }

    private fun dismissStopDialog() {
        stopDialog?.let { dialog ->
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        }
    }

}
