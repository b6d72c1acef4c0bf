package app.animation

import android.animation.ValueAnimator

/** Builds the count animations of the pop-ups. */
object AnimationUtils2 {

    /** An Int animator from startValue to endValue that hands every frame to onUpdateValue; not started. */
    fun createAnimator(startValue: Int, endValue: Int, onUpdateValue: (ValueAnimator) -> Unit): ValueAnimator? =
        ValueAnimator.ofInt(startValue, endValue).apply { addUpdateListener { onUpdateValue(it) } }
}
