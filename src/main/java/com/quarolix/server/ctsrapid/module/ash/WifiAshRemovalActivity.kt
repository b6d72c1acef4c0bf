/*
 * Runs a screen that plays a bundled sound at full volume through the speaker or the earpiece,
 * with a repeating vibration, and shows playback on a progress bar. Tab 0 offers speaker and
 * earpiece runs and tab 1 a drain run; selectTab sets tabIndex, and startCleaning and the
 * completion listener read it. The audio state captured in initView is written back by
 * stopCleaning and onDestroy, so initView must run before either of them. When playback completes,
 * the screen logs the result, opens the result screen and finishes; a back press goes through a
 * confirm dialog and an ad first.
 */
package com.quarolix.server.ctsrapid.module.ash

import ads.AdHelper
import app.analytics.Analytics
import app.analytics.EventParams
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.Vibrator
import android.view.View
import app.ui.base.BaseViewModel
import app.news.ClickThrottle
import com.jalritec.ui.base.BaseActivity
import com.quarolix.server.ctsrapid.R
import com.quarolix.server.ctsrapid.module.complete.FeatureType
import com.quarolix.server.ctsrapid.module.complete.WifiRecommandActivity
import app.databinding.ActivityAshRemovalBinding
import app.device.ViewExtKt
import app.dialog.ConfirmStopDialog
import com.zenralix.matrix.ub1c_2
import util.WeakHandler

class WifiAshRemovalActivity : BaseActivity<BaseViewModel, ActivityAshRemovalBinding>(), View.OnClickListener {

    companion object {
        /**
         * The extras are read back in initView; the default tabIndex of 0 opens the speaker tab.
         */
        fun start(ctx: Context, source: String, tabIndex: Int = 0) {
            ctx.startActivity(Intent(ctx, WifiAshRemovalActivity::class.java).apply {
                putExtra("source", source)
                putExtra("extra_tab_index", tabIndex)
            })
        }
    }

    override fun getLayoutId(): Int = R.layout.chx_activity_ash_removal

    override fun getViewModelClass(): Class<BaseViewModel> = BaseViewModel::class.java

    /**
     * selectTab stores this as 0 or 1; startCleaning treats any non-zero value as the drain tab.
     */
    var tabIndex = 0
    /** 听筒模式标志：true=听筒模式, false=扬声器模式 */
    var isEarpieceMode = false

    lateinit var audioManager: AudioManager
    /**
     * -1 marks a stream volume that was not captured; both restore paths skip such a stream.
     */
    private var savedMediaVolume = -1
    private var savedCallVolume = -1
    private var savedAudioMode = AudioManager.MODE_NORMAL
    private var savedSpeakerphoneOn = false

    private var player: MediaPlayer? = null
    var vibrator: Vibrator? = null

    /**
     * Blocks a second startCleaning, and while it is true tv_click2 acts as the stop button.
     */
    private var isCleaning = false
    var source: String? = ""
    private var stopConfirmDialog: ConfirmStopDialog? = null
    private var dialog: Dialog? = null

