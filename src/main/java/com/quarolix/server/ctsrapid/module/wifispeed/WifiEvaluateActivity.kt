/*
 * Runs a timed, four-stage network evaluation screen. initView starts the view model's speed
 * tests, then begins a chain of stages: info, security, speed and signal. Each stage sets its
 * texts and Lottie animation, then calls showStepIcons with a callback that shows a random score
 * and starts the next stage. The stages share stepAnimator, which holds the most recently started
 * AnimatorSet. They also share downloadSpeed and uploadSpeed, which the LiveData observers fill
 * and the speed stage reads. After the last stage a random signal value goes to
 * WifiRecommandActivity and this screen finishes, while back goes through ConfirmStopDialog and an
 * ad before finishing.
 */
package com.quarolix.server.ctsrapid.module.wifispeed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.view.View
import com.jalritec.ui.base.BaseActivity
import com.quarolix.server.ctsrapid.R
import com.quarolix.server.ctsrapid.module.complete.FeatureType
import com.quarolix.server.ctsrapid.module.complete.WifiRecommandActivity
import ads.AdHelper
import app.databinding.MainPageBinding
import app.dialog.ConfirmStopDialog
import network.NetworkChecker
import network.NetworkState
import com.zenralix.matrix.ub1c_2
import app.speed.SpeedTestViewModel
import tracking.EventTracker
import java.util.concurrent.TimeUnit
import kotlin.random.Random

class WifiEvaluateActivity : BaseActivity<SpeedTestViewModel, MainPageBinding>()  {
    /**
     * Read from the intent extra and null when absent; it is used only as the key for
     * EventTracker.recordTime.
     */
    private var wifiName:String? = null
    /**
     * Holds the latest speed string from the view model and stays empty until the first emission;
     * while empty, the text builders substitute a random value.
     */
    private var downloadSpeed = ""
    private var uploadSpeed = ""
    private var networkState = NetworkState.NONE
    private var confirmDialog: ConfirmStopDialog? = null
    /**
     * Each showStepIcons call reassigns this, so onDestroy cancels only the stage that is running.
     */
    private var stepAnimator: AnimatorSet? = null


    companion object {
        private val SPEED_DEBOUNCE_TIME = TimeUnit.MINUTES.toMillis(30)

        /**
         * Spins target through 360 degrees three times (one run plus repeatCount 2) at 500 ms
         * each, so one icon takes 1500 ms and four icons in sequence take 6000 ms.
         */
        fun createRotateAnimator(target: View): ValueAnimator =
            ValueAnimator.ofFloat(0f, 360f).apply {
                duration = 500L
                repeatCount = 2
                repeatMode = ValueAnimator.RESTART
                addUpdateListener { anim ->
                    target.rotation = anim.animatedValue as Float
                }
            }
    }
    override fun initView() {
        wifiName = intent.getStringExtra("wifiName")
        binding.imageOne.setOnClickListener {
            onBackPressed()
        }
        // The tests start before the first stage so results can arrive before the speed stage's
        // third icon reads them. That is about 17.5 s in: two full stages of 6500 ms each, plus
        // three icons of 1500 ms.
        startSpeedTest()
        binding.lottieSecond.playAnimation()
        showNetInfo()
        AdHelper.preload(this, "security_check_after_standalone")
    }

    /**
     * Back does not call super, so it never closes the screen directly. It only opens the confirm
     * dialog, and only while the activity is alive.
     */
    override fun onBackPressed() {
        showConfirmStop()
    }

    override fun getViewModelClass(): Class<SpeedTestViewModel> = SpeedTestViewModel::class.java

    override fun getLayoutId(): Int {
        return R.layout.chx_activity_evaluate
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling makes the set report onAnimationEnd; its delayed callback then sees
        // isDestroyed and skips onEnd, so no further stage starts.
        stepAnimator?.cancel()
        dismissConfirmDialog()
    }

    private fun dismissConfirmDialog() {
        // showConfirmStop creates a new dialog on every call, so only the most recent one is
        // referenced and dismissed here.
        if (confirmDialog?.isShowing == true) {
            confirmDialog?.dismiss()
        }
    }

