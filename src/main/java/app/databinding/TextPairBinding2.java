/*
 * Abstract base that keeps a title and a subtitle TextView as public final fields. Subclasses
 * supply them subtitle first, and NoVariablesBinding receives the component, root and field count.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding2 extends NoVariablesBinding {

    public final TextView subtitleText;
    public final TextView titleText;

    public TextPairBinding2(Object bindingComponent, View root, int localFieldCount
        , TextView subtitleText
        , TextView titleText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

}
