/*
 * Binds a scrolling screen with a header background, a back icon, a title, an animated image, a
 * state text, a detail layout, and nine text rows each paired with a success icon. mapBindings
 * fills a 25-slot array from the static id table, with the NestedScrollView root at slot 0. The
 * constructor regroups those slots into the superclass parameter order. There are no variables or
 * observable fields, so the dirty-flag methods only report and clear a queued rebind.
 */
package app.databinding;

import com.quarolix.server.ctsrapid.R;

public class LoadingDialog extends FileGridBinding {

  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Row n's text takes the odd slot 2n+5 and its icon the next even slot, 2n+6. For row 3,
    // opt_text_tv3 is 11 and ic_success3 is 12.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.header_bg, 1);
    sViewsWithIds.put(R.id.ic_back, 2);
    sViewsWithIds.put(R.id.opt_title, 3);
    sViewsWithIds.put(R.id.img_anim, 4);
    sViewsWithIds.put(R.id.wifi_state_text, 5);
    sViewsWithIds.put(R.id.net_boost_detail, 6);
    sViewsWithIds.put(R.id.opt_text_tv1, 7);
    sViewsWithIds.put(R.id.ic_success1, 8);
    sViewsWithIds.put(R.id.opt_text_tv2, 9);
    sViewsWithIds.put(R.id.ic_success2, 10);
    sViewsWithIds.put(R.id.opt_text_tv3, 11);
    sViewsWithIds.put(R.id.ic_success3, 12);
    sViewsWithIds.put(R.id.opt_text_tv4, 13);
    sViewsWithIds.put(R.id.ic_success4, 14);
    sViewsWithIds.put(R.id.opt_text_tv5, 15);
    sViewsWithIds.put(R.id.ic_success5, 16);
    sViewsWithIds.put(R.id.opt_text_tv6, 17);
    sViewsWithIds.put(R.id.ic_success6, 18);
    sViewsWithIds.put(R.id.opt_text_tv7, 19);
    sViewsWithIds.put(R.id.ic_success7, 20);
    sViewsWithIds.put(R.id.opt_text_tv8, 21);
    sViewsWithIds.put(R.id.ic_success8, 22);
    sViewsWithIds.put(R.id.opt_text_tv9, 23);
    sViewsWithIds.put(R.id.ic_success9, 24);
  }
  public long mDirtyFlags = -1L;
  // views
  @androidx.annotation.NonNull
  public final androidx.core.widget.NestedScrollView rootScrollView;

  public LoadingDialog(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
    // The size 25 is the highest slot, 24, plus one for the root at slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }
  public LoadingDialog(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
    // Arguments are grouped by kind, not by slot. First come the header background (1) and back
    // icon (2), then the nine icons (even slots 8 to 24), the image in slot 4, the detail layout
    // in slot 6, and the nine texts (odd slots 7 to 23). The title (3) and state text (5) come
    // last. Any new id needs a matching change in both the table and this list.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.ImageView) bindings[22]
        , (android.widget.ImageView) bindings[24]
        , (android.widget.ImageView) bindings[4]
        , (com.quarolix.server.ctsrapid.widget.XConstraintLayout) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        );
    this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
    this.rootScrollView.setTag(null);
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
