/*
 * Binds the ad-setting layout to its views. The two-argument constructor has mapBindings walk the
 * inflated tree into a seven-slot array, and the three-argument constructor passes slots 1 to 6 to
 * the base type and keeps slot 0 as llRoot. The layout has no variables, so the only binding state
 * is mDirtyFlags, which starts with all bits set: invalidateAll sets it to 1 and asks for a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.quarolix.server.ctsrapid.R;
import com.quarolix.server.ctsrapid.widget.XLinearLayout;

public class AdSettingBinding extends AdSettingBindingBase {

  public static final IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the ids
   * take 1 to 6.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_ad_switch, 1);
    sViewsWithIds.put(R.id.tv_setting_switch, 2);
    sViewsWithIds.put(R.id.iv_ad_setting_open, 3);
    sViewsWithIds.put(R.id.ll_ad_info, 4);
    sViewsWithIds.put(R.id.tv_ad_setting_line_1, 5);
    sViewsWithIds.put(R.id.tv_ad_setting_line_2, 6);
  }

  // views
  public final XLinearLayout llRoot;

  // State
  public long mDirtyFlags = 0xffffffffffffffffL;

  public AdSettingBinding(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    // 7 is one root slot plus the six ids in sViewsWithIds, so every index cast in the other
    // constructor exists.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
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

  public AdSettingBinding(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (com.quarolix.server.ctsrapid.widget.XLinearLayout) bindings[4]
        , (com.quarolix.server.ctsrapid.widget.XLinearLayout) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[2]
        );
    this.llRoot = (com.quarolix.server.ctsrapid.widget.XLinearLayout) bindings[0];
    this.llRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
