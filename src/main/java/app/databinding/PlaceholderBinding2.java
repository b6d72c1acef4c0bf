/*
 * Binding for a layout with one View, which the constructor receives but does not store;
 * NoVariablesBinding holds the rest.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlaceholderBinding2 extends NoVariablesBinding {

    public PlaceholderBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View vView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
