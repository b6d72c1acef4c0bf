package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for a two-sided item: a left and a right icon, each paired with a text view.
 * After the superclass receives the component, root and local-field count, these four views are
 * stored as final fields.
 */
public abstract class ItemDualIconBinding extends NoVariablesBinding {

  public final ImageView ivLeft;

  public final ImageView ivRight;

  public final TextView tvLeft;

  public final TextView tvRight;

  public ItemDualIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLeft, ImageView ivRight, TextView tvLeft,
      TextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }
}
