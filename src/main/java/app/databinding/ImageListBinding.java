/*
 * Abstract base for a layout with three ImageViews, a RecyclerView, two TextViews and an
 * XConstraintLayout. The constructor forwards only the binding component, root and localFieldCount
 * to NoVariablesBinding and stores none of the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quarolix.server.ctsrapid.widget.XConstraintLayout;

public abstract class ImageListBinding extends NoVariablesBinding {

    public ImageListBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, @NonNull ImageView imageView,
            @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull XConstraintLayout rootLayout,
            @NonNull RecyclerView recyclerView, @NonNull TextView textView, @NonNull TextView textView2) {
        super(bindingComponent, root, localFieldCount);
    }
}
