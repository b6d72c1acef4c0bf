/*
 * Takes eight TextViews from a subclass but keeps none of them. The constructor forwards only the
 * binding component, root view and field count to NoVariablesBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

abstract public class TextGroupBinding extends NoVariablesBinding {


  public TextGroupBinding(@Nullable Object bindingComponent, @NonNull View root,
      int localFieldCount, @NonNull TextView wifiName, @NonNull TextView wifiEnabled,
      @NonNull TextView groupHidden, @NonNull TextView group, @NonNull TextView range,
      @NonNull TextView mac, @NonNull TextView speed, @NonNull TextView ipAddress) {
    super(bindingComponent, root, localFieldCount);
  }

}
