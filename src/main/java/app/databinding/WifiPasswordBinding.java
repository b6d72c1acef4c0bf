/*
 * Keeps seven views as public final fields: an ImageView, a LinearLayout container, four TextViews
 * and a WifiPassWordView. They are stored after the binding component, root view and field count
 * go to NoVariablesBinding. A subclass must supply every view already resolved, and the fields
 * never change after the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quarolix.server.ctsrapid.module.wifimanager.WifiPassWordView;

abstract public class WifiPasswordBinding extends NoVariablesBinding {

  // views
  @NonNull
  public final ImageView imageView;
  @NonNull
  public final LinearLayout container;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView valueText;
  @NonNull
  public final TextView subText;
  @NonNull
  public final TextView statusText;
  @NonNull
  public final WifiPassWordView passwordView;


  public WifiPasswordBinding(@Nullable Object bindingComponent, @NonNull View root,
      int localFieldCount, @NonNull ImageView imageView, @NonNull LinearLayout container,
      @NonNull TextView titleText, @NonNull TextView valueText, @NonNull TextView subText,
      @NonNull TextView statusText, @NonNull WifiPassWordView passwordView) {
    // The super call runs before any field is assigned, so all seven fields are still null during
    // NoVariablesBinding's constructor.
    super(bindingComponent, root, localFieldCount);
    this.imageView = imageView;
    this.container = container;
    this.titleText = titleText;
    this.valueText = valueText;
    this.subText = subText;
    this.statusText = statusText;
    this.passwordView = passwordView;
  }

}
