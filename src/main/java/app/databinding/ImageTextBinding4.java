/*
 * Abstract binding base that keeps a left icon and four TextViews under neutral names: tvName
 * becomes textTitle, tvSpeaker becomes textSubtitle, tvDesc becomes textDesc and tvLyric becomes
 * textExtra.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding4 extends NoVariablesBinding {

  public final ImageView iconLeft;
  public final TextView textTitle;
  public final TextView textSubtitle;
  public final TextView textDesc;
  public final TextView textExtra;
  public ImageTextBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconLeft, ImageView view, TextView tvName, TextView tvSpeaker,
      TextView tvDesc, TextView tvLyric) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconLeft = iconLeft;
    this.textTitle = tvName;
    this.textSubtitle = tvSpeaker;
    this.textDesc = tvDesc;
    this.textExtra = tvLyric;
  }
}
