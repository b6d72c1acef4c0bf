package pellania.anim;

import androidx.compose.runtime.State;
import event.CleanEvent;

/**
 * Source of a {@link CleanEvent} value.
 */
public interface FractionSource extends State<CleanEvent> {
}
