/*
 * Abstract binding base whose constructor takes an icon frame, an icon, a linear root and three
 * TextViews but stores none of them. Only the component, root view and field count reach
 * NoVariablesBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.quarolix.server.ctsrapid.widget.XFrameLayout;
import com.quarolix.server.ctsrapid.widget.XLinearLayout;

public abstract class FrameLinearBinding extends NoVariablesBinding {

  public FrameLinearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XFrameLayout flIcon,ImageView ivIcon, XLinearLayout root, TextView tvCurrent,
      TextView tvTitle, TextView tvTitleA) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
