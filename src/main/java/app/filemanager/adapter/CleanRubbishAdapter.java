/*
 * Binds storage-cleanup summary rows in a multi-type RecyclerView list. Each row shows a label and
 * icon chosen by the item's type string, the formatted size, and up to two previews built from the
 * item's first and second path and type fields. onCreateViewHolder inflates the row and wraps it
 * in CleanItemHolder, which gets the data binding from the view; onBindViewHolder then fills that
 * binding. A tap on clThird goes through onMediaTypeClicked, which opens the file screen for the
 * same type string, or the duplicate-file screen. Type strings outside the six handled values
 * change no label or icon, and their clicks do nothing.
 */
package app.filemanager.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quarolix.server.ctsrapid.R;
import com.quarolix.server.ctsrapid.module.filemanager.FileManagerActivity;
import com.quarolix.server.ctsrapid.module.filemanager.FileManagerDuplicateFileActivity;

import java.io.File;

import com.drakeet.multitype.ItemViewBinder;
import app.databinding.GridItemBinding;
import app.filemanager.model.CleanItem;
import app.util.AppInstallChecker;

import kotlin.jvm.internal.Intrinsics;

public final class CleanRubbishAdapter extends ItemViewBinder<CleanItem, CleanRubbishAdapter.CleanItemHolder> {

    /**
     * Keeps the generated binding so onBindViewHolder can reach the row's views directly.
     */
    public static final class CleanItemHolder extends RecyclerView.ViewHolder {

        public final GridItemBinding binding;

        public CleanItemHolder(View itemView) {
            super(itemView);
            // DataBindingUtil.bind attaches a binding to a view inflated from a data-binding
            // layout; the cast needs the layout to be the one GridItemBinding was generated for.
            ViewDataBinding binding = DataBindingUtil.bind(itemView);
            this.binding = (GridItemBinding) binding;
        }

        public final GridItemBinding getBinding() {
            return binding;
        }
    }

