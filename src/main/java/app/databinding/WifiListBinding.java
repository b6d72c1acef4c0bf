/*
 * Binds a Wi-Fi list screen layout. It has a title bar with back and refresh controls, open-Wi-Fi
 * panels, and a connected-network row with signal, name, status and info views. It also has an
 * empty state, a pull-to-refresh list and a banner container. mapBindings fills a 20-slot array
 * from the static id table, with the XConstraintLayout root at slot 0, and the constructor
 * regroups slots 1 to 19 into the superclass parameter order. There are no variables or observable
 * fields, so the remaining methods only track one dirty bit.
 */
package app.databinding;

import com.quarolix.server.ctsrapid.R;

public class WifiListBinding extends RefreshListBinding {

  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.cl_title, 1);
    sViewsWithIds.put(R.id.img_back, 2);
    sViewsWithIds.put(R.id.img_refresh, 3);
    sViewsWithIds.put(R.id.tv_refresh, 4);
    sViewsWithIds.put(R.id.v_title_divider, 5);
    sViewsWithIds.put(R.id.ll_open_wifi_top, 6);
    sViewsWithIds.put(R.id.ll_open_wifi, 7);
    sViewsWithIds.put(R.id.iv_wifi_open, 8);
    sViewsWithIds.put(R.id.ll_connected_wifi, 9);
    sViewsWithIds.put(R.id.v_divider, 10);
    sViewsWithIds.put(R.id.iv_signal, 11);
    sViewsWithIds.put(R.id.tv_connect_name, 12);
    sViewsWithIds.put(R.id.tv_connect_status, 13);
    sViewsWithIds.put(R.id.iv_info, 14);
    sViewsWithIds.put(R.id.iv_empty, 15);
    sViewsWithIds.put(R.id.tv_wifi_tips, 16);
    sViewsWithIds.put(R.id.srl_wifilist, 17);
    sViewsWithIds.put(R.id.rc_wifi, 18);
    sViewsWithIds.put(R.id.banner_ad_layout, 19);
  }
  public long mDirtyFlags = -1L;
  // views
  @androidx.annotation.NonNull
  public final com.quarolix.server.ctsrapid.widget.XConstraintLayout rootLayout;

  public WifiListBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
    // The size 20 is the highest slot, 19, plus one for the root at slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  public WifiListBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
    // Arguments are grouped by type, not by slot. The banner container (19) comes first, then the
    // title bar (1), six images, three XLinearLayouts in slots 9, 7 and 6, the RecyclerView (18)
    // and SmartRefreshLayout (17), four texts, and the two dividers (10 and 5). Any edit to the id
    // table must be mirrored here.
    super(bindingComponent, root, 0
        , (com.quarolix.server.ctsrapid.widget.XLinearLayout) bindings[19]
        , (com.quarolix.server.ctsrapid.widget.XConstraintLayout) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[8]
        , (com.quarolix.server.ctsrapid.widget.XLinearLayout) bindings[9]
        , (com.quarolix.server.ctsrapid.widget.XLinearLayout) bindings[7]
        , (com.quarolix.server.ctsrapid.widget.XLinearLayout) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[18]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[17]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[16]
        , (android.view.View) bindings[10]
        , (android.view.View) bindings[5]
        );
    this.rootLayout = (com.quarolix.server.ctsrapid.widget.XConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // requestRebind defers executeBindings, so hasPendingBindings stays true until that runs.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {

    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
