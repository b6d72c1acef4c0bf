package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for an item row exposing an icon, an arrow image and four text views: title,
 * subtitle, value and description. The constructor passes the component, root and local-field
 * count to the superclass before storing these six views in final fields.
 */
public abstract class ItemTwoIconBinding extends NoVariablesBinding {

  public final ImageView ivIcon;

  public final ImageView ivArrow;

  public final TextView tvTitle;

  public final TextView tvSubtitle;

  public final TextView tvValue;

  public final TextView tvDesc;

  public ItemTwoIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBackground, ImageView ivIcon, ImageView ivArrow, TextView tvTitle,
      TextView tvSubtitle, TextView tvValue, TextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivArrow = ivArrow;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvValue = tvValue;
    this.tvDesc = tvDesc;
  }
}
