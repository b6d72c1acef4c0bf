/*
 * Binds a layout with no variables whose root is an XFrameLayout and whose four children with ids
 * are handed to DualActionBinding. The first constructor has mapBindings fill an array from the id
 * table, and the second casts each entry, stores this binding on the root and calls invalidateAll.
 * After that, the only state is mDirtyFlags: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quarolix.server.ctsrapid.R;
import com.quarolix.server.ctsrapid.widget.XFrameLayout;

public class DateTimeBinding extends DualActionBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ll_date, 1);
    sViewsWithIds.put(R.id.ll_ad_logo, 2);
    sViewsWithIds.put(R.id.tv_date, 3);
    sViewsWithIds.put(R.id.tv_time, 4);
  }

  // views
  @NonNull
  public final XFrameLayout root;

  public DateTimeBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull android.view.View root) {
    // Array size 5 covers the root at index 0 plus the four ids mapped to 1 through 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public DateTimeBinding(DataBindingComponent bindingComponent,
      android.view.View root, Object[] bindings) {
    // Arguments follow DualActionBinding's parameter order, not array order: index 2 goes before
    // index 1, so a change to either order must be matched here.
    super(bindingComponent, root, 0
        , (com.quarolix.server.ctsrapid.widget.XLinearLayout) bindings[2]
        , (com.quarolix.server.ctsrapid.widget.XLinearLayout) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    this.root = (XFrameLayout) bindings[0];
    this.root.setTag(null);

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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }


  /**
   * No view takes its value from an expression, so clearing mDirtyFlags is all this does, and
   * hasPendingBindings then returns false until invalidateAll sets the flag again.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
