/*
 * Binds an item layout made of an icon, a title, a content text and an action text, with no
 * variables or observable fields. The static id table tells mapBindings where to put each view in
 * a five-slot array. The constructor casts those slots into the superclass fields. The dirty-flag
 * methods only track whether a rebind is queued, because executeBindings has no values to push.
 */
package app.databinding;

import com.quarolix.server.ctsrapid.R;

public class ActionItemBinding extends BaseActionBinding {

  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Each value is the array slot that mapBindings fills for that id. Slot 0 is kept for the
    // root, so the array size of 5 is the highest slot, 4, plus one.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.iv_icon_view, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.tv_content, 3);
    sViewsWithIds.put(R.id.tv_action_but, 4);
  }
  public long mDirtyFlags = -1L;
  // views
  @androidx.annotation.NonNull
  public final com.quarolix.server.ctsrapid.widget.XConstraintLayout rootLayout;

  public ActionItemBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public ActionItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.rootLayout = (com.quarolix.server.ctsrapid.widget.XConstraintLayout) bindings[0];
    // The root's layout tag is cleared once mapBindings has placed it, before setRootTag attaches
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
