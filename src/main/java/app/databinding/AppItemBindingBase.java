/*
 * Holds the four views of an app row as final fields, assigned once in the constructor, so code
 * reaches them directly instead of looking them up by id.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Abstract base of AppItemBinding: the views of its layout, in the order the impl passes them.
 */
abstract public class AppItemBindingBase extends NoVariablesBinding {

  // views
  @NonNull
  public final ImageView ivCheckBox;
  @NonNull
  public final ImageView ivIcon;
  @NonNull
  public final TextView tvName;
  @NonNull
  public final TextView tvTimeSize;

  /**
   * localFieldCount is passed to ViewDataBinding unchanged.
   */
  public AppItemBindingBase(@Nullable Object bindingComponent,
      @NonNull View root,
      int localFieldCount,
      @NonNull ImageView ivCheckBox,
      @NonNull ImageView ivIcon,
      @NonNull TextView tvName,
      @NonNull TextView tvTimeSize) {
    // The superclass constructor runs before the view fields are assigned, so nothing it does can
    // see them yet.
    super(bindingComponent, root, localFieldCount);
    this.ivCheckBox = ivCheckBox;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
    this.tvTimeSize = tvTimeSize;
  }
}
