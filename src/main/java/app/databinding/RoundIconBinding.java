package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.quarolix.server.ctsrapid.widget.RoundImageView;

/**
 * Abstract binding exposing an icon ImageView and a RoundImageView avatar. The constructor
 * forwards the component, root and local-field count to the superclass, then stores those two
 * views.
 */
public abstract class RoundIconBinding extends NoVariablesBinding {

  public final ImageView ivIcon;

  public final RoundImageView ivAvatar;

  public RoundIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, RoundImageView ivAvatar,
      LinearLayout llRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivAvatar = ivAvatar;
  }
}