    override fun initView() {
        // source may be null if the extra is absent; it is passed unchanged to analytics and to
        // the result screen.
        source = intent.getStringExtra("source")
        Analytics.logEvent("event_clear_dust_page_show", EventParams().put("source", source).build())

        with(binding) {
            imageView.setOnClickListener(this@WifiAshRemovalActivity)
            textView2.setOnClickListener(this@WifiAshRemovalActivity)
            ViewExtKt.addClickAlpha(textView2, 0.8f, 150L)
            textView3.setOnClickListener(this@WifiAshRemovalActivity)
            ViewExtKt.addClickAlpha(textView3, 0.8f, 150L)
            frameLayout.setOnClickListener(this@WifiAshRemovalActivity)
            frameLayout2.setOnClickListener(this@WifiAshRemovalActivity)
        }
        val initialTabIndex = intent.getIntExtra("extra_tab_index", 0)
        selectTab(initialTabIndex)

        vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // 初始化 AudioManager
        audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // 保存初始音量
        savedMediaVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        savedCallVolume = audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL)
        // Mode and speakerphone are captured once, so every restore returns them to their state
        // when the screen opened, not their state before each run.
        savedAudioMode = audioManager.mode
        savedSpeakerphoneOn = audioManager.isSpeakerphoneOn
        AdHelper.preload(this, "dust_clean_after_standalone")
        // The height is set inside post, which defers the change until view2 has been attached.
        com.zenralix.matrix.ub1c_2.ୟ(this).let { waveHeight ->
            binding.view2.post {
                val lp = binding.view2.layoutParams
                lp.height = waveHeight
                binding.view2.layoutParams = lp
            }
        }
    }

    override fun onClick(v: View) {
        // The back icon is handled before any throttle check and leads to the same dialog as the
        // system back press.
        if(v.id == R.id.img_back) {
            showStopDialog()
            return
        }
        when (v.id) {
            R.id.tv_click1 -> {
                // ClickThrottle drops rapid repeat taps on this view before any state changes.
                if (ClickThrottle.getInstance()!!.isFastClick(v)) return
                // While a run is active this button does nothing; only tv_click2, which
                // startCleaning relabels, can stop it.
                if (!isCleaning) {
                    // 扬声器模式逻辑
                    Analytics.logEvent("event_clear_dust_clean_click", "type", "speaker")
                    // Audio is routed before startCleaning, so volume and speaker routing are
                    // already set when playback starts.
                    setEarpieceAudio(false)
                    startCleaning()
                    binding.textView.visibility = View.VISIBLE
                    binding.progressBar.visibility = View.VISIBLE
                    setActionsEnabled(false)
                    binding.lottieAnimationView2.visibility=View.INVISIBLE
                    binding.lottieAnimationView3.visibility=View.VISIBLE
                    binding.lottieAnimationView3.playAnimation()
                }
            }
            R.id.tv_click2 -> {
                if (ClickThrottle.getInstance()!!.isFastClick(v)) return
                if (!isCleaning) {
                    // 听筒 / 排水模式逻辑
                    startCleaning()
                    // On tab 0 this button starts an earpiece run; on any other tab it starts a
                    // drain run routed to the speaker.
                    if (tabIndex == 0) {
                        Analytics.logEvent("event_clear_dust_clean_click", "type", "earpiece")
                        setEarpieceAudio(true)
                        binding.lottieAnimationView2.visibility=View.VISIBLE
                        binding.lottieAnimationView3.visibility=View.INVISIBLE
                        binding.lottieAnimationView2.playAnimation()
                    }else{
                        Analytics.logEvent("event_clear_dust_clean_click", "type", "drainage")
                        setEarpieceAudio(false)
                        binding.lottieAnimationView.playAnimation()

                    }


                    binding.textView.visibility = View.VISIBLE
                    binding.progressBar.visibility = View.VISIBLE
                    setActionsEnabled(false)

                } else {
                    // Stopping hides the status views and re-enables the tabs, so the user can
                    // switch tabs again.
                    stopCleaning()
                    binding.textView.visibility = View.INVISIBLE
                    binding.progressBar.visibility = View.INVISIBLE
                    setActionsEnabled(true)
                    // Re-selecting the tab restores the button labels and the textView2 visibility
                    // that startCleaning changed.
                    selectTab(tabIndex)
                }
            }

            R.id.fl_loudspeaker -> selectTab(0)
            R.id.fl_paishui -> selectTab(1)
        }
    }

    /**
     * The tab frames are disabled during a run, so tabIndex, which the completion listener reads,
     * cannot change mid-run.
     */
    fun setActionsEnabled(enabled: Boolean) {
        binding.frameLayout.isEnabled = enabled
        binding.frameLayout2.isEnabled = enabled
    }

    /**
     * The selected label turns white and shows its underline view, while the other label is dimmed
     * and its underline hidden. The lottie view and button labels for that tab are set too. A tab
     * event is logged on every call, including the restoring calls from the stop path and onStop.
     */
    fun selectTab(index: Int) {
        tabIndex = index
        when (index) {
            0 -> {
                Analytics.logEvent("event_clear_dust_speaker_tab_click")
                // 扬声器
                binding.textView4.setTextColor(resources.getColor(R.color.white))
                binding.view1.visibility = View.VISIBLE
                binding.textView5.setTextColor(Color.parseColor("#9AFEFEFE"))
                binding.view3.visibility = View.GONE

                binding.lottieAnimationView2.visibility=View.INVISIBLE
                binding.lottieAnimationView.visibility=View.INVISIBLE
                binding.lottieAnimationView3.visibility=View.VISIBLE

                binding.textView2.visibility = View.VISIBLE
                binding.textView2.setText(R.string.fun_ash_ysq)
                binding.textView3.visibility = View.VISIBLE
                binding.textView3.setText(R.string.fun_ash_tt)
            }
            1 -> {
                // 排水
                Analytics.logEvent("event_clear_dust_drainage_tab_click")
                binding.textView5.setTextColor(resources.getColor(R.color.white))
                binding.view3.visibility = View.VISIBLE
                binding.textView4.setTextColor(Color.parseColor("#9AFEFEFE"))
                binding.view1.visibility = View.GONE

                binding.lottieAnimationView2.visibility=View.INVISIBLE
                binding.lottieAnimationView.visibility=View.VISIBLE
                binding.lottieAnimationView3.visibility=View.INVISIBLE

                binding.textView2.visibility = View.INVISIBLE // 第一段隐藏
                binding.textView3.visibility = View.VISIBLE   // 第二段显示
                binding.textView3.setText(R.string.fun_ash_start_drain)
            }
        }
    }

    /**
     * Message 0 copies the player position in milliseconds into the progress bar, whose max is the
     * track duration. For example, 12 s into a 30 s track gives 12000 of 30000. The message
     * re-posts itself every 1000 ms, even after player becomes null, until
     * removeCallbacksAndMessages clears it.
     */
    val handler: Handler = object : WeakHandler<WifiAshRemovalActivity>(this, Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val activity = ref.get()
            if (activity != null && msg.what == 0) {
                if (activity.player != null) {
                    activity.binding.progressBar.progress = activity.player!!.currentPosition
                }
                activity.handler.sendEmptyMessageDelayed(0, 1000L)
            }
        }
    }

    /**
     * 开始清理（播放音频与震动）
     */
    fun startCleaning() {
        // A second call during a run would create another player and restart the vibration, so it
        // returns early.
        if (isCleaning) return

        binding.textView2.visibility = View.INVISIBLE // 第一段隐藏
        binding.textView.setText("正在清理中…")
        binding.textView3.setText("停止")
        isCleaning = true

        // --- 音频播放配置 ---
        val audioResId = if (tabIndex == 0) {
           R.raw.chx_speaker_cleaning
        } else {
            R.raw.chx_phone_drain
        }

        // Each run creates a new player; stopCleaning or the completion listener releases the
        // previous one and sets it to null.
        player = MediaPlayer.create(this, audioResId)
        player!!.setVolume(1.0f, 1.0f) // 设置播放音量最大
        player!!.start()

        binding.progressBar.max = player!!.duration
        // On completion the player is released and the vibration stopped, an event is logged, the
        // result screen is opened and this screen finishes. Pending handler messages are left for
        // onDestroy to remove.
        player!!.setOnCompletionListener {
            player?.apply {
                stop()
                release()
            }
            vibrator?.cancel()
            player = null
            val params = EventParams()
            val message: String // 动态变量，根据 Tab 变换标题

            // --- 根据不同的 Tab 添加不同的参数 ---
            if (tabIndex == 0) {
                // Tab 0: 扬声器排水 / 听筒排水
                if (isEarpieceMode) {
                    params.put("type", "speaker")
                } else {
                    params.put("type", "earpiece")
                }
                message = "清灰排水已完成"
            } else {
                // Tab 1: 排水
                params.put("type", "water")
                message = "手机排水已完成"
            }

            Analytics.logEvent("event_clear_dust_finish_page_show", params.build())

            WifiRecommandActivity.Companion.launchSimple(this, "清灰排水", message, "", FeatureType.ASH_REMOVE, null, source,
                "event_clear_dust_finish_page_close")

            finish()
        }
        // Repeat index 0 loops the whole pattern until cancel: wait 1000 ms, vibrate 2000 ms, wait
        // 3000 ms, vibrate 4000 ms, a 10-second cycle.
        vibrator!!.vibrate(longArrayOf(1000, 2000, 3000, 4000), 0)

        // The first progress update comes one second after playback starts.
        handler.sendEmptyMessageDelayed(0, 1000L)
    }

