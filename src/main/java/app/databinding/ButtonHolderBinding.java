/*
 * Abstract binding base for a button layout. Its constructor only forwards the binding component,
 * root view and local-field count to the superclass, and it keeps no view fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonHolderBinding extends NoVariablesBinding {

  public ButtonHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnView, ImageView btnIcon, TextView btnFirst,
      TextView btnNext) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
