/*
 * Keeps an ImageView, a TextView and a LottieAnimationView as public final fields after forwarding
 * the binding component, root view and field count to NoVariablesBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

abstract public class LottieResultBinding extends NoVariablesBinding {

  // views
  @NonNull
  public final ImageView imageView;
  @NonNull
  public final TextView textView;
  @NonNull
  public final LottieAnimationView animationView;


  public LottieResultBinding(@Nullable Object bindingComponent, @NonNull View root,
      int localFieldCount, @NonNull ImageView imageView0, @NonNull View view, @NonNull TextView textView0,
      @NonNull TextView progress, @NonNull LottieAnimationView animationView0) {
    super(bindingComponent, root, localFieldCount);
    // Each field takes the argument ending in 0: imageView0, textView0 and animationView0 fill
    // imageView, textView and animationView.
    this.imageView = imageView0;
    this.textView = textView0;
    this.animationView = animationView0;
  }

}
