package com.quarolix.server.ctsrapid.module.clean.accelerate

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.Intent
import android.graphics.Color
import ads.AdHelper
import app.databinding.LottieResultBinding
import app.news.ClickThrottle
import com.zenralix.matrix.ub1c_2
import prefs.SharedPrefs
import app.ui.base.BaseViewModel
import app.analytics.Analytics
import com.jalritec.ui.base.BaseActivity
import com.quarolix.server.ctsrapid.R
import com.quarolix.server.ctsrapid.module.complete.FeatureType
import com.quarolix.server.ctsrapid.module.complete.WifiRecommandActivity
import app.dialog.ConfirmStopDialog

class WifiAccelerateActivity : BaseActivity<BaseViewModel, LottieResultBinding>() {

    private var dialog: ConfirmStopDialog? = null

    override fun getLayoutId(): Int = R.layout.chx_activity_accelerate_layout

    override fun getViewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    /**
     * 初始化视图和事件监听
     * 设置状态栏颜色、停止按钮点击事件、动画结束监听等
     */
    override fun initView() {
        // 设置状态栏颜色
        window.statusBarColor = Color.parseColor("#FF00B742")
        
        // 设置停止按钮点击事件，显示停止提速对话框
        binding.imageView.setOnClickListener { showStopDialog() }
        
        // 播放加速动画
        binding.animationView.playAnimation()
        
        // 添加动画结束监听，动画结束后显示完成文本
        binding.animationView.addAnimatorListener(object : AnimatorListenerAdapter() {
            // reset() runs before showFinishText(), which opens the result page and finishes this
            // Activity.
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                binding.animationView.progress = 0f
                showFinishText()
            }
        })
        
        // 记录一键加速页面展示事件
        Analytics.logEvent(
            "event_boost_page_show",
            "source",
            intent?.getStringExtra("source")
        )
        
        // 预加载广告
        AdHelper.preload(this, "boost_after_standalone")
    }

    /**
     * 显示完成页面
     * 跳转到推荐页面并结束当前Activity
     */
    private fun showCompletePage() {
        val subTitle = resources.getString(R.string.accelerate_ok)
        // Title and subtitle both use the same accelerate_ok string.
        WifiRecommandActivity.start(
            this,
            resources.getString(R.string.accelerate_ok),
            subTitle,
            null,
            FeatureType.ONE_KEY_BOOST,
            "event_finish_page_show",
            "boost_page",
            "boost_page"
        )
        //记录下时间
        recordBoostTime()
        // The time is saved before finishing, so a start within the next 30 minutes goes straight
        // to the result page.
        finish()
    }

    /**
     * 显示加速完成文本
     * 设置完成文本并显示完成页面
     */
    fun showFinishText() {
        binding.textView.text = resources.getString(R.string.had_speed_finish)
        showCompletePage()
    }

    /**
     * 显示停止提速对话框
     */
    private fun showStopDialog() {
        // A repeat back press within the click window shows no second dialog.
        if (!ClickThrottle.allowClick()) {
            return
        }
        
        // 创建并设置停止对话框
        dialog = ConfirmStopDialog(this).apply {
            setSource("boost_page")
            setCloseListener {
                // 用户确认停止提速，关闭对话框并结束Activity
                dismiss()
                finishAfterAd() // 带广告的关闭方式
            }
        }
        
        // 检查后显示对话框
        if (ub1c_2.ତ(this)) {
            // A new dialog is built on every call, even when it is not shown. Only the newest is
            // kept for dismissal in onDestroy.
            dialog?.show()
        }
    }

    /**
     * 带广告的关闭方式
     * 在显示广告后再关闭Activity
     */
    private fun finishAfterAd() {
        AdHelper.showAd(this, "boost_after_standalone") {
            // 广告关闭后，页面仍存活时再执行关闭
            if (ub1c_2.ତ(this)) {
                // If the check fails after the ad, the Activity stays open.
                finish()
            }
        }
    }

    /**
     * Dismissing here keeps a showing dialog from outliving its window.
     */
    override fun onDestroy() {
        super.onDestroy()
        // 清理资源
        dialog?.dismiss()
    }

    /**
     * 重写 onBackPressed() 方法
     * 弹出 ConfirmStopDialog 让用户确认是否真的要停止提速
     */
    @Deprecated("Deprecated in Java", ReplaceWith("Suppress"))
    override fun onBackPressed() {
        // 显示停止提速对话框，让用户确认
        showStopDialog()
    }
    
    /**
     * 一键加速启动器
     * 负责启动一键加速功能
     */
    companion object BoostLauncher {
        /**
         * 1800000 ms is 30 minutes. With the default of 0 for a first run, the check always
         * passes. If the clock is set back before the saved time, the difference is negative and
         * it fails until the clock catches up.
         */
        fun isIntervalPassed(): Boolean {
            val lastTime = SharedPrefs.getLong("onekey_boost_interval", 0)
            // 间隔30分钟
            return System.currentTimeMillis() - lastTime > 1800000L
        }

        fun recordBoostTime() {
            SharedPrefs.putLong("onekey_boost_interval", System.currentTimeMillis())
        }

        fun start(cxt: Context, count: Long, source: String?) {
            // 检查是否已经超过30分钟，只有超过时才执行加速
            if (isIntervalPassed()) {
                // 可以执行加速，启动加速Activity
                val intent = Intent(cxt, WifiAccelerateActivity::class.java)
                intent.putExtra("source", source)
                intent.putExtra("number", count)
                // NEW_TASK lets cxt be a non-Activity context.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                cxt.startActivity(intent)
            } else {
                // 30分钟内已经加速过，直接显示优化成功页面
                val subTitle = cxt.resources.getString(R.string.phone_boost_optimized)
                WifiRecommandActivity.start(
                    cxt,
                    cxt.resources.getString(R.string.up_speed2),
                    subTitle,
                    "",
                    FeatureType.ONE_KEY_BOOST,
                    "event_finish_page_show",
                    "boost_page"
                )
            }
        }
    }
}
