/*
 * Abstract binding base taking a name text view and a plain view; it forwards component, root and
 * local field count to NoVariablesBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TextViewBinding extends NoVariablesBinding {

  public TextViewBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView name, android.view.View view) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
