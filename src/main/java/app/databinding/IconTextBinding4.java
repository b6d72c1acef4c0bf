/*
 * Abstract binding base taking two images and a title text; its constructor forwards component,
 * root and local field count to NoVariablesBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding4 extends NoVariablesBinding {

  public IconTextBinding4(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView icon, android.widget.ImageView arrow, android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
