/*
 * Animates a fraction state toward a target chosen from its event, provider and current fraction.
 * computeFraction picks the target, and getFraction returns the same result. rememberFractionState
 * keeps one FractionState per composition slot across recompositions, building it with
 * createFractionState the first time. animateFractionTo reads the state's event, provider and
 * fraction, passes the computed target to the state's default animateTo, and passes through the
 * coroutine suspension marker when the animation suspends.
 */
package pellania.anim;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.runtime.Composer;

import event.CleanEvent;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Helpers for computing and animating the fraction of a {@link FractionState}.
 */
public final class FractionKt {

    /**
     * Without an event: 1 for a negative fraction, else 0.
     * With an event: asks the provider (end fraction when negative, start fraction otherwise),
     * falling back to 1 when negative and 0 otherwise if there is no provider.
     */
    public static final float computeFraction(CleanEvent present, FractionProvider provider, float fraction) {
        // Zero counts as non-negative. With no event, -0.3 gives 1 and 0.5 gives 0. With an event
        // but no provider, 0.5 gives 0. With a provider, 0.5 asks getStartFraction and -0.3 asks
        // getEndFraction.
        return present == null
                ? fraction < 0f ? 1f : 0f
                : fraction < 0f
                ? provider == null
                ? 1f : provider.getEndFraction(present)
                : provider == null
                ? 0f : provider.getStartFraction(present);
    }

    public static final FractionState rememberFractionState(Composer composer, int changed) {
        composer.startReplaceableGroup(-610207972);

        composer.startReplaceableGroup(-3687241);

        Object remembered = composer.rememberedValue();
        // On first composition the slot holds the Empty sentinel, so a new state is created and
        // stored. Later recompositions skip this and get the same instance back.
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = createFractionState();
            composer.updateRememberedValue(remembered);
        }
        composer.endReplaceableGroup();
        FractionState remember = (FractionState) remembered;

        // Closes the outer group opened first, because groups must end in the reverse order of
        // their start.
        composer.endReplaceableGroup();
        return remember;
    }


    public static final Object animateFractionTo(@NonNull FractionState fractionState, @Nullable Continuation<? super Unit> completion) {

        // The target is computed from the state's own current values at call time, so later
        // changes to event or provider affect only the next call.
        Object animateTo = FractionState.DefaultImpls.animateTo$default(
                fractionState,
                null,
                computeFraction(fractionState.getEvent(), fractionState.getProvider(), fractionState.getFraction()),
                1,
                false,
                completion,
                9,
                null);


        // If animateTo suspended, the marker must be returned unchanged so the coroutine machinery
        // resumes the caller later. Otherwise the call finished at once and completes with Unit.
        if (animateTo == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return animateTo;
        }
        return Unit.INSTANCE;
    }

    public static final float getFraction(CleanEvent present, FractionProvider provider, float fraction) {
        return computeFraction(present, provider, fraction);
    }

    public static final FractionState createFractionState() {
        return new FractionStateImpl();
    }
}
