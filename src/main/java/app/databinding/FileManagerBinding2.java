/*
 * Holds the file manager layout's views as final fields, each set once in the constructor. It also
 * declares setLoading for a subclass to implement. The constructor hands the component, root and
 * local field count up to NoVariablesBinding before it assigns the fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.quarolix.server.ctsrapid.module.filemanager.FileViewPager;
import com.quarolix.server.ctsrapid.widget.XConstraintLayout;
import com.quarolix.server.ctsrapid.widget.XLinearLayout;

public abstract class FileManagerBinding2 extends NoVariablesBinding {

  public final ImageView ivBack;

  public final ImageView ivClose;

  public final ImageView ivAdd;

  public final XLinearLayout llLeft;

  public final XLinearLayout llRight;

  public final TextView tvTitle;

  public final TextView tvSubtitle;

  public final TextView tvAction;

  public final FileViewPager viewPager;

  public boolean mLoading;

  /**
   * Subclasses must pass the views in this parameter order. A swapped pair of views of the same
   * type, such as tvTitle and tvSubtitle, still compiles but puts the wrong view behind each
   * field.
   */
  public FileManagerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivClose, ImageView ivAdd, XConstraintLayout root,
      XLinearLayout llAddSize, XLinearLayout llLeft, XLinearLayout llRight, TextView tvTitle,
      TextView tvSubtitle, TextView tvAction, FileViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivAdd = ivAdd;
    this.llLeft = llLeft;
    this.llRight = llRight;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvAction = tvAction;
    this.viewPager = viewPager;
  }

  public abstract void setLoading(boolean loading);
}
