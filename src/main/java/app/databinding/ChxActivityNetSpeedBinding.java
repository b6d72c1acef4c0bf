/*
 * Hands the net-speed screen's sixteen views to the WaveProgressBinding base and tracks whether a
 * rebind is pending. The first constructor has mapBindings fill an array from the inflated tree
 * using sViewsWithIds. The second constructor casts each slot to its view type and passes the
 * views on in slot order. mDirtyFlags is the only mutable state, and every access holds the
 * binding's monitor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.quarolix.server.ctsrapid.R;

/**
 * Binding of chx_activity_net_speed. It has no variables, so executeBindings only clears flags.
 */
public class ChxActivityNetSpeedBinding extends WaveProgressBinding {

  /**
   * Null because the layout has no included layouts, so mapBindings creates no child bindings.
   */
  public static final IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Each entry maps a view id to its array slot, and the slot must match the index cast in the
    // second constructor: R.id.delay_val goes to slot 10 and is read back as the TextView
    // bindings[10].
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ic_back, 1);
    sViewsWithIds.put(R.id.unit_text, 2);
    sViewsWithIds.put(R.id.ic_record, 3);
    sViewsWithIds.put(R.id.wifi_name, 4);
    sViewsWithIds.put(R.id.anim_view, 5);
    sViewsWithIds.put(R.id.label_text, 6);
    sViewsWithIds.put(R.id.wave_graph, 7);
    sViewsWithIds.put(R.id.footer_text, 8);
    sViewsWithIds.put(R.id.wave_graph_second, 9);
    sViewsWithIds.put(R.id.delay_val, 10);
    sViewsWithIds.put(R.id.loading_delay, 11);
    sViewsWithIds.put(R.id.lost_val, 12);
    sViewsWithIds.put(R.id.loading_lost, 13);
    sViewsWithIds.put(R.id.shake_val, 14);
    sViewsWithIds.put(R.id.loading_shake, 15);
    sViewsWithIds.put(R.id.start_testing, 16);
  }

  /**
   * All bits are set until the constructor's invalidateAll narrows this to 1; any nonzero value
   * counts as pending.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;

  public ChxActivityNetSpeedBinding(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    // 17 is sixteen mapped ids plus the root at slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  public ChxActivityNetSpeedBinding(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (com.quarolix.server.ctsrapid.widget.WaveProgressView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (com.quarolix.server.ctsrapid.widget.WaveGraphView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (com.quarolix.server.ctsrapid.widget.WaveGraphView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.ProgressBar) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.ProgressBar) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.ProgressBar) bindings[15]
        , (android.widget.TextView) bindings[16]
        );
    ((View) bindings[0]).setTag(null);
    // Attaches this binding to the root so it can be looked up from the view; invalidateAll then
    // marks work pending and requests the first rebind.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Nothing is bound, so a run only drops the mark, and hasPendingBindings returns false until
      // invalidateAll runs again.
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
      // Trace: just after construction the flags are 1, so this returns true; after
      // executeBindings they are 0 and it returns false.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
}
