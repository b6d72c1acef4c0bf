/*
 * Abstract binding holding an icon ImageView and a title TextView. The constructor forwards the
 * component, root and local-field count to the superclass, then stores both views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding2 extends NoVariablesBinding {

  public final ImageView ivIcon;

  public final TextView tvTitle;

  public IconTextBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }
}
