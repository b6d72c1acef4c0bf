package pellania.anim;

import androidx.annotation.NonNull;

import event.CleanEvent;

/**
 * Supplies fractions for a {@link CleanEvent}; see {@link FractionKt#computeFraction}.
 */
public abstract class FractionProvider {

    /**
     * computeFraction uses the start fraction when the fraction is zero or above, and the end
     * fraction when it is negative.
     */
    public abstract float getStartFraction(@NonNull CleanEvent event);
    public abstract float getEndFraction(@NonNull CleanEvent event);
}
