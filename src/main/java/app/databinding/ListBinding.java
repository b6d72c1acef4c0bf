/*
 * Abstract base for a list layout. It takes a title container, an image, a recycler and three
 * texts but keeps only the image and the RecyclerView as fields, passing the component, root and
 * field count to NoVariablesBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding extends NoVariablesBinding {

    public final ImageView imageView;
    public final RecyclerView recyclerView;

    public ListBinding(Object bindingComponent, View root, int localFieldCount
        , TextView desc
        , ImageView imageView
        , RecyclerView recyclerView
        , RelativeLayout title
        , TextView tvCount
        , TextView tvDesc
        ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }

}
