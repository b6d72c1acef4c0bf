/*
 * Plays a Wi-Fi optimization animation and then hands off to the shared result screen, unless a
 * recent run means the animation is skipped. The companion's launch checks the last-run timestamp
 * in SharedPrefs. The activity then spins nine icons one after another in a single AnimatorSet,
 * and the set's end listener schedules launchRecommend, which opens WifiRecommandActivity, stores
 * a new timestamp and finishes. Back presses and both clickable views open a ConfirmStopDialog
 * instead; confirming it sets dialogConfirmed and cancels the animation, so the pending hand-off
 * is dropped and the ad path ends the activity.
 */
package com.quarolix.server.ctsrapid.module.network

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import app.dialog.ConfirmStopDialog
import app.databinding.FileGridBinding
import app.debug.ReportKeyEventUtils
import prefs.SharedPrefs
import com.zenralix.matrix.ub1c_2
import app.analytics.Analytics
import ads.AdHelper
import util.ViewUtils
import app.ui.base.BaseViewModel
import com.jalritec.ui.base.BaseActivity
import com.quarolix.server.ctsrapid.R
import com.quarolix.server.ctsrapid.module.complete.FeatureType
import com.quarolix.server.ctsrapid.module.complete.WifiRecommandActivity
import java.util.concurrent.TimeUnit

/**
 * Wi-Fi 网络优化 - 动画展示 Activity.
 */
class WifiNetworkOptimizeActivity : BaseActivity<BaseViewModel, FileGridBinding>() {
    /**
     * Filled in startSuccessAnimation before the animators are built, because createIconAnimator
     * reads it by index.
     */
    private lateinit var viewsList: ArrayList<ImageView>
    private val animatorSet = AnimatorSet()
    private var dialog: ConfirmStopDialog? = null
    /**
     * Set once the user confirms leaving; launchRecommend checks it so that a hand-off already
     * posted cannot open the result screen after that exit.
     */
    private var dialogConfirmed = false

    companion object {
        // Minimum time between two optimization runs.
        private var intervalMillis: Long = TimeUnit.MINUTES.toMillis(30)
        fun getIntervalMillis(): Long {
            return intervalMillis
        }

        private const val PREF_LAST_OPTIMIZE_TIME = "net_opt_time"

        /**
         * Returns true when no run was ever stored (the default 0) or when more than the interval
         * has passed; a run stored 20 minutes ago gives 1,200,000 ms, which is not above
         * 1,800,000, so the result is false.
         */
        fun shouldShowRecommend(): Boolean {
            val lastTime = SharedPrefs.getLong(PREF_LAST_OPTIMIZE_TIME, 0)
            if (lastTime == 0L) return true
            return (System.currentTimeMillis() - lastTime) > getIntervalMillis()
        }

        /**
         * One turn takes 500 ms and repeatCount 2 plays it three times, so each icon spins 1080
         * degrees over 1500 ms; the view's rotation is set straight from the animated value on
         * every frame.
         */
        fun createRotateAnimator(view: View): ValueAnimator {
            return ValueAnimator.ofFloat(0f, 360f).apply {
                duration = 500L
                repeatCount = 2
                repeatMode = ValueAnimator.RESTART
                addUpdateListener {
                    view.rotation = it.animatedValue as Float
                }
            }
        }

        /**
         * When the interval has not passed, the animation is skipped and the result page opens
         * directly with event names filled in; the animation path passes null for those same
         * arguments.
         */
        fun launch(context: Context, wifiName: String) {
            if (shouldShowRecommend()) {
                ReportKeyEventUtils.reportKeyEvent("4", context)
                val intent = Intent(context, WifiNetworkOptimizeActivity::class.java)
                intent.putExtra("wifiName", wifiName)
                context.startActivity(intent)
            } else {
                WifiRecommandActivity.Companion.launch(
                    context,
                    context.resources.getString(R.string.network_optimize),
                    context.resources.getString(R.string.net_opt_finish),
                    null,
                    FeatureType.NETWORK_OPTIMIZE,
                    null,
                    "event_finish_page_show",
                    "network_optimize_page",
                    null,
                    "need",
                    null
                )
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.chx_activity_network_optimize

    override fun getViewModelClass(): Class<BaseViewModel> = BaseViewModel::class.java


    override fun initView() {
        intent.getStringExtra("wifiName")

        // Both views route to onBackPressed, so every exit request goes through the confirm
        // dialog.
        binding.imageOne.setOnClickListener { v -> onSkipClick(this, v) }

        binding.titleText.setOnClickListener { v -> onCloseClick(this, v) }

        startSuccessAnimation()

        AdHelper.removeCallback(this, "network_optimize_after_standalone")

        Analytics.logEvent("event_network_optimize_page_show")
    }

    private fun startSuccessAnimation() {
        val icons = arrayOf(
            binding.imageTwo,
            binding.imageThree,
            binding.imageFour,
            binding.imageFive,
            binding.imageSix,
            binding.imageSeven,
            binding.imageEight,
            binding.imageNine,
            binding.imageTen
        )
        viewsList = ViewUtils.toArrayList(items = icons)

        val animators = mutableListOf<Animator>()

        val size = viewsList.size
        // Nine icons at 1500 ms each, played in sequence, take about 13.5 s before the set ends;
        // scheduleFinish then adds 500 ms more.
        for (index in 0 until size) {
            animators.add(createIconAnimator(index))
        }

        animatorSet.playSequentially(animators)
        // This end listener is the only route into the hand-off; cancelAnimations removes it
        // before cancelling, because a cancel also reports an end and would otherwise launch the
        // result page.
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                onScanAnimationEnd(this@WifiNetworkOptimizeActivity)
            }

        })
        animatorSet.start()
    }

