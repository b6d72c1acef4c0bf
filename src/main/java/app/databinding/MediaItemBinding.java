/*
 * Keeps the cover, shape and video images, a check view and a title of a media item for direct
 * access. The constructor forwards the binding component, root and local field count to
 * NoVariablesBinding and then stores all five views. VideoItemBinding is a concrete subclass that
 * supplies them.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MediaItemBinding extends NoVariablesBinding {

    public final android.widget.ImageView ivCover;
    public final android.widget.ImageView ivShape;
    public final View viewCheck;
    public final android.widget.ImageView ivVideo;
    public final android.widget.TextView tvTitle;

    public MediaItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView ivCover, android.widget.ImageView ivShape, View viewCheck,
            android.widget.ImageView ivVideo, android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.ivShape = ivShape;
        this.viewCheck = viewCheck;
        this.ivVideo = ivVideo;
        this.tvTitle = tvTitle;
    }
}
