/*
 * Binds a dialog layout with a title text and continue and stop actions inside a FrameLayout root,
 * with no variables or observable fields. mapBindings fills a four-slot array from the static id
 * table, with the root at slot 0. The constructor hands slots 2, 3 and 1 to the superclass in its
 * parameter order. invalidateAll and executeBindings only set and clear one dirty bit.
 */
package app.databinding;

import com.quarolix.server.ctsrapid.R;

public class StopDialogBinding extends TitleBinding {

  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.stop_title, 1);
    sViewsWithIds.put(R.id.action_continue, 2);
    sViewsWithIds.put(R.id.action_stop, 3);
  }
  public long mDirtyFlags = -1L;
  // views
  @androidx.annotation.NonNull
  public final android.widget.FrameLayout rootLayout;

  public StopDialogBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public StopDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
    // The continue action in slot 2 must be an AppCompatTextView for this cast to succeed. Stop
    // (slot 3) and the title (slot 1) only need to be TextViews.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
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