    private fun showConfirmStop() {
        confirmDialog = ConfirmStopDialog(this).apply {
            setSource("speed_test_page")
            // Confirming the stop dismisses the dialog, then finishes through finishWithAd; the
            // running animators are cancelled later in onDestroy.
            setCloseListener { v ->
                dismiss()
                finishWithAd()
            }
            if (ub1c_2.ତ(this@WifiEvaluateActivity)) {
                show()
            }
        }
    }
    private fun showNetInfo(){
        binding.tvName.text = resources.getString(R.string.net_info_text1)
        binding.tvSubtitle.text = resources.getString(R.string.net_info_text2)
        binding.tvTime.text = resources.getString(R.string.net_info_text3)
        binding.tvDate.text = resources.getString(R.string.net_info_text4)
        binding.tvName.visibility = View.VISIBLE
        binding.tvSubtitle.visibility = View.VISIBLE
        binding.tvTime.visibility = View.VISIBLE
        binding.tvDate.visibility = View.VISIBLE
        binding.lottieThird.visibility = View.VISIBLE
        binding.lottieThird.playAnimation()
        showStepIcons(1){
            binding.lottieThird.cancelAnimation()
            binding.lottieThird.visibility = View.GONE
            binding.viewSeven.visibility = View.VISIBLE
            // nextInt excludes its upper bound, so this score is 90 to 98.
            binding.tvEight.text = "${resources.getString(R.string.net_info_text)}\n${Random.nextInt(90,99)}"
            startSecurityCheck()
        }
    }

    private fun showSignalCheck(){
        binding.imageSix.setImageResource(R.drawable.chx_ic_signal)
        binding.tvName.text = resources.getString(R.string.net_signal_text1)
        binding.tvSubtitle.text = resources.getString(R.string.net_signal_text2)
        binding.tvTime.text = resources.getString(R.string.net_signal_text3)
        binding.tvDate.text = resources.getString(R.string.net_signal_text4)
        binding.lottieFirst.visibility = View.VISIBLE
        binding.lottieFirst.playAnimation()
        showStepIcons(4){
            binding.lottieFirst.cancelAnimation()
            binding.lottieFirst.visibility = View.GONE
            binding.divider.visibility = View.VISIBLE
            val count = Random.nextInt(80,95)
            binding.tvCount.text = "${resources.getString(R.string.dev_signal_text)}\n$count"
            // lottieSecond was started in initView and plays through all four stages; it stops at
            // the end of the last one.
            binding.lottieSecond.cancelAnimation()
            startSignalScan()
        }
    }

    private fun showSpeedCheck(){
        binding.imageSix.setImageResource(R.drawable.chx_ic_evalute_speed)
        binding.tvName.text = resources.getString(R.string.net_speed_text1)
        binding.tvSubtitle.text = resources.getString(R.string.net_speed_text2)
        binding.tvTime.text = resources.getString(R.string.net_speed_text3)
        binding.tvDate.text = resources.getString(R.string.net_speed_text4)
        binding.lottieFifth.visibility = View.VISIBLE
        binding.lottieFifth.playAnimation()
        showStepIcons(3){
            binding.lottieFifth.cancelAnimation()
            binding.lottieFifth.visibility = View.GONE
            binding.viewEleven.visibility = View.VISIBLE
            val count = Random.nextInt(80,95)
            binding.tvTwelve.text = "${resources.getString(R.string.net_speed_text)}\n$count"
            // Hides the two speed texts that step 3's third and fourth icons showed, before the
            // signal stage reuses the icons.
            binding.tvLabel.visibility = View.GONE
            binding.tvThirteen.visibility = View.GONE
            showSignalCheck()
        }
    }

    private fun buildSignalText(): String =
        if (downloadSpeed.isEmpty()) {
            resources.getString(R.string.wifi_speed_val, "%.1f".format(Random.nextDouble(2.1, 2.8)))
        } else {
            resources.getString(R.string.wifi_speed_val, downloadSpeed)
        }

