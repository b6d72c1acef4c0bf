/*
 * Abstract base for bindings that expose one progress bar, which subclasses pass in after the
 * local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressBindingBase extends NoVariablesBinding {
    public final ProgressBar progressBar;

    public ProgressBindingBase(Object bindingComponent, View root, int localFieldCount
            , ProgressBar progressBar
        ) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
    }

}
