/*
 * Abstract binding base for a scrolling detail layout that keeps four of its text views:
 * titleText, subtitleText, and beginDate and dateGo, stored as descText and bodyText.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class ScrollTextBinding extends NoVariablesBinding {

  public final TextView bodyText;
  public final TextView descText;
  public final TextView subtitleText;
  public final AppCompatTextView titleText;
  public ScrollTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, TextView subtitleText,ImageView imageView, TextView types, View divider, TextView beginDate, TextView dateGo, NestedScrollView more) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.descText = beginDate;
    this.bodyText = dateGo;
  }
}
