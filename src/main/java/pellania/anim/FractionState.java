package pellania.anim;

import androidx.compose.animation.core.AnimationSpec;

import event.CleanEvent;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * An animated fraction together with the event and provider that give its target.
 */
public interface FractionState {

    CleanEvent getEvent();

    FractionProvider getProvider();

    float getFraction();

    /**
     * Animates the fraction to target with spec (a spring when null), repeat times, going back to the start
     * after each run when reverse is set. Suspends until done.
     */
    Object animateTo(AnimationSpec<Float> spec, float target, int repeat, boolean reverse, Continuation<? super Unit> completion);

    final class DefaultImpls {
        private DefaultImpls() {
        }

        /** animateTo with the arguments whose bit is set in mask (1 spec, 8 reverse) at their defaults. */
        public static Object animateTo$default(FractionState state, AnimationSpec<Float> spec, float target, int repeat,
                                               boolean reverse, Continuation<? super Unit> completion, int mask, Object marker) {
            return state.animateTo((mask & 1) != 0 ? null : spec, target, repeat, (mask & 8) == 0 && reverse, completion);
        }
    }
}
