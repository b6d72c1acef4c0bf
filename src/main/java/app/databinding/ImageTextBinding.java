/*
 * Provides two constructors for subclasses, one taking six views and one taking three. Both
 * forward only the binding component, root view and field count to NoVariablesBinding and keep no
 * view in a field, so a subclass must hold any views it needs.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

abstract public class ImageTextBinding extends NoVariablesBinding {


  public ImageTextBinding(@Nullable Object bindingComponent, @NonNull View root,
      int localFieldCount, @NonNull ImageView imageView,
      @NonNull TextView textView, @NonNull ImageView arrow, @NonNull ImageView pro,
      @NonNull TextView share, @NonNull TextView privacy) {
    super(bindingComponent, root, localFieldCount);
  }

  public ImageTextBinding(@Nullable Object bindingComponent, @NonNull View root,
      int localFieldCount, @NonNull ImageView icon, @NonNull TextView text,
      @NonNull TextView textView) {
    super(bindingComponent, root, localFieldCount);
  }
}
