package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for an item row exposing a title, an AppCompatTextView label, an icon and a
 * count text. The constructor hands the component, root and local-field count to the superclass,
 * then stores those four views as public final fields.
 */
public abstract class ItemTextIconBinding extends NoVariablesBinding {

  public final TextView tvTitle;

  public final AppCompatTextView tvLabel;

  public final ImageView ivIcon;

  public final TextView tvCount;

  public ItemTextIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle, AppCompatTextView tvLabel, ImageView ivArrow, ImageView ivIcon,
      TextView tvDesc, TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvLabel = tvLabel;
    this.ivIcon = ivIcon;
    this.tvCount = tvCount;
  }
}
