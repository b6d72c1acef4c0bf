/*
 * Abstract binding for an option layout with a title and icon, two ConstraintLayout sections, an
 * animation view, a body text and an action text. The constructor also receives the layout's other
 * views, including four OptionItem entries and a TableLayout. It forwards the component, root and
 * local-field count to the superclass and stores the seven views exposed as public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.quarolix.server.ctsrapid.widget.OptionItem;

public abstract class OptionGridBinding extends NoVariablesBinding {

  public final TextView tvTitle;

  public final ImageView ivIcon;

  public final ConstraintLayout clFirst;

  public final ConstraintLayout clSecond;

  public final LottieAnimationView animView;

  public final TextView tvBody;

  /**
   * Typed as AppCompatTextView, so callers reach its AppCompat text methods without a cast.
   */
  public final AppCompatTextView tvAction;

  public OptionGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBottomRoot, LinearLayoutCompat menuRoot,
      FrameLayout layoutClose, FrameLayout layoutEnter, TextView tvTitle,
      ImageView ivIcon, ImageView ivText, TextView tvText,
      ConstraintLayout clFirst, ConstraintLayout clSecond,
      OptionItem habit, OptionItem frontend, OptionItem middleware,
      OptionItem eBusiness, LottieAnimationView animView,
      TableLayout tableLayout, TextView tvTitle2, TextView tvBody,
      AppCompatTextView tvAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.ivIcon = ivIcon;
    this.clFirst = clFirst;
    this.clSecond = clSecond;
    this.animView = animView;
    this.tvBody = tvBody;
    this.tvAction = tvAction;
  }
}
