package ui.anim

import android.animation.Animator
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.LinearInterpolator

/**
 * 旋转动画器
 * 提供统一的旋转动画实现
 */
object RotationAnimator {

    private val evaluator by lazy { ArgbEvaluator() }

    /**
     * 将动画当前值设为视图的旋转角度
     * @param view 目标视图
     * @param animation 动画对象
     */
    fun applyRotation(view: View, animation: ValueAnimator) {
        // The cast holds only for animators built with ofFloat, as createAnimator does.
        var value = animation.animatedValue as Float
        view.rotation = value
    }

    /**
     * 创建旋转动画
     * @param view 目标视图
     * @param startValue 起始角度
     * @param endValue 结束角度
     * @param duration 动画时长（毫秒）
     * @param repeat 是否无限重复
     * @return 动画对象
     */
    fun createAnimator(
        view: View,
        startValue: Float,
        endValue: Float,
        duration: Long,
        repeat: Boolean
    ): Animator {
        val animator = ValueAnimator.ofFloat(startValue, endValue).apply {
            addUpdateListener { animation ->
                applyRotation(view, animation)
            }
            if (repeat) {
                repeatMode = ValueAnimator.RESTART
                repeatCount = ValueAnimator.INFINITE
            }
            // Linear timing keeps the turning speed constant, so there is no slow-down each time
            // the loop restarts.
            interpolator = LinearInterpolator()
            setDuration(duration)
        }
        return animator
    }

    /**
     * 创建默认旋转动画（0 到 359 度，无限重复）
     * @param view 目标视图
     * @param duration 动画时长（毫秒）
     * @return 动画对象
     */
    fun spin(view: View, duration: Long): Animator {
        // Ends at 359 rather than 360 because 360 looks the same as 0, so the restarted loop would
        // show that angle twice.
        return createAnimator(view, 0f, 359f, duration, true)
    }
}
