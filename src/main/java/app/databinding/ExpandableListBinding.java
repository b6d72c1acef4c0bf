/*
 * Gives direct access to an ExpandableListView and three text views of one layout. The constructor
 * passes the binding component, root and local field count to NoVariablesBinding, then stores each
 * view argument in the field of the same name, so callers must supply them in parameter order.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ExpandableListBinding extends NoVariablesBinding {

    public final android.widget.ExpandableListView listView;
    public final android.widget.TextView tvFirst;
    public final android.widget.TextView tvSecond;
    public final android.widget.TextView tvThird;

    public ExpandableListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ExpandableListView listView, android.widget.TextView tvFirst, android.widget.TextView tvSecond,
            android.widget.TextView tvThird) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
        this.tvThird = tvThird;
    }
}
