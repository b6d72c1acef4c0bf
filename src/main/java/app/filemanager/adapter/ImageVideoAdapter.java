/*
 * Binds media file rows, images or videos, in a multi-type RecyclerView list. Each row shows the
 * file name, a Glide thumbnail loaded from the file path, a check marker drawn from the item's
 * checked flag, and a video badge chosen by the adapter-wide mediaType string. Taps go to the
 * ItemClickListener passed to the constructor: the cover icon reports onItemCheck, and the whole
 * row reports onItemClick with the position read at bind time. The adapter never changes the
 * checked flag itself; the marker only follows the flag when the row is bound again.
 */
package app.filemanager.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quarolix.server.ctsrapid.R;

import java.io.File;

import com.drakeet.multitype.ItemViewBinder;
import app.databinding.MediaItemBinding;
import app.dialog2.ItemClickListener;
import model.MediaFileItem;
import app.log.Logger;

import kotlin.jvm.internal.Intrinsics;

public final class ImageVideoAdapter extends ItemViewBinder<MediaFileItem, ImageVideoAdapter.ImageVideoHolder> {

    public static final class ImageVideoHolder extends RecyclerView.ViewHolder {

        public final MediaItemBinding binding;

        public ImageVideoHolder(View itemView) {
            super(itemView);
            ViewDataBinding binding = DataBindingUtil.bind(itemView);
            this.binding = (MediaItemBinding) binding;
        }

        public final MediaItemBinding getBinding() {
            return binding;
        }
    }

    /**
     * The constructor rejects a null listener, but the field is public and mutable, so the click
     * handlers still check it for null.
     */
    public ItemClickListener<MediaFileItem> clickListener;

    /**
     * Only "media_type_video" and "media_type_image" affect the badge; any other value, null
     * included, is accepted.
     */
    public String mediaType;

    public ImageVideoAdapter(
            ItemClickListener<MediaFileItem> itemClickListener,
            String str
    ) {
        super();
        Intrinsics.checkNotNullParameter(itemClickListener, "itemClickListener");
        this.clickListener = itemClickListener;
        this.mediaType = str;
    }

    public final ItemClickListener<MediaFileItem> getClickListener() {
        return this.clickListener;
    }

    @Override
    public ImageVideoHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = inflater.inflate(R.layout.chx_item_fm_image_video, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflater.inflate(R.layou…age_video, parent, false)");
        return new ImageVideoHolder(inflate);
    }

    /**
     * Takes the adapter explicitly so the bind-time lambdas can call it; the view argument is not
     * used.
     */
    public static final void onCheckClicked(ImageVideoAdapter adapter, MediaFileItem item, View view){
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        ItemClickListener<MediaFileItem> clickListener = adapter.getClickListener();
        if (clickListener != null) {
            clickListener.onItemCheck(item);
        }
    }

    public static final void onItemClicked(ImageVideoAdapter adapter, MediaFileItem item, int position, View view){
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        ItemClickListener<MediaFileItem> clickListener = adapter.getClickListener();
        if (clickListener != null) {
            clickListener.onItemClick(item, position);
        }
        // Logging runs after the listener call, and also when the listener is null.
        Logger.log("onClick:" + item + " " + position);
    }

    @Override
    public void onBindViewHolder(ImageVideoHolder holder, MediaFileItem item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        MediaItemBinding binding = holder.getBinding();
        Intrinsics.checkNotNull(binding);
        binding.tvTitle.setText(item.getMediaFile().getName());
        File file = new File(item.getMediaFile().getPath());
        // The position is read once here and captured by the row's click lambda, so a later move
        // without a rebind still reports this value.
        int itemPosition = holder.getBindingAdapterPosition();
        Glide.with(holder.itemView.getContext()).load(file).into(binding.ivShape);
        // The checked state sets both the cover icon and the viewCheck overlay, keeping the two in
        // step.
        if (item.isChecked()) {
            binding.ivCover.setImageResource(R.drawable.ic_chosen_blue);
            binding.viewCheck.setVisibility(View.VISIBLE);
        } else {
            binding.ivCover.setImageResource(R.drawable.ic_choose_default);
            binding.viewCheck.setVisibility(View.GONE);
        }
        // For any other mediaType, including null, ivVideo keeps whatever visibility it already
        // had.
        if (Intrinsics.areEqual(this.mediaType, "media_type_video")) {
            binding.ivVideo.setVisibility(View.VISIBLE);
        } else if (Intrinsics.areEqual(this.mediaType, "media_type_image")) {
            binding.ivVideo.setVisibility(View.GONE);
        }
        // Both listeners are replaced on every bind, so a recycled row never reports a previous
        // item.
        binding.ivCover.setOnClickListener(view -> onCheckClicked(this, item, view));
        holder.itemView.setOnClickListener(view -> onItemClicked(this, item, itemPosition, view));
    }
}
