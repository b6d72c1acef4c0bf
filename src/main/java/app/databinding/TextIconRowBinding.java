/*
 * Abstract binding for a row layout exposing a title TextView, an icon and the tvMore TextView.
 * The constructor receives the row's other views too, but hands only the component, root and
 * local-field count to the superclass before storing these three views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.quarolix.server.ctsrapid.widget.XConstraintLayout;

public abstract class TextIconRowBinding extends NoVariablesBinding {

  public final TextView tvTitle;

  public final ImageView ivIcon;

  public final TextView tvMore;

  public TextIconRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle, ImageView ivTitle, XConstraintLayout llRoot,
      TextView btnChange, TextView btnStart, ImageView ivIcon,
      View flProgress, TextView tvMore, TextView tvProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.ivIcon = ivIcon;
    this.tvMore = tvMore;
  }
}
