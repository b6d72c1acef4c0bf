/*
 * Holds typed references to a ConstraintLayout container and a title TextView, which a subclass
 * supplies already resolved. The constructor forwards the binding component, root view and field
 * count to NoVariablesBinding before storing them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

abstract public class ConstraintTextBinding extends NoVariablesBinding {

  // views
  @NonNull
  public final ConstraintLayout container;
  @NonNull
  public final TextView titleText;


  public ConstraintTextBinding(@Nullable Object bindingComponent, @NonNull View root,
      int localFieldCount, @NonNull ConstraintLayout container, @NonNull TextView titleText) {
    super(bindingComponent, root, localFieldCount);
    this.container = container;
    this.titleText = titleText;
  }

}
