/*
 * Pager adapter that builds one card per MediaFileItem for the preview screen. Its list starts as
 * null, so getCount returns 0 until setVideoList installs a list and notifies the pager. Image and
 * video types show a large thumbnail, and video also gets a tappable icon that opens the file in
 * an external viewer. Other types show an icon, name, size, path and last-modified date. Inflated
 * bindings are cached by position from instantiateItem until destroyItem removes them.
 */
package com.quarolix.server.ctsrapid.module.filemanager;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.quarolix.server.ctsrapid.R;

import java.io.File;
import java.text.DateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import appcontext.ContextProvider;
import app.databinding.HomeCardBinding;
import model.MediaFileItem;
import app.util.AppInstallChecker;

@Metadata
public final class FilePagerAdapter extends PagerAdapter {
    public static final int $stable = 8;
    /**
     * Compared with media_type_video and media_type_image to choose the card layout.
     */
    private String media_type;
    /**
     * Holds the same item objects whose checked flags the activity toggles. It is null until set,
     * and setVideoItems replaces it without notifying the pager, unlike setVideoList.
     */
    private List<MediaFileItem> videoItems;
    /**
     * Card bindings keyed by page position.
     */
    private SparseArray<HomeCardBinding> layoutArray = new SparseArray<>();

    public FilePagerAdapter(String media_type) {
        this.media_type = media_type;
    }

    public final String getMedia_type() {
        return this.media_type;
    }

    public final void setMedia_type(String str) {
        this.media_type = str;
    }

    public final List<MediaFileItem> getVideoItems() {
        return this.videoItems;
    }

    public final void setVideoItems(List<MediaFileItem> list) {
        this.videoItems = list;
    }

    @Override
    public int getItemPosition(Object object) {
        Intrinsics.checkNotNullParameter(object, "object");
        // Every page is destroyed and rebuilt on notifyDataSetChanged, so a new list always
        // repaints.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int i) {
        Intrinsics.checkNotNullParameter(container, "container");
        final Context context = container.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "container.context");
        SparseArray<HomeCardBinding> sparseArray = this.layoutArray;
        Intrinsics.checkNotNull(sparseArray);
        HomeCardBinding homeCardBinding = sparseArray.get(i);
        if (homeCardBinding == null) {
            homeCardBinding = (HomeCardBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.chx_item_fm_file_preview, container, true);
            SparseArray<HomeCardBinding> sparseArray2 = this.layoutArray;
            Intrinsics.checkNotNull(sparseArray2);
            sparseArray2.put(i, homeCardBinding);
        }
        List<MediaFileItem> list = this.videoItems;
        Intrinsics.checkNotNull(list);
        final MediaFileItem mediaFileItem = list.get(i);
        // Any type other than video or image, including null, takes the detail-card branch.
        if (!Intrinsics.areEqual(this.media_type, "media_type_video") && !Intrinsics.areEqual(this.media_type, "media_type_image")) {
            homeCardBinding.contentLayout.setVisibility(View.VISIBLE);
            homeCardBinding.centerIcon.setVisibility(View.GONE);
            homeCardBinding.leftIcon.setVisibility(View.GONE);
            // Types 1 and 2 load the file itself through Glide as the icon; 8 and 16 get fixed
            // placeholders, and any other type falls back to the same placeholder as 16.
            if (mediaFileItem.getMediaFile().getType() == 2 || mediaFileItem.getMediaFile().getType() == 1) {
                Glide.with(context).load(mediaFileItem.getMediaFile().getPath()).into(homeCardBinding.rightIcon);
            } else if (mediaFileItem.getMediaFile().getType() == 8) {
                homeCardBinding.rightIcon.setImageResource(R.drawable.placeholder_voicefiles);
            } else if (mediaFileItem.getMediaFile().getType() == 16) {
                homeCardBinding.rightIcon.setImageResource(R.drawable.placeholder_bigfiles);
            } else {
                homeCardBinding.rightIcon.setImageResource(R.drawable.placeholder_bigfiles);
            }
            homeCardBinding.actionText.setText(mediaFileItem.getMediaFile().getName());
            homeCardBinding.descriptionText.setText(AppInstallChecker.INSTANCE.formatSize(mediaFileItem.getMediaFile().getSize(), false));
            homeCardBinding.subtitleText.setText(Intrinsics.stringPlus("路径:", mediaFileItem.getMediaFile().getPath()));
            // A modified time of zero or less is read from the file once and stored back on the
            // item, so later binds reuse it. File.lastModified returns 0 for a missing file, so
            // such a file is checked again on each bind.
            if (mediaFileItem.getMediaFile().getModified() <= 0) {
                try {
                    mediaFileItem.getMediaFile().setModified(new File(mediaFileItem.getMediaFile().getPath()).lastModified());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Date style 1 is DateFormat.LONG, formatted with the Chinese locale.
            homeCardBinding.titleText.setText(Intrinsics.stringPlus("上次修改时间: ", DateFormat.getDateInstance(1, Locale.CHINA).format(new Date(mediaFileItem.getMediaFile().getModified()))));
        } else {
            homeCardBinding.contentLayout.setVisibility(View.GONE);
            homeCardBinding.centerIcon.setVisibility(View.VISIBLE);
            homeCardBinding.leftIcon.setVisibility(View.VISIBLE);
            ((RequestBuilder) Glide.with(context).load(mediaFileItem.getMediaFile().getPath()).error(R.drawable.load_img_failure)).into(homeCardBinding.leftIcon);
            // The center icon, made visible just above, is hidden again for images, so only video
            // cards get the tappable icon.
            if (Intrinsics.areEqual(this.media_type, "media_type_video")) {
                homeCardBinding.centerIcon.setVisibility(View.VISIBLE);
            } else if (Intrinsics.areEqual(this.media_type, "media_type_image")) {
                homeCardBinding.centerIcon.setVisibility(View.GONE);
            }
            homeCardBinding.centerIcon.setOnClickListener(view -> instantiateItem$lambda$0(mediaFileItem, context, view));
        }
        View root = homeCardBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "itemLayout.root");
        return root;
    }

