/*
 * Keeps four views of one layout, an ImageView and three TextViews, as public final fields that a
 * subclass fills once through the constructor and callers then read directly; setVariable and
 * onFieldChange come from NoVariablesBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Abstract base of InfoItemBinding: the views of its layout, in the order the impl passes them.
 */
abstract public class InfoItemBindingBase extends NoVariablesBinding {

  // views
  @NonNull
  public final ImageView ivIcon;
  @NonNull
  public final TextView tvDesc;
  @NonNull
  public final TextView tvNumber;
  @NonNull
  public final TextView tvPost;

  /**
   * localFieldCount is passed to ViewDataBinding unchanged.
   */
  public InfoItemBindingBase(@Nullable Object bindingComponent,
      @NonNull View root,
      int localFieldCount,
      @NonNull ImageView ivIcon,
      @NonNull TextView tvDesc,
      @NonNull TextView tvNumber,
      @NonNull TextView tvPost) {
    super(bindingComponent, root, localFieldCount);
    // The three TextView parameters share a type, so only the subclass's argument order keeps each
    // view in its named field.
    this.ivIcon = ivIcon;
    this.tvDesc = tvDesc;
    this.tvNumber = tvNumber;
    this.tvPost = tvPost;
  }
}
