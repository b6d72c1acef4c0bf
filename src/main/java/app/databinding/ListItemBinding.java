/*
 * Abstract binding base whose constructor takes seven views in a fixed order, which AppInfoBinding
 * follows, and forwards only the component, root and field count to NoVariablesBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalritec.ui.widget.CommonTextView;
import com.quarolix.server.ctsrapid.widget.XLinearLayout;

public abstract class ListItemBinding extends NoVariablesBinding {
  public ListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTextView actionButton, ImageView appIcon, TextView appName, TextView contentPolicy,
      XLinearLayout llPersonalRecommend, TextView permPolicy, TextView tvPersonalRecommend) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