    private static final void instantiateItem$lambda$0(MediaFileItem videoItem, Context context, View it) {
        Intrinsics.checkNotNullParameter(videoItem, "$videoItem");
        Intrinsics.checkNotNullParameter(context, "$context");
        Intent intent = new Intent("android.intent.action.VIEW");
        File file = new File(videoItem.getMediaFile().getPath());
        Uri uri;
        if (Build.VERSION.SDK_INT >= 24) {
            uri = FileProvider.getUriForFile(ContextProvider.Companion.getInstance().getContext(), "com.quarolix.server.ctsrapid.file.provider", file);
            Intrinsics.checkNotNullExpressionValue(uri, "{\n                    Fi\u2026      )\n                }");
        } else {
            uri = Uri.fromFile(file);
            Intrinsics.checkNotNullExpressionValue(uri, "{\n                    Ur\u2026e(file)\n                }");
        }
        // The read and write grants let the receiving app open the content URI.
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.setDataAndType(uri, "video/*");
        context.startActivity(intent);
    }

    @Override
    public void destroyItem(ViewGroup container, int i, Object object) {
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(object, "object");
        container.removeView((View) object);
        SparseArray<HomeCardBinding> sparseArray = this.layoutArray;
        Intrinsics.checkNotNull(sparseArray);
        sparseArray.remove(i);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(object, "object");
        // instantiateItem returns the root view itself as the page key, so identity comparison is
        // enough.
        return view == object;
    }

    @Override
    public int getCount() {
        List<MediaFileItem> list = this.videoItems;
        if (list == null) {
            return 0;
        }
        Intrinsics.checkNotNull(list);
        return list.size();
    }

    /**
     * Returns null while no list is set; an index outside the list throws from List.get.
     */
    public final MediaFileItem getCurrentVideo(int i) {
        List<MediaFileItem> list = this.videoItems;
        if (list == null) {
            return null;
        }
        Intrinsics.checkNotNull(list);
        return list.get(i);
    }

    /**
     * Installs the list and notifies the pager, which then calls instantiateItem again for the
     * positions it shows.
     */
    public final void setVideoList(List<MediaFileItem> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.videoItems = items;
        notifyDataSetChanged();
    }
}
