/*
 * Runs an animated network check screen: it asks the SpeedTestViewModel for a delay result, spins
 * a row of icons while waiting, then fills in result labels one icon at a time and hands a
 * generated score to WifiRecommandActivity. initView works in a fixed order: intent extras and the
 * score first, then the delay observer and view model start, then the animations, so netDelayText
 * can already be set when the first spinner repeats. That spinner loops until a delay text exists,
 * and its end starts the sequential AnimatorSet, whose end calls postFinish. The companion checks
 * SharedPrefs and shows a saved score under 30 minutes old instead of running the test.
 */
package com.quarolix.server.ctsrapid.module.netscore

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import ads.AdHelper
import app.analytics.Analytics
import app.databinding.ToolGridBinding
import app.device.addClickAlpha
import app.dialog.ConfirmStopDialog
import prefs.SharedPrefs
import app.speed.SpeedTestViewModel
import com.zenralix.matrix.ub1c_2
import com.jalritec.ui.base.BaseActivity
import com.quarolix.server.ctsrapid.R
import com.quarolix.server.ctsrapid.module.complete.FeatureType
import com.quarolix.server.ctsrapid.module.complete.WifiRecommandActivity
import java.util.concurrent.TimeUnit

class NetworkSoreTestActivity : BaseActivity<SpeedTestViewModel, ToolGridBinding>() {
    private var wifiName: String? = null
    /**
     * Holds the second-stage icon animators, which play one after another; its end listener leads
     * to postFinish, so it is cleared before cancelling.
     */
    private val animatorSet = AnimatorSet()
    /**
     * Empty until the first delay result arrives; after that formatDelay always makes it
     * non-empty, with "- -" standing for an empty result.
     */
    private var netDelayText: String = ""
    private lateinit var viewsList1: ArrayList<ImageView>
    private lateinit var viewsList2: ArrayList<ImageView>

    private var tipView: ConfirmStopDialog? = null
    /**
     * Checked by the delayed block in postFinish, which does nothing while this is true.
     */
    private var hasFinished = false

    private val delayLiveData: MutableLiveData<Boolean> = MutableLiveData(false)
    private val resumedState: MutableLiveData<Boolean> = MutableLiveData(true)

