/*
 * Exposes a title TextView and an icon ImageView as public final fields. The constructor also
 * accepts four more TextViews and a line View, but it passes only the binding component, root view
 * and field count up to NoVariablesBinding and stores just the first two.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

abstract public class TextImageBinding extends NoVariablesBinding {

  // views
  @NonNull
  public final TextView titleText;
  @NonNull
  public final ImageView iconImage;


  public TextImageBinding(@Nullable Object bindingComponent, @NonNull View root,
      int localFieldCount, @NonNull TextView titleText, @NonNull ImageView iconImage, @NonNull TextView valueText,
      @NonNull TextView subText, @NonNull TextView textExtra, @NonNull TextView titleTExtra,
      @NonNull View lineView) {
    super(bindingComponent, root, localFieldCount);
    this.titleText = titleText;
    this.iconImage = iconImage;
  }

}
