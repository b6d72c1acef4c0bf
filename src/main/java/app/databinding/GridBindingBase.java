/*
 * Abstract binding base that stores one RecyclerView in a public final field after passing
 * component, root and local field count to NoVariablesBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class GridBindingBase extends NoVariablesBinding {

  public GridBindingBase(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public final androidx.recyclerview.widget.RecyclerView recyclerView;

}
