/*
 * Abstract binding base for a screen with a title bar, a detail area, a RecyclerView and a Lottie
 * view. After NoVariablesBinding is constructed, it exposes six of these views under generic field
 * names.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class RecyclerLottieBinding extends NoVariablesBinding {

  public final FrameLayout frameLayout;
  public final LinearLayout linearLayout;
  public final RecyclerView recyclerView;
  public final RelativeLayout relativeLayout;
  public final ImageView imageView;
  public final TextView textView;
  public RecyclerLottieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout view, LinearLayout llDetail, FrameLayout flBack, FrameLayout flGoing,
      LottieAnimationView lottie, RecyclerView recycler, RelativeLayout rlTitle,
      ImageView tvBack, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // The mapping is: view to frameLayout, llDetail to linearLayout, rlTitle to relativeLayout,
    // and the ImageView tvBack to imageView.
    this.frameLayout = view;
    this.linearLayout = llDetail;
    this.recyclerView = recycler;
    this.relativeLayout = rlTitle;
    this.imageView = tvBack;
    this.textView = tvTitle;
  }
}
