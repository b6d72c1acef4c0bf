/*
 * Abstract binding base that receives nine TextViews and keeps three of them: tvA as textA, textB
 * as textB and textC as textC. The component, root and field count go to NoVariablesBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MultiTextBinding extends NoVariablesBinding {

  public final TextView textA;
  public final TextView textB;
  public final TextView textC;
  public MultiTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView root, TextView tvA, TextView tvB, TextView btnA, TextView textB, TextView btnB, TextView btnC,
      TextView btnD, TextView textC) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textA = tvA;
    this.textB = textB;
    this.textC = textC;
  }
}
