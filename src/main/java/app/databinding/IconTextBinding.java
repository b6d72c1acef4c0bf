/*
 * Abstract binding base that holds an icon ImageView and a label TextView as public final fields.
 * Subclasses supply both views, and the component, root and field count go to NoVariablesBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding extends NoVariablesBinding {
   public final ImageView iconImage;
   public final TextView labelText;

   public IconTextBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageview, TextView tvAppLabel) {
      super(_bindingComponent, _root, _localFieldCount);
      this.iconImage = imageview;
      this.labelText = tvAppLabel;
   }
}
