/*
 * Exposes the ConstraintLayout at the top of a layout as a public field after passing the binding
 * component, root view and field count to NoVariablesBinding. The root0 argument fills that field,
 * not the View named root.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

abstract public class ConstraintRootBinding extends NoVariablesBinding {

  // views
  @NonNull
  public final ConstraintLayout root;


  public ConstraintRootBinding(@Nullable Object bindingComponent, @NonNull View root,
      int localFieldCount, @NonNull ConstraintLayout root0) {
    super(bindingComponent, root, localFieldCount);
    this.root = root0;
  }

}
