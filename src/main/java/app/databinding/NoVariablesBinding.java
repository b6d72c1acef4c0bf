/*
 * Subclasses pass bindingComponent, root and localFieldCount through the protected constructor
 * unchanged, and only have to add their views and dirty-flag handling.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Shared base of the app's bindings. ViewDataBinding declares setVariable and onFieldChange abstract; this
 * implements them as the data-binding compiler writes them for a layout with no variables. The bindings
 * that have variables override both.
 */
public abstract class NoVariablesBinding extends ViewDataBinding {

    protected NoVariablesBinding(@Nullable Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports true for any id and value, so a caller is always told the
        // variable was set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
