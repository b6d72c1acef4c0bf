/*
 * Holds the save button, list, title and divider of its layout as final fields, assigned once in
 * the constructor. The RecyclerView gets no adapter or layout manager here, so whoever uses the
 * binding supplies both.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.recyclerview.widget.RecyclerView;
import com.quarolix.server.ctsrapid.module.home.widget.CommonButton;

/**
 * Abstract base of LockScreenBinding: the views of its layout, in the order the impl passes them.
 */
abstract public class BaseLockBinding extends NoVariablesBinding {

  // views
  @NonNull
  public final CommonButton lockTimeSave;
  @NonNull
  public final RecyclerView recycler;
  @NonNull
  public final TextView tvTitle;
  /**
   * Typed as a plain View, so the layout may use any view type for the divider.
   */
  @NonNull
  public final View vDivider;

  /**
   * localFieldCount is passed to ViewDataBinding unchanged.
   */
  public BaseLockBinding(@Nullable Object bindingComponent,
      @NonNull View root,
      int localFieldCount,
      @NonNull CommonButton lockTimeSave,
      @NonNull RecyclerView recycler,
      @NonNull TextView tvTitle,
      @NonNull View vDivider) {
    // The superclass constructor gets the component, root and localFieldCount before the fields
    // are set.
    super(bindingComponent, root, localFieldCount);
    this.lockTimeSave = lockTimeSave;
    this.recycler = recycler;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
  }
}
