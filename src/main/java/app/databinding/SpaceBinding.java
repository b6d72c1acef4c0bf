/*
 * Binds a layout with a LinearLayout root, a header view and an XFrameLayout, with no variables or
 * observable fields. mapBindings fills a three-slot array from the static id table, and the
 * constructor passes slots 2 and 1 to the superclass. The dirty-flag methods only report and clear
 * a queued rebind.
 */
package app.databinding;

import com.quarolix.server.ctsrapid.R;

public class SpaceBinding extends ViewBindingBase {

  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.space_header, 1);
    // The id named root_layout maps to slot 2 and becomes an XFrameLayout argument. The actual
    // root view is slot 0 and is kept in the LinearLayout field rootLayout.
    sViewsWithIds.put(R.id.root_layout, 2);
  }
  public long mDirtyFlags = -1L;
  // views
  @androidx.annotation.NonNull
  public final android.widget.LinearLayout rootLayout;

  public SpaceBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public SpaceBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.quarolix.server.ctsrapid.widget.XFrameLayout) bindings[2]
        , (android.view.View) bindings[1]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so this returns false for every change.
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
