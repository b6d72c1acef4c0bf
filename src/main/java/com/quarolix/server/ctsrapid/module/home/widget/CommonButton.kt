/*
 * A button whose background is a single GradientDrawable, filled with either a solid color or a
 * linear gradient taken from styled attributes, which shrinks and changes color over 120 ms when
 * touched. Construction installs the drawable as the background and then configures it from
 * attributes. Touch events start a press-down or press-up animator, and each frame scales the view
 * and blends colors through applyColorProgress. The color fields use 0 to mean unset, and that
 * choice decides between solid, gradient and theme-default fills during initialization, in
 * setEnabled and while blending. Detaching drops the animators and the evaluator.
 */
package com.quarolix.server.ctsrapid.module.home.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.res.ResourcesCompat
import kotlin.math.min

class CommonButton @JvmOverloads constructor(
    cxt: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.quarolix.server.ctsrapid.R.attr.buttonStyle
) : AppCompatButton(cxt, attrs, defStyleAttr) {
    
    /**
     * Each animator is built lazily on the first touch that needs it and reused after that; both
     * are dropped when the view detaches.
     */
    private var pressDownAnimator: ValueAnimator? = null
    private var pressUpAnimator: ValueAnimator? = null

    /**
     * A value of 0 means not set, so a fully transparent color given in attributes behaves as if
     * it were absent.
     */
    private var normalColor = 0
    private var pressedColor = 0
    private var disabledColor = 0// 禁用后颜色

    /**
     * The single drawable used as the background; every color, orientation and radius setter
     * changes it in place.
     */
    private var backgroundDrawable: GradientDrawable = GradientDrawable()
    private var argbEvaluator: ArgbEvaluator? = ArgbEvaluator()

    /**
     * These lists are filled from attributes in the order they are read; the press animation
     * blends them pairwise by index, so only the shorter list's length counts.
     */
    private var gradientStartColors = mutableListOf<Int>()
    private var gradientEndColors = mutableListOf<Int>()


    /**
     * The background must be installed before attributes are applied, because initAttributes only
     * configures the drawable and never sets it.
     */
    init {
        initBackground()
        initAttributes(cxt, attrs)
    }

    /**
     * The evaluator is not recreated here or elsewhere, so after a detach applyColorProgress
     * returns early and later touches animate only the scale; the animators themselves are rebuilt
     * on the next touch.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        pressUpAnimator?.removeAllUpdateListeners()
        pressDownAnimator?.removeAllUpdateListeners()
        pressUpAnimator = null
        pressDownAnimator = null
        argbEvaluator = null
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Keeps the drawable's bounds matched to the measured size.
        backgroundDrawable.setBounds(0, 0, width, height)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        // Returning false without calling super means a disabled button neither animates nor
        // reports a click.
        if (!isEnabled) {
            // 如果按钮不可用，禁止点击事件
            return false
        }

        ev?.let {
            // Masking drops the pointer index so that the check sees the plain action code; other
            // actions such as MOVE start no animation but still reach super.
            when (it.action and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_DOWN -> {
                    startPressDownAnimation()
                }
                MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                    startPressUpAnimation()
                }
            }
        }
        // Super still handles click detection after the animation has been started.
        return super.onTouchEvent(ev)
    }

    // 设置纯色背景颜色
    fun setBgColor(@ColorInt color: Int) {
        backgroundDrawable.setColor(color)
        invalidate()
    }

    // 设置渐变背景颜色
    fun setBgColors(@ColorInt colors: IntArray) {
        backgroundDrawable.colors = colors
        invalidate()
    }

    fun setBgOrientation(orientation: GradientDrawable.Orientation) {
        backgroundDrawable.orientation = orientation
        invalidate()
    }

    /**
     * Re-enabling restores the resting fill with the same priority as initialization: normalColor
     * first, then a start gradient of two or more colors, then a single start color. Disabling
     * changes the fill only when disabledColor is set; otherwise the current fill stays.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        // 根据按钮的可用状态更新背景颜色
        if (enabled) {
            if (normalColor != 0) {
                setBgColor(normalColor)
            } else if (gradientStartColors.size >= 2) {
                backgroundDrawable.colors = gradientStartColors.toIntArray()
            } else if (gradientStartColors.size == 1) {
                setBgColor(gradientStartColors[0])
            }
        } else {
            if (disabledColor != 0) {
                setBgColor(disabledColor)
            }
        }
    }

    fun setRadiusSize(radius: Float) {
        backgroundDrawable.cornerRadius = radius
        invalidate()
    }

    private fun initAttributes(cxt: Context, attrs: AttributeSet?) {
        // Reads the CommonButton styleable; the array is recycled in the finally block even if
        // reading throws.
        val typedArray = cxt.obtainStyledAttributes(attrs,
            com.android.ctstar.wifimagic.R.styleable.CommonButton
        )
        try {
            // The default corner radius, used when no radius attribute is given.
            var radius = resources.getDimension(com.quarolix.server.ctsrapid.R.dimen.dp_24)
            var angle = 0
            if (typedArray.indexCount > 0) {
                for (index in 0 until typedArray.indexCount) {
                    // 属性下标对应 R.styleable.CommonButton 中的顺序
                    val attr = typedArray.getIndex(index)
                    when (attr) {
                        0 -> angle = typedArray.getInteger(attr, 0)
                        1 -> {
                            disabledColor = typedArray.getColor(attr, 0)
                        }
                        2 -> {
                            gradientStartColors.add(typedArray.getColor(attr, Color.WHITE))
                        }
                        3 -> {
                            normalColor = typedArray.getColor(attr, 0)
                        }
                        4 -> {
                            gradientStartColors.add(typedArray.getColor(attr, Color.WHITE))
                        }
                        5 -> {
                            gradientStartColors.add(typedArray.getColor(attr, Color.WHITE))
                        }
                        6 -> {
                            gradientEndColors.add(typedArray.getColor(attr, Color.WHITE))
                        }
                        7 -> {
                            pressedColor = typedArray.getColor(attr, 0)
                        }
                        8 -> {
                            gradientEndColors.add(typedArray.getColor(attr, Color.WHITE))
                        }
                        9 -> {
                            gradientEndColors.add(typedArray.getColor(attr, Color.WHITE))
                        }
                        10 -> {
                            radius = typedArray.getDimension(attr, radius)
                        }
                        else -> {
                        }
                    }
                }
            }

            // An angle of 90, for example, gives BOTTOM_TOP; unlisted angles fall back to
            // LEFT_RIGHT.
            backgroundDrawable.orientation = angleToOrientation(angle)
            backgroundDrawable.cornerRadius = radius

            // A non-zero normalColor wins over any gradient; with no colors at all, the theme's
            // primary color is used.
            if (normalColor == 0) {
                if (gradientStartColors.size >= 2) {
                    backgroundDrawable.colors = gradientStartColors.toIntArray()
                } else if (gradientStartColors.size == 1) {
                    backgroundDrawable.setColor(gradientStartColors[0])
                } else {
                    backgroundDrawable.setColor(getThemeColor(com.quarolix.server.ctsrapid.R.color.colorPrimary))
                }
            } else {
                backgroundDrawable.setColor(normalColor)
            }
        } finally {
            typedArray.recycle()
        }
    }

    private fun initBackground() {
        backgroundDrawable.gradientType = GradientDrawable.LINEAR_GRADIENT
        backgroundDrawable.orientation = GradientDrawable.Orientation.TOP_BOTTOM
        background = backgroundDrawable
    }

    /**
     * Blends the background between the resting and pressed colors for a progress from 0 to 1.
     * With isDown true it blends from pressed toward normal, and with false from normal toward
     * pressed. Solid colors take precedence when both normalColor and pressedColor are set;
     * otherwise the gradient lists are used.
     */
    private fun applyColorProgress(progress: Float, isDown: Boolean) {
        if (argbEvaluator == null) {
            return
        }

        if (pressedColor != 0 && normalColor != 0) {
            val color = if (isDown) {
                argbEvaluator!!.evaluate(progress, pressedColor, normalColor) as Int
            } else {
                argbEvaluator!!.evaluate(progress, normalColor, pressedColor) as Int
            }
            backgroundDrawable.setColor(color)
            invalidate()
        } else if (gradientStartColors.isNotEmpty() && gradientEndColors.isNotEmpty()) {
            // With three start colors and two end colors, length is 2 and only the first two pairs
            // are blended; with fewer than two pairs no gradient can be drawn, so nothing changes.
            val length = min(gradientStartColors.size, gradientEndColors.size)
            if (length < 2) {
                return
            }
            
            val toColors = mutableListOf<Int>()
            for (index in 0 until length) {
                val color = if (isDown) {
                    argbEvaluator!!.evaluate(progress, gradientEndColors[index], gradientStartColors[index]) as Int
                } else {
                    argbEvaluator!!.evaluate(progress, gradientStartColors[index], gradientEndColors[index]) as Int
                }
                toColors.add(color)
            }
            backgroundDrawable.colors = toColors.toIntArray()
            invalidate()
        }
    }

    private fun getThemeColor(resId: Int): Int {
        return ResourcesCompat.getColor(resources, resId, context.theme)
    }

    private fun startPressDownAnimation() {
        if (pressDownAnimator == null) {
            // An animator with no target that just runs a progress value from 0 to 1 over 120 ms.
            pressDownAnimator = ObjectAnimator.ofFloat(0f, 1f).apply {
                duration = 120L
                addUpdateListener {
                    onPressDownUpdate(this@CommonButton, it)
                }
                addListener(object : AnimatorListenerAdapter() {

                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)

                        // If the button was disabled while pressed, the animation's last frame
                        // overwrote the disabled fill, so it is put back here.
                        if (!isEnabled && disabledColor != 0) {
                            setBgColor(disabledColor)
                        }
                    }
                })
            }
        }
        pressDownAnimator?.start()
    }

    /**
     * The update handlers are kept outside the instance and receive the button explicitly.
     */
    companion object {
        private fun onPressUpUpdate(button: CommonButton, value: ValueAnimator) {
            val progress = value.animatedValue as Float
            // Scale rises from 0.9 back to 1, so at progress 0.5 it is 0.95; passing true blends
            // the pressed colors back to the normal ones.
            val scale = 0.9f + progress * (1f - 0.9f)
            button.apply {
                scaleX = scale
                scaleY = scale
                applyColorProgress(progress, true)
            }
        }

        private fun onPressDownUpdate(button: CommonButton, value: ValueAnimator) {
            val progress = value.animatedValue as Float
            // Scale falls from 1 to 0.9, so at progress 0.25 it is 0.975; passing false blends the
            // normal colors toward the pressed ones.
            val scale = 1f - progress * (1f - 0.9f)
            button.apply {
                scaleX = scale
                scaleY = scale
                applyColorProgress(progress, false)
            }
        }
    }

    private fun startPressUpAnimation() {
        if (pressUpAnimator == null) {
            pressUpAnimator = ObjectAnimator.ofFloat(0f, 1f).apply {
                duration = 120L
                addUpdateListener {
                    onPressUpUpdate(this@CommonButton, it)
                }
            }
        }
        pressUpAnimator?.start()
    }

    /**
     * Only multiples of 45 from 0 to 315 are recognized, and each step turns the gradient
     * direction 45 degrees counterclockwise: 0 runs left to right, 90 bottom to top and 180 right
     * to left.
     */
    private fun angleToOrientation(angle: Int): GradientDrawable.Orientation {
        return when (angle) {
            0 -> {
                GradientDrawable.Orientation.LEFT_RIGHT
            }
            45 -> {
                GradientDrawable.Orientation.BL_TR
            }
            90 -> {
                GradientDrawable.Orientation.BOTTOM_TOP
            }
            135 -> {
                GradientDrawable.Orientation.BR_TL
            }
            180 -> {
                GradientDrawable.Orientation.RIGHT_LEFT
            }
            225 -> {
                GradientDrawable.Orientation.TR_BL
            }
            270 -> {
                GradientDrawable.Orientation.TOP_BOTTOM
            }
            315 -> {
                GradientDrawable.Orientation.TL_BR
            }
            else -> {
                GradientDrawable.Orientation.LEFT_RIGHT
            }
        }
    }
}
