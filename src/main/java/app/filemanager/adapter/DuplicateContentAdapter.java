/*
 * Binds one duplicate-file entry (a MediaFileItem) into a row of a MultiType list.
 * onCreateViewHolder inflates the row, and the holder attaches its data binding once.
 * onBindViewHolder then fills that binding on every bind with a thumbnail or placeholder chosen by
 * media kind, a check mark from the item's checked flag, the path, the modification time, and a
 * hint shown only at adapter position 1. Row clicks go to the listener given at construction, with
 * the item and the position read when the row was bound.
 */
package app.filemanager.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.drakeet.multitype.ItemViewBinder;
import com.quarolix.server.ctsrapid.R;

import java.io.File;

import app.dialog2.ItemClickListener;

import app.databinding.ShareItemBinding;

import event.CleanEvent;

import kotlin.jvm.internal.Intrinsics;

import model.MediaFileItem;

public final class DuplicateContentAdapter extends ItemViewBinder<MediaFileItem, DuplicateContentAdapter.DuplicateContentViewHolder> {
    /**
     * Receives row clicks as (item, position); the constructor rejects a null listener.
     */
    public final ItemClickListener<MediaFileItem> listener;

    public DuplicateContentAdapter(ItemClickListener<MediaFileItem> onclickListener) {
        Intrinsics.checkNotNullParameter(onclickListener, "onclickListener");
        this.listener = onclickListener;
    }

    @Override
    public void onBindViewHolder(DuplicateContentViewHolder duplicateContentViewHolder, final MediaFileItem mediaFileItem) {
        Intrinsics.checkNotNullParameter(duplicateContentViewHolder, "holder");
        Intrinsics.checkNotNullParameter(mediaFileItem, "item");
        ShareItemBinding binding = duplicateContentViewHolder.getBinding();
        // Images and videos get a Glide thumbnail loaded from the file path. Audio gets the voice
        // placeholder, and documents and every other kind share the generic file placeholder.
        if (mediaFileItem.getMediaFile().isVideo() || mediaFileItem.getMediaFile().isImage()) {
            RequestBuilder<Drawable> load = Glide.with(duplicateContentViewHolder.itemView.getContext()).load(new File(mediaFileItem.getMediaFile().getPath()));
            // Fails fast here if the holder's data binding is null, before any of its views is
            // touched.
            Intrinsics.checkNotNull(binding);
            load.into(binding.actionIcon);
        } else if (mediaFileItem.getMediaFile().isAudio()) {
            Intrinsics.checkNotNull(binding);
            binding.actionIcon.setImageResource(R.drawable.placeholder_voicefiles);
        } else if (mediaFileItem.getMediaFile().isDoc()) {
            Intrinsics.checkNotNull(binding);
            binding.actionIcon.setImageResource(R.drawable.ic_placeholder_files);
        } else {
            Intrinsics.checkNotNull(binding);
            binding.actionIcon.setImageResource(R.drawable.ic_placeholder_files);
        }
        // The icon is set in both branches so that a recycled row never keeps the previous item's
        // check mark.
        if (mediaFileItem.isChecked()) {
            binding.iconView.setImageResource(R.drawable.ic_chosen_blue);
        } else {
            binding.iconView.setImageResource(R.drawable.chx_ic_choose_default);
        }
        binding.titleText.setText(mediaFileItem.getMediaFile().getPath());
        // Modification times up to 1980-01-01 are treated as missing and re-read from the file.
        if (mediaFileItem.getMediaFile().getModified() <= 315504000000L) {
            try {
                // The re-read time is written back into the item, so later binds skip the file
                // access once the value is above the threshold. File.lastModified returns 0 for a
                // missing file, which stays at or below the threshold, so such an item is re-read
                // on every bind. An exception leaves the stored value unchanged.
                mediaFileItem.getMediaFile().setModified(new File(mediaFileItem.getMediaFile().getPath()).lastModified());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        binding.subtitleText.setText(Intrinsics.stringPlus("上次修改时间:", CleanEvent.formatTime(mediaFileItem.getMediaFile().getModified())));
        // RecyclerView.NO_POSITION (-1) comes back when the holder has no adapter position, and
        // then the hint is hidden. The value is captured here for the click handler, so a click
        // reports the position from bind time.
        final int pos = duplicateContentViewHolder.getBindingAdapterPosition();
        // Only adapter position 1 shows the hint. Every other row hides it with GONE, and
        // because views are recycled, VISIBLE must be set again here.
        if (pos == 1) {
            binding.detailText.setVisibility(View.VISIBLE);
            if (mediaFileItem.isChecked()) {
                binding.detailText.setText("建议您保留此文件");
                // A selected row at this position gets the first message in red, and an
                // unselected one gets the second message in the parsed colour.
                binding.detailText.setTextColor(Color.RED);
            } else {
                binding.detailText.setText("推荐保留");
                binding.detailText.setTextColor(Color.parseColor("#FF3938F6"));
            }
        } else {
            binding.detailText.setVisibility(View.GONE);
        }
        // Each bind replaces the previous listener, so a recycled view never reports an earlier
        // item.
        duplicateContentViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                dispatchClick(DuplicateContentAdapter.this, mediaFileItem, pos, view);
            }

            public final void dispatchClick(DuplicateContentAdapter duplicateContentAdapter, MediaFileItem clickedItem, int i, View view) {
                Intrinsics.checkNotNullParameter(duplicateContentAdapter, "this$0");
                Intrinsics.checkNotNullParameter(clickedItem, "$item");
                duplicateContentAdapter.listener.onItemClick(clickedItem, i);
            }
        });
    }

    @Override
    public DuplicateContentViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the row's XML layout params apply.
        View itemRootView = layoutInflater.inflate(R.layout.chx_item_duplicate_content, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(itemRootView, "inflater.inflate(R.layou…e_content, parent, false)");
        return new DuplicateContentViewHolder(itemRootView);
    }

    public static final class DuplicateContentViewHolder extends RecyclerView.ViewHolder {
        public final ShareItemBinding binding;

        public DuplicateContentViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            // The binding is created once per holder and is reused by every later bind of that
            // row.
            this.binding = (ShareItemBinding) DataBindingUtil.bind(itemView);
        }

        public final ShareItemBinding getBinding() {
            return this.binding;
        }
    }
}
