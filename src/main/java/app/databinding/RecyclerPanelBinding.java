package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quarolix.server.ctsrapid.widget.XLinearLayout;

/**
 * Abstract binding for a panel with a back image, an XLinearLayout content container, a
 * RecyclerView and a title. All four views given to the constructor are stored as public final
 * fields after the superclass receives the component, root and local-field count.
 */
public abstract class RecyclerPanelBinding extends NoVariablesBinding {

  public final ImageView ivBack;

  public final XLinearLayout llContent;

  public final RecyclerView recycler;

  public final TextView tvTitle;

  public RecyclerPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, XLinearLayout llContent, RecyclerView recycler,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llContent = llContent;
    this.recycler = recycler;
    this.tvTitle = tvTitle;
  }
}