    /**
     * Handles messages on the main thread; postFinish runs only when ub1c_2.ତ returns true for
     * this activity, otherwise the message is dropped.
     */
    private val refreshHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) =
            if (ub1c_2.ତ(this@NetworkSoreTestActivity)) {
                postFinish()
            } else Unit
    }

    override fun getLayoutId(): Int = R.layout.chx_activity_network_score
    override fun getViewModelClass(): Class<SpeedTestViewModel> = SpeedTestViewModel::class.java

    override fun onBackPressed() = showResultTip()

    /**
     * Cancels animations first, so their listeners don't touch the binding or start the result
     * page after the activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        cancelAnimations()
        dismissTip()
        // Drops pending messages with what 0, the same code bindObservers checks with hasMessages.
        refreshHandler.removeMessages(0)
    }

    /**
     * Shows the ad under this placement name; the activity finishes only in the ad callback.
     */
    private fun showInterstitialThenFinish() {
        AdHelper.showAd(this, "network_score_after_standalone") {
            finish()
        }
    }


    /**
     * Builds the first spinner from imageSix and the sequential set from the other four icons;
     * each icon's end listener fills in one result label.
     */
    private fun startIconAnimations() {
        viewsList1 = arrayListOf(binding.imageSix)
        viewsList2 = arrayListOf(binding.imageThree, binding.imageTwo, binding.imageFour, binding.imageFive)

        val rotateAnimators = ArrayList<ValueAnimator>()
        viewsList1.indices.mapTo(rotateAnimators) { createRotateAnimator(viewsList1, it) }

        // With 1000 repeats at 500 ms each, this spinner only stops early through the cancel in
        // onAnimationRepeat, so the wait is bounded by the delay result, not the repeat count.
        val signalAnimator = rotateAnimators[viewsList1.indexOf(binding.imageSix)].apply { this.repeatCount = 1000 }

        signalAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationCancel(animation: Animator) {
                super.onAnimationCancel(animation)
            }
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // Cancelling an Animator also calls onAnimationEnd, so this guard keeps a cancel
                // during teardown from starting the second stage.
                if (isDestroyed) return
                binding.label5.text = "强"
                animatorSet.start()
            }

            override fun onAnimationRepeat(animation: Animator) {
                if (isDestroyed) {
                    signalAnimator.cancel()
                    return
                }
                super.onAnimationRepeat(animation)
                // Checked only once per 500 ms pass; for example, a delay result at 1.2 s stops
                // the spinner at the 1.5 s repeat.
                if (netDelayText.isNotEmpty()){
                    signalAnimator.cancel()
                }
            }

            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
            }
        })
        signalAnimator.start()

        val secondAnimators = ArrayList<Animator>().apply {
            viewsList2.indices.mapTo(this) { createRotateAnimator(viewsList2, it) }
        }

        // Listeners added here run after the one from createRotateAnimator, so the icon already
        // shows the success image when the label changes.
        secondAnimators[viewsList2.indexOf(binding.imageThree)].addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // "- -" is the text formatDelay gives an empty result, so it counts as a failed
                // check here and in label3.
                if (netDelayText.isNotEmpty() && netDelayText != "- -") {
                    binding.label2.text = "正常"
                } else {
                    binding.label2.text = "异常"
                }
            }
        })

        secondAnimators[viewsList2.indexOf(binding.imageTwo)].addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                binding.label1.text = netDelayText
            }
        })
        secondAnimators[viewsList2.indexOf(binding.imageFour)].addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                if (netDelayText.isNotEmpty() && netDelayText != "- -") {
                    binding.label3.text = "正常"
                } else {
                    binding.label3.text = "未连通"
                }
            }
        })

        secondAnimators[viewsList2.indexOf(binding.imageFive)].addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                binding.label4.text = "安全"
            }
        })

        // Each animator runs 3 passes of 500 ms, so the four icons take about 6 s in sequence
        // before the set's end fires.
        animatorSet.playSequentially(secondAnimators)
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) = Unit
            override fun onAnimationRepeat(animation: Animator) = Unit
            override fun onAnimationCancel(animation: Animator) = Unit
            // Runs postFinish after the last icon unless the activity is already destroyed.
            override fun onAnimationEnd(animation: Animator) = if (isDestroyed) Unit else postFinish()
        })
    }

    /**
     * Wraps the shared rotation animator so the icon appears with the loading image at start and
     * switches to the success image at end.
     */
    private fun createRotateAnimator(list: List<ImageView>, index: Int): ValueAnimator = list[index].let { view ->
        createScoreAnimator(view).apply {
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    view.clearAnimation()
                    view.setImageResource(R.drawable.chx_ic_success)
                }

                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                    view.visibility = View.VISIBLE
                    view.setImageResource(R.drawable.chx_loading)
                }
            })
        }
    }

    /**
     * Back presses never finish the activity directly; the dialog's close action shows the ad, and
     * the ad callback finishes.
     */
    private fun showResultTip() {
        val dialog = ConfirmStopDialog(this).apply {
            tipView = this
            setSource("network_score_page")
            setCloseListener {
                dismiss()
                this.dismiss()
                showInterstitialThenFinish()
            }
        }
        // The dialog is created and stored in tipView either way, but shown only when ub1c_2.ತ
        // returns true.
        if (ub1c_2.ତ(this)) {
            dialog.show()
        }
    }

    /**
     * For example, "23" becomes the wifi_delay_val string formatted with "23", and "" becomes "-
     * -".
     */
    private fun formatDelay(raw: String): String = raw.takeIf { it.isNotEmpty() }?.let { resources.getString(R.string.wifi_delay_val, it) } ?: "- -"

    private fun cancelAnimations() {
        // Listeners are removed before cancel because cancel would call the set's end listener,
        // which calls postFinish.
        if (animatorSet.isRunning) {
            animatorSet.removeAllListeners()
            animatorSet.cancel()
        }
    }

    /**
     * Waits 500 ms on imageOne's queue, then opens the result page with netScore and saves the
     * score and its time, which isScoreExpired reads later.
     */
    private fun postFinish() {
        binding.imageOne.postDelayed({
            if (hasFinished) return@postDelayed


            WifiRecommandActivity.Companion.launchSimple(this, "网络评估", "网络得分:",
                "${netScore}", FeatureType.EVALUATE_NET, "event_finish_page_show", "network_score_page", null
            )
            SharedPrefs.apply {
                putLong("net_score_time", System.currentTimeMillis())
                putInt("score", netScore)
            }
            finish()
        }, 500)
    }

    private fun observeDelay() {
        viewModel.apply {
            // Each delay result replaces netDelayText; the spinner and label listeners read it
            // when they fire.
            delayResult().observe(this@NetworkSoreTestActivity) {
                netDelayText = formatDelay(it)
                println("netDelayResult: $netDelayText")
            }
            // The observer is attached before start and refresh, so a result delivered right away
            // is not missed.
            start()
            refresh()
        }
    }

    private fun dismissTip() {
        if (tipView?.isShowing == true) {
            tipView?.dismiss()
        }
    }

    private fun readIntentExtras() {
        wifiName = intent.getStringExtra("wifiName")
        // The score is the saved passing score plus 10 to 20, capped at 100; for example, 70 + 15
        // gives 85, and 95 + 12 gives 100.
        netScore = (passingScore + (10..20).random()).coerceAtMost(100)
        if ((wifiName + "").isNotEmpty()) {
            binding.label7.text = "已连接 $wifiName"
        }
    }

    override fun initView() {
        Analytics.logEvent("event_network_score_page_show")
        binding.imageOne.setOnClickListener { onBackPressed() }
        binding.imageOne.addClickAlpha()
        binding.imageOne.setOnClickListener { onBackPressed() }
        // Extras and the score are read first, because postFinish and the labels rely on netScore
        // and netDelayText that the later steps set.
        readIntentExtras()
        observeDelay()
        startIconAnimations()
        bindObservers()
    }

    /**
     * postFinish runs when both flags are true, whichever turns true last; delayLiveData also
     * needs no message 0 pending on refreshHandler.
     */
    private fun bindObservers() {
        delayLiveData.observe(this) {
            if (it) {
                if (resumedState.value == true && !refreshHandler.hasMessages(0)
                    && resumedState.value == true) {
                    postFinish()
                }
            }
        }

        resumedState.observe(this) {
            if (it and (delayLiveData.value == true)) {
                postFinish()
            }
        }
    }

    companion object {
        // A saved score is reused for this long before the test runs again
        val netScoreValidMillis = TimeUnit.MINUTES.toMillis(30)
        /**
         * Read once when the companion loads; startFromFragment reads it again, but start2 does
         * not.
         */
        private var passingScore  = SharedPrefs.getInt("score", 70)
        var netScore  = 0
        fun startFromFragment(fragment: Fragment, wifiName: String) {
            // Runs a fresh test only when no score time is saved or it is older than 30 minutes;
            // otherwise it opens the result page with the saved score.
            if (isScoreExpired()) {
                fragment.startActivityForResult(Intent(fragment.context, NetworkSoreTestActivity::class.java).apply {
                    putExtra("wifiName", wifiName)
                }, 0)
            } else {
                passingScore = SharedPrefs.getInt("score", 70)
                WifiRecommandActivity.Companion.launchSimple(fragment.requireContext(), "网络评估", "网络得分", passingScore.toString(),
                    FeatureType.EVALUATE_NET, "event_finish_page_show", "network_optimize_page", null)
            }
        }

        /**
         * A saved time of 0 counts as no score; for example, a score saved 10 minutes ago gives
         * 600000 ms, under 1800000, so it is not expired.
         */
        fun isScoreExpired()   = SharedPrefs.getLong("net_score_time", 0).takeIf { it != 0L }?.let { System.currentTimeMillis() - it > netScoreValidMillis } ?: true

        /**
         * Rotates the view from 0 to 360 degrees in 500 ms, with repeatCount 2 giving three
         * passes, each starting again from 0.
         */
        fun createScoreAnimator(view: View) = ValueAnimator.ofFloat(0f, 360f).apply {
            duration = 500
            repeatCount = 2
            repeatMode = ValueAnimator.RESTART
            addUpdateListener { view.rotation = it.animatedValue as Float }
        }


        fun start2(context: Context, wifiName: String, source: String) {

            context.startActivity(Intent(context, NetworkSoreTestActivity::class.java).apply {
                putExtra("wifiName", wifiName)
                putExtra("source",source)
                // FLAG_ACTIVITY_NEW_TASK lets this start the activity from a context that is not
                // an Activity.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            })
        }

    }

}
