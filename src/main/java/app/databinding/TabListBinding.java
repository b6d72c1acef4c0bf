/*
 * Abstract binding base that stores eleven of the sixteen views passed to its constructor as
 * public fields. It also adds an mExpanded field and an abstract setExpanded for subclasses to
 * implement, and delegates construction to NoVariablesBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

public abstract class TabListBinding extends NoVariablesBinding {
  public final ImageView backIcon;

  public final ImageView searchIcon;

  public final LinearLayout emptyLayout;

  public final LinearLayout contentLayout;

  public final LinearLayout tabContainer;

  public final RecyclerView recyclerView;

  public final TabLayout tabLayout;

  public final TextView titleText;

  public final TextView emptyText;

  public final TextView hintText;

  public final TextView countText;

  /**
   * Defaults to false; this class never writes it, so any other value comes from a subclass or a
   * caller.
   */
  public boolean mExpanded;

  /**
   * subtitleText comes before titleText here, and four TextViews sit together, so a subclass that
   * passes them in another order would compile but bind the wrong views.
   */
  public TabListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout headerLayout, ImageView backIcon, ImageView searchIcon, LinearLayout emptyLayout,
      LinearLayout contentLayout, LinearLayout tabContainer, RecyclerView recyclerView,
      TabLayout tabLayout, TextView subtitleText, TextView titleText, TextView emptyText,
      TextView hintText, TextView countText, ConstraintLayout rootLayout, View topDivider,
      View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.searchIcon = searchIcon;
    this.emptyLayout = emptyLayout;
    this.contentLayout = contentLayout;
    this.tabContainer = tabContainer;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.emptyText = emptyText;
    this.hintText = hintText;
    this.countText = countText;
  }

  public abstract void setExpanded(boolean expanded);
}
