/*
 * Abstract binding base that keeps a text view and a ConstraintLayout, passed in as
 * layout_feature_container, in public final fields after forwarding component, root and local
 * field count to NoVariablesBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding extends NoVariablesBinding {

  public ContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView textView, androidx.constraintlayout.widget.ConstraintLayout layout_feature_container,
      android.widget.LinearLayout ll_clean) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.layout = layout_feature_container;
  }

  public final androidx.constraintlayout.widget.ConstraintLayout layout;
  public final android.widget.TextView textView;

}
