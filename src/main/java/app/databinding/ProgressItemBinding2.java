/*
 * Holds the views of a progress item: three image and text pairs, a progress bar and a content
 * layout, all final and set once by the constructor. The parameter named root is stored as
 * llContent, so the layout passed in that position is the object the field exposes.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.quarolix.server.ctsrapid.widget.XLinearLayout;

public abstract class ProgressItemBinding2 extends NoVariablesBinding {

  public final ImageView ivFirst;

  public final ImageView ivSecond;

  public final ImageView ivThird;

  public final XLinearLayout llContent;

  public final ProgressBar pbProgress;

  public final TextView tvFirst;

  public final TextView tvSecond;

  public final TextView tvThird;

  public ProgressItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFirst, ImageView ivSecond, ImageView ivThird, XLinearLayout root,
      ProgressBar pbProgress, TextView tvFirst, TextView tvSecond, TextView tvThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFirst = ivFirst;
    this.ivSecond = ivSecond;
    this.ivThird = ivThird;
    this.llContent = root;
    this.pbProgress = pbProgress;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
    this.tvThird = tvThird;
  }
}
