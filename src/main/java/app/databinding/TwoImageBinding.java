/*
 * Keeps two ImageViews and two TextViews as public final fields that a subclass fills once through
 * the constructor and callers read directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Abstract base of FileListItemBinding: the views of its layout, in the order the impl passes them.
 */
abstract public class TwoImageBinding extends NoVariablesBinding {

  // views
  @NonNull
  public final ImageView choose;
  @NonNull
  public final ImageView image;
  @NonNull
  public final TextView infoText;
  @NonNull
  public final TextView nameText;

  /**
   * localFieldCount is passed to ViewDataBinding unchanged.
   */
  public TwoImageBinding(@Nullable Object bindingComponent,
      @NonNull View root,
      int localFieldCount,
      @NonNull ImageView choose,
      @NonNull ImageView image,
      @NonNull TextView infoText,
      @NonNull TextView nameText) {
    // choose and image are both ImageViews, and infoText and nameText are both TextViews, so only
    // the call order decides which field gets which view.
    super(bindingComponent, root, localFieldCount);
    this.choose = choose;
    this.image = image;
    this.infoText = infoText;
    this.nameText = nameText;
  }
}
