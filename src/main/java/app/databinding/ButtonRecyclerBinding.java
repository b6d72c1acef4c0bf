/*
 * Abstract base for a layout with a RecyclerView, a CommonButton and a title TextView. A concrete
 * subclass passes in the views it has already mapped. The constructor stores those three as public
 * fields and forwards the binding component, root and localFieldCount to NoVariablesBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quarolix.server.ctsrapid.module.home.widget.CommonButton;

public abstract class ButtonRecyclerBinding extends NoVariablesBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final CommonButton button;

    @NonNull
    public final TextView title;

    public ButtonRecyclerBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
            @NonNull TextView textView, @NonNull ImageView imageView, @NonNull RecyclerView recyclerView,
            @NonNull CommonButton button, @NonNull TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.button = button;
        this.title = title;
    }
}
