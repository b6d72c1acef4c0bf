/*
 * Binds a result screen layout holding a back image, a title, a line view, a Lottie animation and
 * a completion text, with no variables or observable fields. mapBindings fills a six-slot array
 * from the static id table. The constructor hands slots 1 to 5 to the superclass in its parameter
 * order. invalidateAll queues a rebind whose executeBindings only resets the dirty flag.
 */
package app.databinding;

import com.quarolix.server.ctsrapid.R;

public class AnimResultBinding extends LottieResultBinding {

  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.acc_back, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.top_line, 3);
    sViewsWithIds.put(R.id.v_anim, 4);
    sViewsWithIds.put(R.id.tv_complete, 5);
  }
  /**
   * Starts with every bit set, so the binding counts as pending until the constructor's
   * invalidateAll narrows it to 0x1.
   */
  public long mDirtyFlags = -1L;
  // views
  @androidx.annotation.NonNull
  public final com.quarolix.server.ctsrapid.widget.XConstraintLayout rootLayout;

  public AnimResultBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public AnimResultBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
    // Slots are passed in the superclass parameter order, not in slot order: the line view in slot
    // 3 comes before slots 5 and 2. Reordering the ids above needs matching edits here.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.view.View) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (com.airbnb.lottie.LottieAnimationView) bindings[4]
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
