/*
 * Abstract binding base taking an image view and a text view; it forwards component, root and
 * local field count to NoVariablesBinding and stores textView in a public final field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding extends NoVariablesBinding {

  public SingleTextBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView imageView, android.widget.TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  public final android.widget.TextView textView;

}
