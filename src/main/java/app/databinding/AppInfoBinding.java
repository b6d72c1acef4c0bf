/*
 * Wraps an inflated layout: the static id table gives seven views slots 1 to 7, and mapBindings
 * collects them plus the root in slot 0 into an array of length 8. The constructor passes the
 * seven to ListItemBinding in that class's parameter order and keeps the root as rootLayout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quarolix.server.ctsrapid.R;
import com.quarolix.server.ctsrapid.widget.XConstraintLayout;

public class AppInfoBinding extends ListItemBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.app_icon, 1);
    sViewsWithIds.put(R.id.app_name, 2);
    sViewsWithIds.put(R.id.content_policy, 3);
    sViewsWithIds.put(R.id.perm_policy, 4);
    sViewsWithIds.put(R.id.action_use, 5);
    sViewsWithIds.put(R.id.ll_personal_recommend, 6);
    sViewsWithIds.put(R.id.tv_personal_recommend, 7);
  }
  // views
  public final XConstraintLayout rootLayout;

  public AppInfoBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public AppInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order differs from the slot order: action_use, slot 5 and a CommonTextView,
    // comes first, then app_icon from slot 1.
    super(bindingComponent, root, 0
        , (com.jalritec.ui.widget.CommonTextView) bindings[5]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (com.quarolix.server.ctsrapid.widget.XLinearLayout) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[7]
        );
    this.rootLayout = (com.quarolix.server.ctsrapid.widget.XConstraintLayout) bindings[0];
    // The root's layout tag has done its job once mapBindings has found the root, so it is
    // cleared; setRootTag then attaches this binding to the root so it can be looked up from the
    // view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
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

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
