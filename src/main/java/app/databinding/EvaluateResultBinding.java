/*
 * Holds three text views of the score layout as final fields, set once by the constructor after
 * NoVariablesBinding is built; the ScoreBinding subclass must pass des, score and scoreText in
 * that order.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Abstract base of ScoreBinding: the views of its layout, in the order the impl passes them.
 */
abstract public class EvaluateResultBinding extends NoVariablesBinding {

  // views
  @NonNull
  public final TextView des;
  @NonNull
  public final TextView score;
  @NonNull
  public final TextView scoreText;

  /**
   * localFieldCount is passed to ViewDataBinding unchanged.
   */
  public EvaluateResultBinding(@Nullable Object bindingComponent,
      @NonNull View root,
      int localFieldCount,
      @NonNull TextView des,
      @NonNull TextView score,
      @NonNull TextView scoreText) {
    super(bindingComponent, root, localFieldCount);
    this.des = des;
    this.score = score;
    this.scoreText = scoreText;
  }
}