    private fun buildUploadText(): String =
        if (uploadSpeed.isEmpty()) {
            resources.getString(R.string.wifi_speed_val, "%.1f".format(Random.nextDouble(1.1, 1.6)))
        } else {
            resources.getString(R.string.wifi_speed_val, uploadSpeed)
        }
    private fun startSecurityCheck(){
        binding.imageSix.setImageResource(R.drawable.chx_ic_security)
        binding.tvName.text = resources.getString(R.string.net_sec_text1)
        binding.tvSubtitle.text = resources.getString(R.string.net_sec_text2)
        binding.tvTime.text = resources.getString(R.string.net_sec_text3)
        binding.tvDate.text = resources.getString(R.string.net_sec_text4)
        binding.lottieFourth.visibility = View.VISIBLE
        binding.lottieFourth.playAnimation()
        showStepIcons(2){
            binding.lottieFourth.cancelAnimation()
            binding.lottieFourth.visibility = View.GONE
            binding.viewNine.visibility = View.VISIBLE
            val count = Random.nextInt(70,95)
            binding.tvTen.text = "${resources.getString(R.string.net_security_text)}\n$count"
            showSpeedCheck()
        }
    }
    // Spins the four step icons one after another, then hides them and runs onEnd
    private fun showStepIcons(step:Int,onEnd:()->Unit) {
        // The previous stage left every icon on the success image, so all four are reset to
        // loading first.
        binding.imageTwo.setImageResource(R.drawable.chx_loading)
        binding.imageThree.setImageResource(R.drawable.chx_loading)
        binding.imageFour.setImageResource(R.drawable.chx_loading)
        binding.imageFive.setImageResource(R.drawable.chx_loading)
        val animatorWifi = createRotateAnimator(binding.imageTwo).apply {
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                    // Each icon becomes visible only when its own animator starts, so the icons
                    // appear one after another.
                    binding.imageTwo.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    binding.imageTwo.setImageResource(R.drawable.chx_ic_success)
                }
            })
        }
        val animatorPingPong = createRotateAnimator(binding.imageThree).apply {
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                    binding.imageThree.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    binding.imageThree.setImageResource(R.drawable.chx_ic_success)
                }
            })
        }
        val animatorSignal = createRotateAnimator(binding.imageFour).apply {
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                    binding.imageFour.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    binding.imageFour.setImageResource(R.drawable.chx_ic_success)
                    // Only the speed stage (step 3) shows the download text, right when its third
                    // icon finishes.
                    if(step == 3){
                        binding.tvLabel.visibility = View.VISIBLE
                        binding.tvLabel.text = buildSignalText()
                    }
                }
            })
        }
        val animatorUpload = createRotateAnimator(binding.imageFive).apply {
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                    binding.imageFive.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    binding.imageFive.setImageResource(R.drawable.chx_ic_success)
                    if(step == 3){
                        binding.tvThirteen.visibility = View.VISIBLE
                        binding.tvThirteen.text = buildUploadText()
                    }
                }
            })
        }
        stepAnimator = AnimatorSet().apply {
            // Each icon spins only after the one before it has ended.
            playSequentially(animatorWifi, animatorPingPong, animatorSignal, animatorUpload)
            start()
            // The listener is added right after start(); the set ends later on the main thread, so
            // this listener still receives onAnimationEnd.
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    binding.imageOne.postDelayed({
                        // The 500 ms pause can outlast the activity, so returning here stops the
                        // stage chain on a finishing or destroyed screen.
                        if (isFinishing || isDestroyed) return@postDelayed
                        binding.imageTwo.visibility = View.INVISIBLE
                        binding.imageThree.visibility = View.INVISIBLE
                        binding.imageFour.visibility = View.INVISIBLE
                        binding.imageFive.visibility = View.INVISIBLE
                        // onEnd starts the next stage only after the icons are hidden, so stages
                        // never overlap.
                        onEnd.invoke()
                    },500)
                }
            })
        }
    }

    private fun startSignalScan(){
        // Drawn once, from 80 to 94, so the same value reaches the next screen and the tracker.
        val signal = "${Random.nextInt(80,95)}"
        binding.imageOne.postDelayed({
            // The 500 ms delay lets the last stage's final score stay on screen before leaving;
            // the guard skips navigation if the activity is already going away.
            if (isFinishing || isDestroyed) return@postDelayed
            navigateToRecommend(signal)
        }, 500L)
    }
    private fun startSpeedTest(){
        networkState = NetworkChecker.getNetworkState(this)
        viewModel.startTimer(5000, 5000)
        // These observers are tied to this activity's lifecycle and only cache the latest speed
        // string for the text builders.
        viewModel.downloadSpeed.observe(this) {
            downloadSpeed = it.speed
        }
        viewModel.uploadSpeed.observe(this) {
            uploadSpeed = it.speed
        }
        // On cellular the download and upload tests are not started; with no emitted speed, the
        // step 3 texts fall back to random values.
        if (networkState == NetworkState.CELLULAR) {
            return
        }
        viewModel.startDownloadTest()
        viewModel.startUploadTest()
    }
    private fun finishWithAd() {
        // finish is passed as the ad callback, so the activity closes only when AdHelper invokes
        // it; the same placement was preloaded in initView.
        AdHelper.showAd(this, "security_check_after_standalone") {
            finish()
        }
    }
    private fun navigateToRecommend(signal: String) {
        WifiRecommandActivity.Companion.launchSimple(
            this,
            resources.getString(R.string.network_evaluate),
            "",
            signal,
            FeatureType.EVALUATE_NET,
            null,
            "need",
            null
        )
        // Records the signal value, and records the current time under the wifi name when the
        // intent carried one.
        EventTracker.record("eva_val", signal)
        wifiName?.let {
            EventTracker.recordTime(it, System.currentTimeMillis())
        }
        // Finishing after the launch means back from the next screen does not return here.
        finish()
    }
}
