/*
 * Binds a layout whose XFrameLayout root holds one shadow view, with no variables or observable
 * fields. mapBindings fills a two-slot array: slot 1 for the shadow id and slot 0 for the root.
 * The constructor passes the shadow view to the superclass and keeps the root as rootLayout.
 * invalidateAll marks one dirty bit and queues a rebind, and executeBindings just clears that bit.
 */
package app.databinding;

import com.quarolix.server.ctsrapid.R;

public class ShadowBinding extends PlaceholderBinding2 {

  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.shadow, 1);
  }
  public long mDirtyFlags = -1L;
  // views
  @androidx.annotation.NonNull
  public final com.quarolix.server.ctsrapid.widget.XFrameLayout rootLayout;

  public ShadowBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public ShadowBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        );
    this.rootLayout = (com.quarolix.server.ctsrapid.widget.XFrameLayout) bindings[0];
    // The root's layout tag is cleared once its view has been mapped, before setRootTag attaches
    // this binding to the root.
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
