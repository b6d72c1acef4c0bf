/*
 * Binds a group of duplicate files (a DuplicateGroup) into a list row with two tap targets. Each
 * bind first clears any pending Glide load on the cover view. It then picks a cover or placeholder
 * from the group's file type and shows the check state, total size, file count and name. Tapping
 * the check icon reports the group through onItemCheck. Tapping elsewhere on the row passes a
 * ClickThrottle check and then reports the group and its bound position through onItemClick. The
 * listener is read at click time, so replacing it takes effect without rebinding.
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

import app.dialog2.ItemClickListener;

import app.databinding.ItemTwoIconBinding;

import app.news.ClickThrottle;

import kotlin.jvm.internal.Intrinsics;

import model.DuplicateGroup;

import app.util.AppInstallChecker;

public final class DuplicateFileAdapter extends ItemViewBinder<DuplicateGroup, DuplicateFileAdapter.DuplicateFileViewHolder> {
    /**
     * Not final and publicly writable; both click handlers check it for null before using it.
     */
    public ItemClickListener<DuplicateGroup> listener;

    public DuplicateFileAdapter(ItemClickListener<DuplicateGroup> itemClickListener) {
        Intrinsics.checkNotNullParameter(itemClickListener, "onItemClickListener");
        this.listener = itemClickListener;
    }

    public final ItemClickListener<DuplicateGroup> getListener() {
        return this.listener;
    }

    @Override
    public DuplicateFileViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView attaches the row; the parent is passed so the
        // row's layout params apply.
        View itemRootView = layoutInflater.inflate(R.layout.chx_item_dupliate_file_layout, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(itemRootView, "inflater.inflate(R.layou…le_layout, parent, false)");
        return new DuplicateFileViewHolder(itemRootView);
    }

    @Override
    public void onBindViewHolder(DuplicateFileViewHolder duplicateFileViewHolder, final DuplicateGroup duplicateGroup) {
        Intrinsics.checkNotNullParameter(duplicateFileViewHolder, "holder");
        Intrinsics.checkNotNullParameter(duplicateGroup, "item");
        ItemTwoIconBinding dataBinding = duplicateFileViewHolder.getBinding();
        // Captured at bind time for the row click; it is RecyclerView.NO_POSITION (-1) if the
        // holder has no position.
        final int pos = duplicateFileViewHolder.getBindingAdapterPosition();
        // Same icon rules as the header row. Types 2 and 1 load the cover via Glide, 8 gets the
        // voice placeholder, and everything else gets the generic file placeholder. A load still
        // pending for the row's previous group is cleared first.
        Glide.with(duplicateFileViewHolder.itemView.getContext()).clear(dataBinding.ivArrow);
        if (duplicateGroup.getFileType() == 2 || duplicateGroup.getFileType() == 1) {
            RequestBuilder<Drawable> load = Glide.with(duplicateFileViewHolder.itemView.getContext()).load(new File(duplicateGroup.getCoverPath()));
            Intrinsics.checkNotNull(dataBinding);
            load.into(dataBinding.ivArrow);
        } else if (duplicateGroup.getFileType() == 8) {
            Intrinsics.checkNotNull(dataBinding);
            dataBinding.ivArrow.setImageResource(R.drawable.placeholder_voicefiles);
        } else if (duplicateGroup.getFileType() == 16) {
            Intrinsics.checkNotNull(dataBinding);
            dataBinding.ivArrow.setImageResource(R.drawable.ic_placeholder_files);
        } else {
            Intrinsics.checkNotNull(dataBinding);
            dataBinding.ivArrow.setImageResource(R.drawable.ic_placeholder_files);
        }
        // Setting the icon in both branches drops a recycled row's previous check state.
        if (duplicateGroup.isChecked()) {
            dataBinding.ivIcon.setImageResource(R.drawable.ic_chosen_blue);
        } else {
            dataBinding.ivIcon.setImageResource(R.drawable.chx_ic_choose_default);
        }
        // The total size goes to tvDesc and the file count to tvTitle as plain digits, so a group
        // of 3 files shows "3".
        dataBinding.tvDesc.setText(AppInstallChecker.INSTANCE.formatSize(duplicateGroup.getTotalSize(), false));
        dataBinding.tvTitle.setText(String.valueOf(duplicateGroup.getFileList().size()));
        // The check icon has its own listener, which is not throttled, so each rapid tap reaches
        // onItemCheck.
        dataBinding.ivIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                dispatchSelect(DuplicateFileAdapter.this, duplicateGroup, view);
            }

            public final void dispatchSelect(DuplicateFileAdapter duplicateFileAdapter, DuplicateGroup group, View view) {
                Intrinsics.checkNotNullParameter(duplicateFileAdapter, "this$0");
                Intrinsics.checkNotNullParameter(group, "$item");
                if (duplicateFileAdapter.getListener() != null) {
                    duplicateFileAdapter.getListener().onItemCheck(group);
                }
            }
        });
        // The same count is also formatted through the duplicate_file_count string resource, with
        // the count as its argument.
        dataBinding.tvSubtitle.setText(duplicateFileViewHolder.itemView.getContext().getString(R.string.duplicate_file_count, Integer.valueOf(duplicateGroup.getFileList().size())));
        dataBinding.tvValue.setText(duplicateGroup.getName());
        duplicateFileViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                dispatchClick(DuplicateFileAdapter.this, duplicateGroup, pos, view);
            }

            public final void dispatchClick(DuplicateFileAdapter duplicateFileAdapter, DuplicateGroup group, int i, View view) {
                Intrinsics.checkNotNullParameter(duplicateFileAdapter, "this$0");
                Intrinsics.checkNotNullParameter(group, "$item");
                // A click that ClickThrottle flags as fast for this view is dropped before the
                // listener is consulted.
                if (ClickThrottle.getInstance().isFastClick(view)) {
                    return;
                }
                if (duplicateFileAdapter.getListener() != null) {
                    duplicateFileAdapter.getListener().onItemClick(group, i);
                }
            }
        });
    }

    public static final class DuplicateFileViewHolder extends RecyclerView.ViewHolder {
        public final ItemTwoIconBinding binding;

        public DuplicateFileViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "itemView");
            // Creates the row's binding once; every later bind of this holder reuses it.
            this.binding = (ItemTwoIconBinding) DataBindingUtil.bind(view);
        }

        public final ItemTwoIconBinding getBinding() {
            return this.binding;
        }
    }
}
