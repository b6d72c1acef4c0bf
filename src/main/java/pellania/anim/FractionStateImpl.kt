package pellania.anim

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.spring
import event.CleanEvent

/** A FractionState over a Compose Animatable starting at 0. */
class FractionStateImpl : FractionState {
    private val animatable = Animatable(0f)
    var cleanEvent: CleanEvent? = null
    var fractionProvider: FractionProvider? = null

    override fun getEvent(): CleanEvent? = cleanEvent

    override fun getProvider(): FractionProvider? = fractionProvider

    override fun getFraction(): Float = animatable.value

    override suspend fun animateTo(spec: AnimationSpec<Float>?, target: Float, repeat: Int, reverse: Boolean) {
        val start = animatable.value
        repeat(repeat) {
            animatable.animateTo(target, spec ?: spring())
            if (reverse) animatable.animateTo(start, spec ?: spring())
        }
    }
}