// ---------------------- 音频控制逻辑 ----------------------

    /**
     * 设置听筒/扬声器模式
     */
    fun setEarpieceAudio(enable: Boolean) {
        // Earpiece mode sets the voice-call stream to its maximum, turns the speakerphone off and
        // switches to MODE_IN_COMMUNICATION. Speaker mode sets the music stream to its maximum,
        // turns the speakerphone on and uses MODE_NORMAL. Flag 0 changes the volume without
        // showing any volume UI. isEarpieceMode is read later by the completion listener.
        if (audioManager != null) {
            isEarpieceMode = enable

            if (enable) {
                // 听筒模式：切换到通话通道
                audioManager.setStreamVolume(
                    AudioManager.STREAM_VOICE_CALL,
                    audioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL),
                    0
                )
                // 关闭扬声器，切换到听筒
                audioManager.isSpeakerphoneOn = false
                audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
            } else {
                // 扬声器模式：切换回音乐通道
                audioManager.setStreamVolume(
                    AudioManager.STREAM_MUSIC,
                    audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC),
                    0
                )
                // 强制打开扬声器
                audioManager.isSpeakerphoneOn = true
                audioManager.mode = AudioManager.MODE_NORMAL
            }
        }
    }

    fun showStopDialog() {
        // A repeat back press within the click window shows no second dialog.
        if (!ClickThrottle.allowClick()) return
        
        val dialog = ConfirmStopDialog(this).apply { setSource("ashRemove") }
        stopConfirmDialog = dialog
        // Confirming logs the close events, dismisses the dialog and finishes only after the ad
        // step.
        dialog.setCloseListener {
            Analytics.logEvent("event_clear_dust_page_close")
            Analytics.logEvent("event_clean_cancel_dialog_confirm_click")
            dialog.dismiss()
            showAdThenFinish()
        }
        // Once the activity is finishing or destroyed, no dialog is shown and the back press is
        // still consumed.
        if (ub1c_2.ତ(this)) {
            dialog.show()
            Analytics.logEvent("event_clean_cancel_dialog_show")
        }
    }

    fun showAdThenFinish() {
        // The screen finishes only after the ad callback, and only if the activity is still alive.
        AdHelper.showAd(this, "dust_clean_after_standalone") {
            if (ub1c_2.ତ(this)) {
                finish()
            }
        }
    }

