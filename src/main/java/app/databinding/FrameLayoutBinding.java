/*
 * Holds one FrameLayout, container, as a final field for the SimpleFrameBinding subclass; the
 * constructor stores it once NoVariablesBinding is built.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Abstract base of SimpleFrameBinding: the views of its layout, in the order the impl passes them.
 */
abstract public class FrameLayoutBinding extends NoVariablesBinding {

  // views
  @NonNull
  public final FrameLayout container;

  /**
   * localFieldCount is passed to ViewDataBinding unchanged.
   */
  public FrameLayoutBinding(@Nullable Object bindingComponent,
      @NonNull View root,
      int localFieldCount,
      @NonNull FrameLayout container) {
    super(bindingComponent, root, localFieldCount);
    this.container = container;
  }
}
