/*
 * Keeps one RecyclerView, gridView, as a public final field: a subclass passes it with the root
 * and localFieldCount, this constructor forwards those two and bindingComponent to
 * NoVariablesBinding, and then stores the view as given.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract base of ChxCleanExpandItemLayoutBinding: the views of its layout, in the order the impl passes them.
 */
abstract public class RecyclerBinding2 extends NoVariablesBinding {

  // views
  @NonNull
  public final RecyclerView gridView;

  /**
   * localFieldCount is passed to ViewDataBinding unchanged.
   */
  public RecyclerBinding2(@Nullable Object bindingComponent,
      @NonNull View root,
      int localFieldCount,
      @NonNull RecyclerView gridView) {
    super(bindingComponent, root, localFieldCount);
    this.gridView = gridView;
  }
}
