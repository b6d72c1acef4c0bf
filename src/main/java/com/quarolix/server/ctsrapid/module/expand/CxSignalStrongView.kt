/*
 * Scrolls the strings of R.array.strong_signs upward through the view as a column of white 14dp
 * labels, moving one row per pass. start adds the labels and calls doAnimation; if they are not
 * measured yet, the first onMeasure retries. Each pass moves every item up by distance over 1 s
 * and steps its alpha along a fixed chart. It then drops items that have left the top, waits 500
 * ms and runs again until none remain. The listener hears each pass start and the final end, and
 * reset clears the state so the next run seeds new items.
 */
package com.quarolix.server.ctsrapid.module.expand

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import app.debug.DebugLogger
import com.zenralix.matrix.ub1c_2
import com.quarolix.server.ctsrapid.R

class CxSignalStrongView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    /**
     * Filled once per run from the children; items leave the list after they pass above the top.
     */
    private val items = mutableListOf<SignalItem>()
    private val padding = ub1c_2.ହ(context, 16)
    private var animator: ValueAnimator? = null
    /**
     * Zero means no items have been seeded yet. doAnimation fills it from the first child, and
     * onMeasure uses it as its retry trigger.
     */
    private var textHeight = 0
    private var isRunning = false
    /**
     * One instance is kept so reset can remove a pending pass with removeCallbacks.
     */
    private val nextPass = Runnable { doAnimation() }
    var signalListener: SignalListener? = null

    /**
     * One row: with textHeight 40 and padding 48, every pass moves each item 88 px.
     */
    private val distance get() = (textHeight * 1.0f + padding)


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // start can run before layout, while the child height is still 0 and doAnimation returns
        // early; the first measure retries it.
        if (textHeight == 0) {
            doAnimation()
        }
    }

    private fun doAnimation() {
        if (!isRunning) return

        if (textHeight <= 0) {
            textHeight = getChildAt(0).measuredHeight
            if (textHeight <= 0) return

            // Items start just below the bottom. With measuredHeight 200, padding 48 and distance
            // 88, they sit at 248, 336, 424 and so on.
            var offset = (measuredHeight * 1.0f + padding)
            children.forEach { child ->
                child.translationY = offset
                child.visibility = VISIBLE
                items.add(SignalItem(child).apply {
                    // Here only the item on the bottom line passes the guard in advanceAlpha. Each
                    // other item starts its fade once a pass brings it to that line.
                    advanceAlpha()
                })
                offset += distance
            }
        }

        DebugLogger.debug(
            "Signal",
            "doAnimation distance:$distance measuredHeight:$measuredHeight padding:$padding textHeight:$textHeight"
        )

        animator = ValueAnimator.ofFloat(0.0f, distance)
        animator!!.apply {
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationCancel(animation: Animator) {
                    super.onAnimationCancel(animation)
                    stop()
                }

                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)

                    val itr = items.iterator()
                    while (itr.hasNext()) {
                        val item = itr.next()
                        // An item at or above -padding has cleared the top by a full padding and
                        // is dropped. The rest take their new position as the next start and move
                        // one alpha step.
                        if (item.getY() <= -padding) {
                            itr.remove()
                        } else {
                            item.recordStartY()
                            item.advanceAlpha()
                        }
                    }

                    // The qualifier is needed because a bare isRunning here would resolve to the
                    // animator's own method, not to the view's flag.
                    if (this@CxSignalStrongView.isRunning && items.size > 0) {
                        postDelayed(nextPass, 500)
                    } else {
                        stop()
                        signalListener?.onSignalEnd()
                    }
                }

                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                    signalListener?.onSignalStart()
                }
            })

            addUpdateListener {
                // Dividing this value by distance gives the 0 to 1 fraction that blends alpha0
                // into alpha1.
                val value = if (it.animatedValue != null) it.animatedValue as Float * 1.0f else 0.0f
                items.forEach { item ->
                    item.apply {
                        if (item.getView().visibility == VISIBLE) {
                            setY(item.getStartY() - value)
                            applyAlpha(value / distance)
                        }
                    }
                }
            }
            interpolator = AccelerateDecelerateInterpolator()
            duration = 1000
            start()
        }
    }

    /**
     * items and textHeight are left as they are; only reset clears them.
     */
    private fun stop() {
        isRunning = false
        removeAllViews()
    }

    fun setSignalCallbacks(onSignalStart: () -> Unit, onSignalEnd: () -> Unit) {
        // This replaces any listener set before.
        signalListener = object : SignalListener {
            override fun onSignalStart() = onSignalStart.invoke()
            override fun onSignalEnd() = onSignalEnd.invoke()
        }
    }

    fun start() {
        DebugLogger.debug("Signal", "start isStart:$isRunning")
        // A call made while running is ignored, so the labels are not rebuilt in the middle of a
        // run.
        if (isRunning) return
        isRunning = true
        removeAllViews()
        val words = resources.getStringArray(R.array.strong_signs)
        for (signalString in words) {
            val textView = TextView(context).apply {
                text = signalString
                // The label stays invisible until doAnimation places it below the bottom and makes
                // it visible.
                visibility = INVISIBLE
                includeFontPadding = false
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14.0f)
                setTextColor(ContextCompat.getColor(context, R.color.white))
            }
            addView(textView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                gravity = Gravity.CENTER_HORIZONTAL
            })
        }
        doAnimation()
    }

    fun reset() {
        // Clearing textHeight makes the next doAnimation seed new items; the pending pass and the
        // old items go with the old lines.
        if (!isRunning) return
        stop()
        removeCallbacks(nextPass)
        items.clear()
        animator?.removeAllListeners()
        animator?.removeAllUpdateListeners()
        textHeight = 0
        animator = null
    }

    /**
     * The class is inner so its alpha guards can read the outer view's measuredHeight and padding.
     */
    internal inner class SignalItem(
        private val view: View
    ) {

        private var alphaStep = 0

        private var startY = 0f

        private var alpha0 = 0f
        private var alpha1 = 0f

        /**
         * Each pass fades an item from one entry to the next: 0 to 0.2, 0.2 to 0.6, 0.6 to 1.0,
         * 1.0 to 0.3 and 0.3 to 0.0. After that its alpha stays at 0.
         */
        private val alphaChart = floatArrayOf(
            0.0f,
            0.2f,
            0.6f,
            1.0f,
            0.3f,
            0.0f
        )

        init {
            recordStartY()
        }

        fun recordStartY() {
            startY = view.translationY
        }

        fun getY() = view.translationY

        fun setY(value: Float) {
            view.translationY = value
        }

        fun applyAlpha(value: Float) {
            // Items still below measuredHeight plus padding keep their alpha while they move.
            if (getY() > measuredHeight + padding) {
                return
            }
            view.alpha = alpha0 + (alpha1 - alpha0) * value
        }

        fun getView() = view

        fun getStartY() = startY

        fun advanceAlpha() {
            if (getY() > measuredHeight + padding) {
                return
            }
            // Once the chart is used up, the last pair of alpha0 and alpha1, both 0, stays in
            // place.
            if (alphaStep >= alphaChart.size) return
            alpha0 = alphaChart[alphaStep]
            // At the last entry alpha1 keeps its earlier value, which is also 0 for this chart.
            if (++alphaStep < alphaChart.size) {
                alpha1 = alphaChart[alphaStep]
            }
            view.alpha = alpha0
        }
    }

    interface SignalListener {
        fun onSignalStart()
        fun onSignalEnd()
    }
}
