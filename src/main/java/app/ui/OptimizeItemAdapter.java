/*
 * Fills MultiType list rows for ModuleFunc items. onCreateViewHolder inflates
 * chx_optimze_item_layout through data binding and wraps it in a BindingViewHolder.
 * onBindViewHolder sets the title, and sets the text color and background only when
 * CleanFeatureRouter returns a value other than -1 for the module id. A row click passes the bound
 * item to the listener given at construction.
 */
package app.ui;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.quarolix.server.ctsrapid.R;

import app.databinding.ConstraintTextBinding;

import app.feature.home.CleanFeatureRouter;

import app.media.ModuleFunc;

import com.drakeet.multitype.ItemViewBinder;

import kotlin.jvm.internal.Intrinsics;

import app.listener.ItemClickListener;
import app.ui.OptimizeFragment.BindingViewHolder;

public final class OptimizeItemAdapter
extends ItemViewBinder<ModuleFunc, BindingViewHolder<ConstraintTextBinding>> {
    /**
     * Used both to inflate rows and to look up colors, in place of the inflater passed to
     * onCreateViewHolder.
     */
    public final Context context;
    public final ItemClickListener<ModuleFunc> itemClickListener;

    public OptimizeItemAdapter(Context context, boolean isTaskMode, ItemClickListener<ModuleFunc> itemClickListener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(itemClickListener, "itemClickListener");
        this.context = context;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<ConstraintTextBinding> holder, ModuleFunc item) {
        int n;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        holder.getBinding().titleText.setText(item.getModuleName());
        // The router returns -1 when it has no color for this id. Context.getColor(int) exists
        // only from API 23, so on older devices the text keeps the color from the layout.
        int n2 = CleanFeatureRouter.INSTANCE.getFeatureColor(item.getModuleId());
        if (n2 != -1 && Build.VERSION.SDK_INT >= 23) {
            holder.getBinding().titleText.setTextColor(this.context.getColor(n2));
        }
        // The same -1 rule applies to the background. With no icon, the container is left as it
        // is, so a reused row keeps the background it already had.
        if ((n = CleanFeatureRouter.INSTANCE.getFeatureIcon(item.getModuleId())) != -1) {
            holder.getBinding().container.setBackgroundResource(n);
        }
        OptimizeItemAdapter adapter = this;
        // Each bind installs a new listener holding this item, so a reused row reports the item
        // bound most recently.
        holder.getBinding().getRoot().setOnClickListener(view -> onBindViewHolder$lambda0(adapter, item, view));
    }

    public static final void onBindViewHolder$lambda0(OptimizeItemAdapter this$0, ModuleFunc $item, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($item, "$item");
        // Reads the listener through its getter and passes it the item captured at bind time.
        this$0.getItemClickListener().onItemClick($item);
    }

    @Override
    public BindingViewHolder<ConstraintTextBinding> onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Passing false keeps the inflater from attaching the row; the RecyclerView adds it, and
        // the parent is passed only so its layout params apply.
        ConstraintTextBinding binding = (ConstraintTextBinding) DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.chx_optimze_item_layout, parent, false);
        View view = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "binding.root");
        Intrinsics.checkNotNullExpressionValue(binding, "binding");
        return new BindingViewHolder<>(view, binding);
    }

    public final ItemClickListener<ModuleFunc> getItemClickListener() {
        return this.itemClickListener;
    }
}
