package pellania.anim;

import ub2e.ub35ub5f_2;
import event.CleanEvent;

/**
 * Source of a {@link CleanEvent} value.
 */
public interface FractionSource extends ub35ub5f_2<CleanEvent> {
}
