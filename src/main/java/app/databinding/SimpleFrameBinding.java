/*
 * Binds a layout whose only view is its FrameLayout root, with no variables, observable fields or
 * id table. Because sViewsWithIds is null, mapBindings fills a one-slot array holding just the
 * root, which is passed to the superclass. The dirty-flag methods only mark and clear a queued
 * rebind.
 */
package app.databinding;

public class SimpleFrameBinding extends FrameLayoutBinding {

  public static final android.util.SparseIntArray sViewsWithIds = null;

  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  public long mDirtyFlags = -1L;

  public SimpleFrameBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  public SimpleFrameBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[0]
        );
    // container is the same root view taken from slot 0, so this clears the root's layout tag just
    // as the other bindings do with their own root field.
    this.container.setTag(null);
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
