/*
 * Shows one group's garbage entries as a RecyclerView list. Each row is an ItemDualIconBinding
 * with a left icon, a left description, a right label and a right check mark. setData copies the
 * entries and redraws every row, onCreateViewHolder inflates the row layout, and onBindViewHolder
 * passes the entry at that position to ItemViewHolder.bind. A tap on a row goes to the listener
 * set by setListener, if one has been set, with the holder and its adapter position.
 */
package app.clean.ui;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quarolix.server.ctsrapid.R;

import java.util.ArrayList;
import java.util.List;

import app.garbage.AppGarbage;
import app.garbage.GarbageItem;
import app.garbage.GarbageName;
import app.databinding.ItemDualIconBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Description: 展开部分的adapter
 */
public final class CleanExpandItemAdapter extends RecyclerView.Adapter<CleanExpandItemAdapter.ItemViewHolder> {
    /**
     * Owned by the adapter: setData copies the caller's entries in here, so later changes to the
     * caller's list only show after the next setData.
     */
    public final List<GarbageItem> items = new ArrayList<>();
    public final LayoutInflater inflater;
    /**
     * Stays null until setListener is called, and taps made before then are dropped.
     */
    public ViewHolderBinder listener;

    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final ItemDualIconBinding binding;

        public ItemViewHolder(final ItemDualIconBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
            // The listener is read at tap time, not when the holder is built, so a listener set
            // after rows exist still gets taps. getAdapterPosition is passed on unchanged,
            // including RecyclerView's NO_POSITION when the holder is no longer bound.
            itemView.setOnClickListener(v -> {
                ViewHolderBinder listener = CleanExpandItemAdapter.this.listener;
                if (listener != null) {
                    listener.bindViewHolder(this, getAdapterPosition());
                }
            });
        }

        /**
         * Sets each view only when the entry has a value for it: an icon resource above zero, a
         * non-empty description, a non-null drawable. Otherwise the view keeps what it already
         * shows. The check mark is the only view set on every call.
         */
        public final void bind(GarbageItem itemBean) {
            Intrinsics.checkNotNullParameter(itemBean, "itemBean");
            if (itemBean.getIconRes() > 0) {
                this.binding.ivLeft.setImageResource(itemBean.getIconRes());
            }
            Resources resources = itemView.getResources();
            GarbageName name = itemBean.getName();
            if (name != null) {
                // A null name, or a name with no case here, leaves tvRight unchanged.
                switch (name) {
                    case SYSTEM_GARBAGE:
                        getBinding().tvRight.setText(resources.getString(R.string.system_garbage));
                        break;
                    case OTHER_ADVERTISING_RUBBISH:
                        getBinding().tvRight.setText(resources.getString(R.string.other_advertising_rubbish));
                        break;
                    case ADVERTISING_FOR:
                        TextView textView = getBinding().tvRight;
                        AppGarbage appGarbage = itemBean.getAppGarbage();
                        // The label is the entry's extName with the advertising_for string
                        // appended to it.
                        textView.setText((appGarbage != null ? appGarbage.getExtName() : null) + resources.getString(R.string.advertising_for));
                        break;
                    case SYSTEM_CACHE:
                        getBinding().tvRight.setText(resources.getString(R.string.system_cache));
                        break;
                    case MEMORY_CACHE:
                        getBinding().tvRight.setText(resources.getString(R.string.memory_cache));
                        break;
                    case APK_NAME:
                        TextView textView2 = getBinding().tvRight;
                        AppGarbage appGarbage2 = itemBean.getAppGarbage();
                        textView2.setText(appGarbage2 != null ? appGarbage2.getExtName() : null);
                        break;
                    // extName is used as a file path to an APK archive. A missing name or an
                    // unreadable archive shows the path itself, as APK_NAME does.
                    case APP_NAME:
                        PackageManager pm2 = itemView.getContext().getPackageManager();
                        AppGarbage appGarbage3 = itemBean.getAppGarbage();
                        String path = appGarbage3 != null ? appGarbage3.getExtName() : null;
                        PackageInfo info = path != null ? pm2.getPackageArchiveInfo(path, PackageManager.GET_ACTIVITIES) : null;
                        TextView textView3 = getBinding().tvRight;
                        PackageManager pm = itemView.getContext().getPackageManager();
                        if (info != null && info.applicationInfo != null) {
                            // getPackageArchiveInfo leaves these paths unset, so both are pointed
                            // at the archive before getApplicationLabel, letting it load the label
                            // from the APK file's resources.
                            info.applicationInfo.sourceDir = path;
                            info.applicationInfo.publicSourceDir = path;
                            textView3.setText(pm.getApplicationLabel(info.applicationInfo).toString());
                        } else {
                            textView3.setText(path);
                        }
                        break;
                }
            }
            if (!TextUtils.isEmpty(itemBean.getDesc())) {
                this.binding.tvLeft.setText(itemBean.getDesc());
            }
            // Runs after the resource icon, so when an entry has both, the drawable is what ends
            // up shown.
            if (itemBean.getIconDrawable() != null) {
                this.binding.ivLeft.setImageDrawable(itemBean.getIconDrawable());
            }
            // Written on every bind, so a recycled row always shows the selected state of its
            // current entry.
            this.binding.ivRight.setImageResource(itemBean.getSelected() ? R.drawable.chx_ic_chosen : R.drawable.chx_ic_choose_default);
        }

        public final ItemDualIconBinding getBinding() {
            return this.binding;
        }
    }

    public CleanExpandItemAdapter(Context cxt) {
        super();
        Intrinsics.checkNotNullParameter(cxt, "cxt");
        // One inflater is made from the given context and reused for every row that
        // onCreateViewHolder inflates.
        inflater = LayoutInflater.from(cxt);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // A position at or past the end of the list skips the bind and leaves the holder as it
        // was.
        if (position < items.size()) {
            holder.bind(items.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself. The cast below needs
        // the row layout's generated binding to be ItemDualIconBinding.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.chx_item_clean_expand_item_view, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               \u2026rent, false\n            )");
        return new ItemViewHolder((ItemDualIconBinding) binding);
    }

    public final void setListener(ViewHolderBinder listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    public final void setData(List<GarbageItem> dataList) {
        Intrinsics.checkNotNullParameter(dataList, "dataList");
        // Clear-then-copy replaces the whole list, and notifyDataSetChanged rebinds every visible
        // row.
        items.clear();
        items.addAll(dataList);
        notifyDataSetChanged();
    }
}
