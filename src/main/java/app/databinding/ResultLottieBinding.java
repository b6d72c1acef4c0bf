/*
 * Stores six views, a LottieAnimationView, two XLinearLayouts and three TextViews, as public final
 * fields, set once through the constructor and read directly by callers; setVariable and
 * onFieldChange come from NoVariablesBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.quarolix.server.ctsrapid.widget.XLinearLayout;

/**
 * Abstract base of FileStateBinding2: the views of its layout, in the order the impl passes them.
 */
abstract public class ResultLottieBinding extends NoVariablesBinding {

  // views
  @NonNull
  public final LottieAnimationView laAnimView;
  @NonNull
  public final XLinearLayout llFileSize;
  @NonNull
  public final XLinearLayout llFileState;
  @NonNull
  public final TextView tvFileSize;
  @NonNull
  public final TextView tvFileSizeUnit;
  @NonNull
  public final TextView tvFileState;

  /**
   * localFieldCount is passed to ViewDataBinding unchanged.
   */
  public ResultLottieBinding(@Nullable Object bindingComponent,
      @NonNull View root,
      int localFieldCount,
      @NonNull LottieAnimationView laAnimView,
      @NonNull XLinearLayout llFileSize,
      @NonNull XLinearLayout llFileState,
      @NonNull TextView tvFileSize,
      @NonNull TextView tvFileSizeUnit,
      @NonNull TextView tvFileState) {
    // llFileSize and llFileState share a type, as do the three TextViews, so only the subclass's
    // argument order keeps each view in its named field.
    super(bindingComponent, root, localFieldCount);
    this.laAnimView = laAnimView;
    this.llFileSize = llFileSize;
    this.llFileState = llFileState;
    this.tvFileSize = tvFileSize;
    this.tvFileSizeUnit = tvFileSizeUnit;
    this.tvFileState = tvFileState;
  }
}
