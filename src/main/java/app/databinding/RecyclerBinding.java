/*
 * Abstract base for a layout holding a single RecyclerView. The constructor stores it as a public
 * field and forwards the binding component, root and localFieldCount to NoVariablesBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends NoVariablesBinding {

    @NonNull
    public final RecyclerView recyclerView;

    public RecyclerBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, @NonNull RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