    /**
     * Called from the click lambda set in onBindViewHolder; the view argument is not used. Five
     * types open FileManagerActivity with the type string itself, -1 and "feature", while the
     * duplicate-file type opens its own activity with only "feature". For example,
     * "media_type_audio" leads to start(context, "media_type_audio", -1, "feature").
     */
    public static final void onMediaTypeClicked(CleanItem item, CleanItemHolder holder, View view){
        // Throws at once if item or holder is null, before any context is read.
        Intrinsics.checkNotNullParameter(item, "$item");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        switch (item.getType()) {
            case "media_type_bigfile": {
                FileManagerActivity.Companion companion2 = FileManagerActivity.Companion;
                // The row's own view supplies the Context used to launch the activity.
                Context context2 = holder.itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "holder.itemView.context");
                companion2.start(context2, "media_type_bigfile", -1, "feature");
                break;
            }
            case "media_type_duplicate_file": {
                FileManagerDuplicateFileActivity.Companion companion3 = FileManagerDuplicateFileActivity.Companion;
                Context context3 = holder.itemView.getContext();
                Intrinsics.checkNotNull(context3);
                companion3.start(context3, "feature");
                break;
            }
            case "media_type_image": {
                FileManagerActivity.Companion companion4 = FileManagerActivity.Companion;
                Context context4 = holder.itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context4, "holder.itemView.context");
                companion4.start(context4, "media_type_image", -1, "feature");
                break;
            }
            case "media_type_video": {
                FileManagerActivity.Companion companion = FileManagerActivity.Companion;
                Context context = holder.itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "holder.itemView.context");
                companion.start(context, "media_type_video", -1, "feature");
                break;
            }
            case "media_type_audio": {
                FileManagerActivity.Companion companion5 = FileManagerActivity.Companion;
                Context context5 = holder.itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context5, "holder.itemView.context");
                companion5.start(context5, "media_type_audio", -1, "feature");
                break;
            }
            case "media_type_doc": {
                FileManagerActivity.Companion companion6 = FileManagerActivity.Companion;
                Context context6 = holder.itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context6, "holder.itemView.context");
                companion6.start(context6, "media_type_doc", -1, "feature");
                break;
            }
            // Unknown type strings fall through without any action.
            default:
                break;
        }
    }

    @Override
    public void onBindViewHolder(CleanItemHolder holder, CleanItem item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        GridItemBinding binding = holder.getBinding();
        Intrinsics.checkNotNull(binding);
        // Label and icon come from the same six type strings that the click switch handles, so
        // each labelled row also has a click target.
        if (Intrinsics.areEqual(item.getType(), "media_type_image")) {
            binding.tvSecond.setText(R.string.images);
            binding.ivFirst.setImageResource(R.drawable.chx_ic_clean_rubbish_picture);
        }else if (Intrinsics.areEqual(item.getType(), "media_type_video")) {
            binding.tvSecond.setText(R.string.video_file);
            binding.ivFirst.setImageResource(R.drawable.chx_ic_clean_rubbish_video);
        }else if (Intrinsics.areEqual(item.getType(), "media_type_audio")) {
            binding.tvSecond.setText(R.string.file_audio);
            binding.ivFirst.setImageResource(R.drawable.chx_ic_clean_rubbish_music);
        }else if (Intrinsics.areEqual(item.getType(), "media_type_doc")) {
            binding.tvSecond.setText(R.string.file_document);
            binding.ivFirst.setImageResource(R.drawable.chx_ic_clean_rubbish_document);
        }else if (Intrinsics.areEqual(item.getType(), "media_type_bigfile")) {
            binding.tvSecond.setText(R.string.file_big);
            binding.ivFirst.setImageResource(R.drawable.chx_ic_clean_rubbish_bigfiles);
        }else if (Intrinsics.areEqual(item.getType(), "media_type_duplicate_file")) {
            binding.tvSecond.setText(R.string.duplicate_file);
            binding.ivFirst.setImageResource(R.drawable.chx_ic_clean_rubbish_file);
        }
        // The size text comes from AppInstallChecker.formatSize with its second argument set to
        // false.
        binding.tvFirst.setText(AppInstallChecker.INSTANCE.formatSize(item.getSize(), false));
        // A type of 2 makes the extra overlay icon visible for that slot: ivFourth for the first
        // preview, ivFifth for the second.
        if (item.getFirstType() == 2) {
            binding.ivFourth.setVisibility(View.VISIBLE);
        }
        if (item.getSecondType() == 2) {
            binding.ivFifth.setVisibility(View.VISIBLE);
        }
        // Types 1 and 2 load the file itself as a preview; other types show a placeholder.
        if (item.getFirstType() != -1 && !TextUtils.isEmpty(item.getFirstPath())) {
            // The first slot is shown only when its type is not -1 and its path is non-empty. For
            // example, type 8 with a path gives the voice placeholder, and type -1 leaves the slot
            // untouched.
            binding.clFirst.setVisibility(View.VISIBLE);
            if (item.getFirstType() == 2) {
                // Glide reads and decodes the file from disk asynchronously into ivSecond.
                Glide.with(holder.itemView.getContext()).load(new File(item.getFirstPath())).into(binding.ivSecond);
            } else if (item.getFirstType() == 1) {
                Glide.with(holder.itemView.getContext()).load(new File(item.getFirstPath())).into(binding.ivSecond);
            } else if (item.getFirstType() == 8) {
                binding.ivSecond.setImageResource(R.drawable.placeholder_voicefiles);
            } else if (item.getFirstType() == 16) {
                binding.ivSecond.setImageResource(R.drawable.placeholder_bigfiles);
            } else {
                binding.ivSecond.setImageResource(R.drawable.placeholder_bigfiles);
            }
        }
        // Follows the same rules as the first slot, but fills clSecond and ivThird.
        if (item.getSecondType() != -1 && !TextUtils.isEmpty(item.getSecondPath())) {
            binding.clSecond.setVisibility(View.VISIBLE);
            if (item.getSecondType() == 2) {
                Glide.with(holder.itemView.getContext()).load(new File(item.getSecondPath())).into(binding.ivThird);
            } else if (item.getSecondType() == 1) {
                Glide.with(holder.itemView.getContext()).load(new File(item.getSecondPath())).into(binding.ivThird);
            } else if (item.getSecondType() == 8) {
                binding.ivThird.setImageResource(R.drawable.placeholder_voicefiles);
            } else if (item.getSecondType() == 16) {
                binding.ivThird.setImageResource(R.drawable.placeholder_bigfiles);
            } else {
                binding.ivThird.setImageResource(R.drawable.placeholder_bigfiles);
            }
        } else {
            // INVISIBLE hides the second slot but keeps its space in the layout.
            binding.clSecond.setVisibility(View.INVISIBLE);
        }
        // The listener is set again on each bind, so it captures the item and holder of the
        // current bind.
        binding.clThird.setOnClickListener(view -> onMediaTypeClicked(item, holder, view));
    }

    @Override
    public CleanItemHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the returned view itself.
        View view = inflater.inflate(
                R.layout.chx_item_fm_clean_layout, parent, false
        );
        Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(\n      …      false\n            )");
        return new CleanItemHolder(view);
    }
}
