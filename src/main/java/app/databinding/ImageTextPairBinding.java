/*
 * Keeps an icon ImageView and a title TextView as public final fields. They are set once in the
 * constructor, after the binding component, root view and local field count go up to
 * NoVariablesBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

abstract public class ImageTextPairBinding extends NoVariablesBinding {

  // views
  @NonNull
  public final ImageView iconImage;
  @NonNull
  public final TextView titleText;


  public ImageTextPairBinding(@Nullable Object bindingComponent, @NonNull View root,
      int localFieldCount, @NonNull ImageView iconImage, @NonNull TextView titleText) {
    super(bindingComponent, root, localFieldCount);
    this.iconImage = iconImage;
    this.titleText = titleText;
  }

}