// ---------------------- 音频/震动管理 ----------------------

    /**
     * 停止清理，恢复音量和资源
     */
    fun stopCleaning() {
        // 停止动画
        binding.lottieAnimationView3.cancelAnimation()
        binding.lottieAnimationView2.cancelAnimation()
        binding.lottieAnimationView.cancelAnimation()
        // 更新 UI
        binding.textView.setText("立即清理")
        isCleaning = false

        // 停止所有异步任务
        handler.removeCallbacksAndMessages(null)
        // Because player is set to null below, a second stopCleaning call, for example from onStop
        // after the stop button, skips the release.
        player?.apply {
            stop()
            release()
        }

        // 恢复音量
        if (savedMediaVolume != -1) {
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, savedMediaVolume, 0)
        }
        if (savedCallVolume != -1) {
            audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL, savedCallVolume, 0)
        }
        // Mode and speakerphone are always restored, even when neither volume was captured.
        audioManager.mode = savedAudioMode
        audioManager.isSpeakerphoneOn = savedSpeakerphoneOn

        // 取消震动
        vibrator?.cancel()

        player = null
        // Resetting the progress means the next run starts the bar from zero before the first
        // handler update.
        binding.progressBar.progress = 0
    }

    // ---------------------- 生命周期管理 ----------------------

    override fun onBackPressed() {
        // super is never called, so a back press can only finish the screen through the dialog and
        // the ad callback.
        showStopDialog()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The dialog is bound to this activity's window, so it is dismissed along with the
        // activity.
        stopConfirmDialog?.dismiss()
        handler.removeCallbacksAndMessages(null)

        // 恢复音量 (防止泄漏或残留)
        try {
            if (savedMediaVolume != -1) {
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, savedMediaVolume, 0)
            }
            if (savedCallVolume != -1) {
                audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL, savedCallVolume, 0)
            }
            audioManager.mode = savedAudioMode
            audioManager.isSpeakerphoneOn = savedSpeakerphoneOn
        } catch (e: Exception) {
            e.printStackTrace()
        }

        player?.apply {
            stop()
            release()
        }
        vibrator?.cancel()
        player = null
        if (dialog != null && dialog!!.isShowing) {
            dialog!!.dismiss()
        }
    }

    /**
     * Leaving the screen ends any run and resets the UI as the stop button does; the run does not
     * resume when the user returns.
     */
    override fun onStop() {
        super.onStop()
        stopCleaning()
        binding.textView.visibility = View.INVISIBLE
        binding.progressBar.visibility = View.INVISIBLE
        setActionsEnabled(true)
        selectTab(tabIndex)
    }

}
