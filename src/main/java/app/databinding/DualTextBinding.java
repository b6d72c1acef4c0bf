/*
 * Abstract binding base that stores two TextViews as firstText and secondText after passing the
 * component, root and field count to NoVariablesBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DualTextBinding extends NoVariablesBinding {

  public final TextView firstText;
  public final TextView secondText;
  public DualTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView rootImage,TextView firstText, TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
  }
}
