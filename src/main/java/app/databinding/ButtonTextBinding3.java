/*
 * Holds the continue button and the stop and title texts of its layout as final fields, assigned
 * once in the constructor, so callers reach them without looking them up by id.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Abstract base of StopDialogBinding3: the views of its layout, in the order the impl passes them.
 */
abstract public class ButtonTextBinding3 extends NoVariablesBinding {

  // views
  @NonNull
  public final AppCompatButton actionContinue;
  /**
   * The stop action is a plain TextView, not a button, unlike actionContinue.
   */
  @NonNull
  public final TextView actionStop;
  @NonNull
  public final TextView stopTitle;

  /**
   * localFieldCount is passed to ViewDataBinding unchanged.
   */
  public ButtonTextBinding3(@Nullable Object bindingComponent,
      @NonNull View root,
      int localFieldCount,
      @NonNull AppCompatButton actionContinue,
      @NonNull TextView actionStop,
      @NonNull TextView stopTitle) {
    // The superclass constructor runs before any view field is assigned.
    super(bindingComponent, root, localFieldCount);
    this.actionContinue = actionContinue;
    this.actionStop = actionStop;
    this.stopTitle = stopTitle;
  }
}
