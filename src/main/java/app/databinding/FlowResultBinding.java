/*
 * Holds four views as final fields for the FlowStatsBinding subclass: a more-text, a sort row and
 * two daily counters. Its constructor builds NoVariablesBinding first, then stores each view once,
 * in the parameter order the subclass must follow.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Abstract base of FlowStatsBinding: the views of its layout, in the order the impl passes them.
 */
abstract public class FlowResultBinding extends NoVariablesBinding {

  // views
  @NonNull
  public final TextView flowMoreText;
  @NonNull
  public final LinearLayout flowSort;
  @NonNull
  public final TextView todayMobileCount;
  @NonNull
  public final TextView todayWifiCount;

  /**
   * localFieldCount is passed to ViewDataBinding unchanged.
   */
  public FlowResultBinding(@Nullable Object bindingComponent,
      @NonNull View root,
      int localFieldCount,
      @NonNull TextView flowMoreText,
      @NonNull LinearLayout flowSort,
      @NonNull TextView todayMobileCount,
      @NonNull TextView todayWifiCount) {
    super(bindingComponent, root, localFieldCount);
    this.flowMoreText = flowMoreText;
    this.flowSort = flowSort;
    this.todayMobileCount = todayMobileCount;
    this.todayWifiCount = todayWifiCount;
  }
}
