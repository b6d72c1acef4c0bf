/*
 * Binds a DuplicateGroup into the header row shown above its files. Each bind sets an icon by file
 * type: 2 and 1 load the cover through Glide, 8 gets the voice placeholder, and anything else gets
 * the generic file placeholder. It also shows the total size, a formatted file count and the group
 * name. The title text doubles as a selection toggle: it offers auto-select while the group is
 * unchecked and cancel-selection while it is checked. Tapping the title, not the rest of the row,
 * sends the group and its bound position to the listener.
 */
package app.filemanager.adapter;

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
import java.util.ArrayList;

import app.dialog2.ItemClickListener;

import app.databinding.ImageTextBinding4;

import kotlin.jvm.internal.Intrinsics;

import model.DuplicateGroup;
import model.MediaFileItem;

import app.util.AppInstallChecker;

public final class DuplicateTopAdapter extends ItemViewBinder<DuplicateGroup, DuplicateTopAdapter.DuplicateTopViewHolder> {
    /**
     * Set once and checked non-null in the constructor.
     */
    public final ItemClickListener<DuplicateGroup> listener;

    public DuplicateTopAdapter(ItemClickListener<DuplicateGroup> onclickListener) {
        Intrinsics.checkNotNullParameter(onclickListener, "onclickListener");
        this.listener = onclickListener;
    }

    @Override
    public void onBindViewHolder(DuplicateTopViewHolder holder, final DuplicateGroup item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        ImageTextBinding4 binding = holder.getBinding();
        // Read at bind time and captured by the title's click handler; it is
        // RecyclerView.NO_POSITION (-1) when the holder has no position.
        final int pos = holder.getBindingAdapterPosition();
        if (item.getFileType() == 2 || item.getFileType() == 1) {
            RequestBuilder<Drawable> load = Glide.with(holder.itemView.getContext()).load(new File(item.getCoverPath()));
            Intrinsics.checkNotNull(binding);
            load.into(binding.iconLeft);
        } else if (item.getFileType() == 8) {
            Intrinsics.checkNotNull(binding);
            binding.iconLeft.setImageResource(R.drawable.placeholder_voicefiles);
        } else if (item.getFileType() == 16) {
            Intrinsics.checkNotNull(binding);
            binding.iconLeft.setImageResource(R.drawable.ic_placeholder_files);
        } else {
            Intrinsics.checkNotNull(binding);
            binding.iconLeft.setImageResource(R.drawable.ic_placeholder_files);
        }
        final ArrayList<MediaFileItem> list = item.getFileList();
        // The label is set in both states because the view may be recycled from a group in the
        // other state.
        if (!item.isChecked()) {
            binding.textTitle.setText("自动选择");
        } else {
            binding.textTitle.setText("取消选择");
        }
        binding.textDesc.setText(AppInstallChecker.INSTANCE.formatSize(item.getTotalSize(), false));
        // The count argument is the file list size, so a group of 4 files formats
        // duplicate_file_count with 4.
        binding.textSubtitle.setText(holder.itemView.getContext().getString(R.string.duplicate_file_count, Integer.valueOf(list.size())));
        binding.textExtra.setText(item.getName());
        // Only the title view gets a listener, and it is replaced on every bind so that a recycled
        // view reports the current group.
        holder.getBinding().textTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                dispatchClick(DuplicateTopAdapter.this, item, pos, v);
            }

            public final void dispatchClick(DuplicateTopAdapter duplicateTopAdapter, DuplicateGroup duplicateGroup, int i, View view) {
                Intrinsics.checkNotNullParameter(duplicateTopAdapter, "this$0");
                Intrinsics.checkNotNullParameter(duplicateGroup, "$item");
                ItemClickListener<DuplicateGroup> itemClickListener = duplicateTopAdapter.listener;
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(duplicateGroup, i);
                }
            }
        });
    }

    @Override
    public DuplicateTopViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView attaches the row; the parent supplies layout
        // params.
        View itemRootView = layoutInflater.inflate(R.layout.chx_item_duplicate_top_layout, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(itemRootView, "inflater.inflate(R.layou…op_layout, parent, false)");
        return new DuplicateTopViewHolder(itemRootView);
    }

    public static final class DuplicateTopViewHolder extends RecyclerView.ViewHolder {
        public final ImageTextBinding4 binding;

        public DuplicateTopViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            // The binding is created once here and reused on every bind.
            this.binding = (ImageTextBinding4) DataBindingUtil.bind(itemView);
        }

        public final ImageTextBinding4 getBinding() {
            return this.binding;
        }
    }
}
