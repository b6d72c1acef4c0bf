/*
 * Binds PellaNiaItem rows for a multitype list. onCreateViewHolder inflates the row layout into a
 * ChooseItemBinding. onBindViewHolder fills the name, the size or not-found text, a type icon and
 * a check icon, then installs a row click handler. On click, onChooseClick first calls the
 * external listener and then re-reads the item's checked state to redraw the check icon.
 */
package pellania.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.quarolix.server.ctsrapid.R;

import app.databinding.ChooseItemBinding;

import com.drakeet.multitype.ItemViewBinder;
import app.util.AppInstallChecker;
import app.listener.ItemClickListener;
import wxmodel.PellaNiaItem;

/**
 * 清理条目适配器：
 * - 绑定 {@link PellaNiaItem} 的名称/大小/类型图标；
 * - 点击整行触发外部回调，并根据当前选中状态刷新勾选图标。
 */
public final class CleanItemAdapter extends ItemViewBinder<PellaNiaItem, BindingViewHolder<ChooseItemBinding>> {

    public final Context context;
    public final ItemClickListener<PellaNiaItem> itemClickListener;

    public CleanItemAdapter(
            Context context,
            ItemClickListener<PellaNiaItem> itemClickListener
    ) {
        this.context = context;
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public BindingViewHolder<ChooseItemBinding> onCreateViewHolder(
            @NonNull LayoutInflater layoutInflater,
            @NonNull ViewGroup parent
    ) {
        // Inflates through the adapter's own context rather than the supplied inflater. It does
        // not attach to the parent because RecyclerView attaches rows itself.
        final ChooseItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.chx_wx_clean_item_layout,
                parent,
                false
        );
        return new BindingViewHolder<>(binding.getRoot(), binding);
    }

    /**
     * 根据选中状态刷新图标。
     */
    public final void updateChooseIcon(@NonNull android.widget.ImageView imageView, boolean chosen) {
        if (chosen) {
            imageView.setImageResource(R.drawable.ic_chosen_blue);
        } else {
            imageView.setImageResource(R.drawable.chx_ic_choose_default);
        }
    }

    public static final void onChooseClick(
            @NonNull CleanItemAdapter adapter,
            @NonNull PellaNiaItem item,
            @NonNull BindingViewHolder<ChooseItemBinding> holder,
            @NonNull View v
    ) {
        // The listener runs before isChecked is read, so a selection change made by the listener
        // appears in the icon immediately.
        adapter.itemClickListener.onItemClick(item);
        adapter.updateChooseIcon(holder.getE().actionIcon, item.isChecked());
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<ChooseItemBinding> holder, PellaNiaItem item) {
        holder.getE().titleText.setText(item.getName());//title

        // Only a positive size is shown. A size of 0 shows the not-found string instead of a
        // formatted size.
        if (item.getSize() > 0L) {
            String size = AppInstallChecker.INSTANCE.formatSize(item.getSize(), false);
            holder.getE().subtitleText.setText(context.getResources().getString(R.string.choose_size, size));//subtitle
        } else {
            holder.getE().subtitleText.setText(context.getResources().getString(R.string.un_found));//subtitle
        }
        holder.getE().iconView.setImageResource(getIconRes(item.getType()));

        // Holders are recycled, so the check icon and click handler must be set on every bind.
        // Otherwise a row would keep the previous item's state and act on the previous item.
        updateChooseIcon(holder.getE().actionIcon, item.isChecked());
        final CleanItemAdapter adapter = this;
        holder.getE().getRoot().setOnClickListener(
                v -> onChooseClick(adapter, item, holder, v)
        );
    }


    // 按条目类型选择左侧图标
    public final int getIconRes(int type) {
        // Only types 258, 259 and 263 have their own icons. Any other value, such as 260, falls
        // through to the document icon.
        switch (type) {
            case 258:
                return R.drawable.chx_ic_wechatrubbish;
            case 259:
                return R.drawable.chx_ic_moments;
            case 263:
                return R.drawable.chx_ic_picture;
            default:
                return R.drawable.chx_ic_wx_document;
        }
    }
}
