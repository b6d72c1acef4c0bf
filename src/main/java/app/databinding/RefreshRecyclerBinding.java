/*
 * Abstract binding base for a titled list screen with left and right header areas, a
 * SmartRefreshLayout and a RecyclerView. Once NoVariablesBinding has the component, root and field
 * count, it stores six of the given views as public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quarolix.server.ctsrapid.widget.XConstraintLayout;
import com.quarolix.server.ctsrapid.widget.XLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshRecyclerBinding extends NoVariablesBinding {

  public final XLinearLayout leftLayout;
  public final XLinearLayout rightLayout;
  public final RecyclerView recyclerView;
  public final XConstraintLayout contentLayout;
  public final SmartRefreshLayout refreshLayout;
  public final TextView textView;
  public RefreshRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XLinearLayout leftLayout, View btnLeft, XLinearLayout rightLayout,
      RecyclerView recycler, XConstraintLayout root, SmartRefreshLayout smartRefresh,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.recyclerView = recycler;
    // The XConstraintLayout passed as root becomes contentLayout, smartRefresh becomes
    // refreshLayout, and tvTitle is exposed as textView.
    this.contentLayout = root;
    this.refreshLayout = smartRefresh;
    this.textView = tvTitle;
  }
}
