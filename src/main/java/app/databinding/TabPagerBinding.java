/*
 * Holds a CoordinatorLayout, a TabLayout, a ViewPager and an ImageView as public final fields for
 * a subclass that supplies them. The constructor hands the binding component, root view and field
 * count to NoVariablesBinding first, so the four fields are set only after that call returns.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

abstract public class TabPagerBinding extends NoVariablesBinding {

  // views
  @NonNull
  public final CoordinatorLayout coordinator;
  @NonNull
  public final TabLayout tabs;
  @NonNull
  public final ViewPager pager;
  @NonNull
  public final ImageView iconImage;


  public TabPagerBinding(@Nullable Object bindingComponent, @NonNull View root,
      int localFieldCount, @NonNull CoordinatorLayout coordinator, @NonNull TabLayout tabs,
      @NonNull ViewPager pager, @NonNull ImageView iconImage) {
    super(bindingComponent, root, localFieldCount);
    this.coordinator = coordinator;
    this.tabs = tabs;
    this.pager = pager;
    this.iconImage = iconImage;
  }

}
