package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding base taking a title text view; it forwards component, root and local field
 * count to NoVariablesBinding.
 */
public abstract class TitleTextBinding extends NoVariablesBinding {

  public TitleTextBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
