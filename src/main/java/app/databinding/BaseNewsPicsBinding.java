/*
 * Holds a group, three pictures and three texts of its layout as final fields, assigned once in
 * the constructor, so callers reach them without looking them up by id.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.constraintlayout.widget.Group;
import com.quarolix.server.ctsrapid.module.weather.RImageView;

/**
 * Abstract base of NewsPicsBinding: the views of its layout, in the order the impl passes them.
 */
abstract public class BaseNewsPicsBinding extends NoVariablesBinding {

  // views
  @NonNull
  public final Group groupPic;
  /**
   * Fields and constructor parameters both run One, Three, Two, so a caller must pass the third
   * picture before the second.
   */
  @NonNull
  public final RImageView ivPicOne;
  @NonNull
  public final RImageView ivPicThree;
  @NonNull
  public final RImageView ivPicTwo;
  @NonNull
  public final TextView tvNewsDate;
  @NonNull
  public final TextView tvReadCount;
  @NonNull
  public final TextView tvTitle;

  /**
   * localFieldCount is passed to ViewDataBinding unchanged.
   */
  public BaseNewsPicsBinding(@Nullable Object bindingComponent,
      @NonNull View root,
      int localFieldCount,
      @NonNull Group groupPic,
      @NonNull RImageView ivPicOne,
      @NonNull RImageView ivPicThree,
      @NonNull RImageView ivPicTwo,
      @NonNull TextView tvNewsDate,
      @NonNull TextView tvReadCount,
      @NonNull TextView tvTitle) {
    // The superclass constructor runs before any view field is assigned.
    super(bindingComponent, root, localFieldCount);
    this.groupPic = groupPic;
    this.ivPicOne = ivPicOne;
    this.ivPicThree = ivPicThree;
    this.ivPicTwo = ivPicTwo;
    this.tvNewsDate = tvNewsDate;
    this.tvReadCount = tvReadCount;
    this.tvTitle = tvTitle;
  }
}