    private fun createIconAnimator(index: Int): Animator {
        val view = viewsList[index]
        val animator = createRotateAnimator(view)
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                // Each icon is shown only when its own turn starts and is swapped for the success
                // image when its spin ends, so the icons appear finished one by one.
                view.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                view.setImageResource(R.drawable.chx_ic_success)
            }
        })
        return animator
    }

    private fun onScanAnimationEnd(activity: WifiNetworkOptimizeActivity) {
        activity.scheduleFinish()
    }

    private fun scheduleFinish() {
        // Posting on a view runs the hand-off on the main thread 500 ms after the last icon turns
        // to success.
        binding.imageOne.postDelayed({
            launchRecommend(this)
        }, 500L)
    }

    private fun launchRecommend(activity: WifiNetworkOptimizeActivity) {
        if (activity.dialogConfirmed) return
        WifiRecommandActivity.Companion.launch(
            activity,
            activity.resources.getString(R.string.network_optimize),
            activity.resources.getString(R.string.net_opt_finish),
            null,
            FeatureType.NETWORK_OPTIMIZE,
            null,
            null,
            null,
            null,
            "need",
            null
        )
        // The timestamp is written only here, so leaving through the dialog never records a run
        // and the next launch plays the animation again.
        SharedPrefs.putLong(PREF_LAST_OPTIMIZE_TIME, System.currentTimeMillis())
        activity.finish()
    }

    private fun registerStandaloneCallback() {
        // finish here runs only when AdHelper invokes the passed block; initView clears a callback
        // under the same key when the screen starts.
        AdHelper.showAd(this, "network_optimize_after_standalone") {
            finish()
        }
    }

    private fun onSkipClick(activity: WifiNetworkOptimizeActivity, v: View) {
        activity.onBackPressed()
    }

    private fun onCloseClick(activity: WifiNetworkOptimizeActivity, v: View) {
        activity.onBackPressed()
    }

    private fun showExitDialog() {
        val exitDialog = ConfirmStopDialog(this)
        dialog = exitDialog
        exitDialog.setSource("speed_test_page")
        // Confirming marks the exit, stops the animation and starts the ad path; the activity is
        // not finished here directly.
        exitDialog.setCloseListener { _ ->
            exitDialog.dismiss()
            dialogConfirmed = true
            cancelAnimations()
            registerStandaloneCallback()
        }
        // Once the activity is finishing or destroyed, no dialog appears and the back press has no
        // effect.
        if (ub1c_2.ତ(this)) {
            exitDialog.show()
        }
    }

    private fun dismissDialog() {
        dialog?.let {
            if (it.isShowing) it.dismiss()
        }
    }

    /**
     * Replaces the default back handling, so a back press never finishes the activity by itself.
     */
    override fun onBackPressed() {
        showExitDialog()
    }

    override fun onDestroy() {
        super.onDestroy()
        cancelAnimations()
        // Dismissing here keeps a dialog that is still showing from outliving its activity's
        // window.
        dismissDialog()
    }

    private fun cancelAnimations() {
        // Only a running set is touched; if the set has already ended, its hand-off may already be
        // posted, and dialogConfirmed stops it instead.
        if (animatorSet.isRunning) {
            animatorSet.removeAllListeners()
            animatorSet.cancel()
        }
    }
}
