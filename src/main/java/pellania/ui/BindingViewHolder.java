/*
 * Pairs a RecyclerView row's root view with its data-binding object, so binders reach the row's
 * typed views through e or getE.
 */
package pellania.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 简单的 DataBinding 通用 ViewHolder 包装，便于在适配器中暴露强类型 binding。
 */
public final class BindingViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {

    @NonNull
    public final T e;

    public BindingViewHolder(@NonNull View itemView, @NonNull T e) {
        super(itemView);
        this.e = e;
    }

    @NonNull
    public final T getE() {
        return e;
    }
}
