/*
 * RecyclerView row that shows one recommendation by placing its ad View inside the root layout of
 * the binding.
 */
package app.complete;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.LinearLayoutRootBinding;

import kotlin.jvm.internal.Intrinsics;

public final class CompleteRecommendViewHolder extends RecyclerView.ViewHolder {
    public final LinearLayoutRootBinding binding;

    public final void bindInfo(CompleteRecommendInfo info) {
        Intrinsics.checkNotNullParameter(info, "info");
        // Clearing first stops a recycled holder from stacking views from earlier binds. Only
        // adView is used; the texts and resId are ignored here.
        this.binding.root.removeAllViews();
        this.binding.root.addView(info.getAdView());
    }

    public CompleteRecommendViewHolder(LinearLayoutRootBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }
}
