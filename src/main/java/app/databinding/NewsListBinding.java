/*
 * Binds a refreshable list layout with no variables: a background view, a mark text, a
 * SmartRefreshLayout, a RecyclerView, and empty and loading XLinearLayouts. mapBindings fills
 * seven slots from the root tag and viewIdMap. All seven, root included, go to
 * RefreshRecyclerBinding, so this class declares no rootLayout field of its own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quarolix.server.ctsrapid.R;

public class NewsListBinding extends RefreshRecyclerBinding {

  public static final ViewDataBinding.IncludedLayouts includes = null;
  public static final SparseIntArray viewIdMap;

  public NewsListBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIdMap));
  }

  public NewsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order is empty_layout (slot 5), iv_news_background (1), loading_layout (6), recyclerView
    // (4), the root (0), smart_refresh (3), tv_app_mark (2).
    super(bindingComponent, root, 0
        , (com.quarolix.server.ctsrapid.widget.XLinearLayout) bindings[5]
        , (android.view.View) bindings[1]
        , (com.quarolix.server.ctsrapid.widget.XLinearLayout) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (com.quarolix.server.ctsrapid.widget.XConstraintLayout) bindings[0]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    // contentLayout is a RefreshRecyclerBinding field; its tag is cleared before setRootTag stores
    // this binding on root.
    this.contentLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public long dirtyFlags = 0xffffffffffffffffL;
  static {
    viewIdMap = new android.util.SparseIntArray();
    viewIdMap.put(R.id.iv_news_background, 1);
    viewIdMap.put(R.id.tv_app_mark, 2);
    viewIdMap.put(R.id.smart_refresh, 3);
    viewIdMap.put(R.id.recyclerView, 4);
    viewIdMap.put(R.id.empty_layout, 5);
    viewIdMap.put(R.id.loading_layout, 6);
  }

}
