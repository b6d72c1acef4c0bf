/*
 * Abstract binding for a sort-list item layout that shows an AppFlowItem through a title, a round
 * avatar, a description and a progress bar. The static inflate methods create it from the layout
 * resource through ViewDataBinding.inflateInternal, and subclasses implement setComponent to
 * supply the item.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.quarolix.server.ctsrapid.R;
import com.quarolix.server.ctsrapid.widget.RoundImageView;

import model.AppFlowItem;

public abstract class SortListItemBinding extends NoVariablesBinding {

  /**
   * The item shown by the row, of the same AppFlowItem type that setComponent takes.
   */
  public AppFlowItem mComponent;

  public final TextView tvTitle;

  public final RoundImageView ivAvatar;

  public final TextView tvDesc;

  public final ProgressBar progressBar;

  public SortListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle, RoundImageView ivAvatar, TextView tvDesc,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.ivAvatar = ivAvatar;
    this.tvDesc = tvDesc;
    this.progressBar = progressBar;
  }

  public static SortListItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default component that DataBindingUtil holds, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SortListItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      Object _bindingComponent) {
    // The cast relies on the inflated layout producing a SortListItemBinding subclass.
    // attachToRoot decides whether the new view is added to root.
    return (SortListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ruyi_flow_sort_list_item, root, attachToRoot, _bindingComponent);
  }

  public abstract void setComponent(AppFlowItem comp);
}
