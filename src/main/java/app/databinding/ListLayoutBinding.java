/*
 * Abstract binding base whose constructor lists a list layout's views: content and bottom
 * sections, an icon frame and icons, label TextViews, a RecyclerView and three plain views. It
 * passes only the component, root view and local field count to NoVariablesBinding and keeps no
 * view references itself.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quarolix.server.ctsrapid.widget.XConstraintLayout;
import com.quarolix.server.ctsrapid.widget.XFrameLayout;
import com.quarolix.server.ctsrapid.widget.XLinearLayout;

public abstract class ListLayoutBinding extends NoVariablesBinding {

  public ListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XConstraintLayout bottomLayout, XConstraintLayout contentLayout, XFrameLayout flIcon,
      ImageView ivIcon, ImageView ivIconMore, ImageView ivIconMoreA, XLinearLayout llBtm,
      XLinearLayout llRight, RecyclerView recycler, TextView tvLabel,
      TextView tvLabelB, TextView tvLabelC, TextView tvLabelD, View view1, View view2, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
