/*
 * Shows the result of a garbage scan as an expandable list of groups and child items, and a
 * clean-up button that moves the host activity on to the cleaning screen. All list, selection and
 * size data lives in the shared CleanViewModel; this fragment reads its LiveData values, sends
 * selection changes back through toggleItem, and refreshes the adapter afterwards. The adapter
 * only receives children whose size is non-zero, so its child positions must be mapped back to
 * ViewModel indices. initView must run first: it creates the adapter, wires the button, observes
 * the selected size, logs the scan result and picks the background.
 */
package app.clean.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.quarolix.server.ctsrapid.R;
import com.quarolix.server.ctsrapid.module.clean.garbage.WifiGarbageCleanActivity;

import java.util.ArrayList;
import java.util.List;

import app.analytics.Analytics;
import app.analytics.EventParams;
import app.clean.CleanViewModel;
import app.garbage.GarbageGroup;
import app.garbage.GarbageItem;
import app.databinding.ExpandableListBinding;
import app.device.ViewExtKt;
import app.ui.base.BaseBindingFragment;
import app.util.AppInstallChecker;

public final class CleanDisplayFragment extends BaseBindingFragment<CleanViewModel, ExpandableListBinding> implements SelectionListener {

    /**
     * Shared instance that callers pass to the static newInstance overload.
     */
    public static final Factory factory = new Factory();

    /**
     * Created in initView only when a Context is available, and cleared in onDestroyView; the
     * selection callbacks skip the refresh while it is null.
     */
    public GarbageExpandableAdapter adapter;

    public CleanDisplayFragment() {
    }

    public static final class Factory {

        public Factory() {

        }

        public CleanDisplayFragment newInstance(Bundle bundle) {
            CleanDisplayFragment fragment = new CleanDisplayFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        /**
         * Bit 1 of i discards the given bundle and passes null instead; obj is not used.
         */
        public static CleanDisplayFragment newInstance(Factory factory, Bundle bundle, int i, Object obj) {
            if ((i & 1) != 0) {
                bundle = null;
            }
            return factory.newInstance(bundle);
        }
    }

    /**
     * Shows the selected size on the action button and dims it when the size equals emptySize.
     */
    public static final void updateActionButton(CleanDisplayFragment fragment, long emptySize, Long size) {
        TextView actionButton = fragment.getBinding().tvFirst;
        Resources resources = fragment.getResources();
        Object[] formatArgs = new Object[1];
        AppInstallChecker installChecker = AppInstallChecker.INSTANCE;
        formatArgs[0] = installChecker.formatSize(size, false);
        actionButton.setText(resources.getString(R.string.clean_up_immediately, formatArgs));
        if (emptySize == size.longValue()) {
            fragment.getBinding().tvFirst.setAlpha(0.4f);
            ViewExtKt.clearClickAlpha(fragment.getBinding().tvFirst);
        } else {
            fragment.getBinding().tvFirst.setAlpha(1f);
            ViewExtKt.addClickAlpha(fragment.getBinding().tvFirst, 0.0f, 0, 3, null);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        adapter = null;
    }

    /**
     * Updates background based on the total garbage size.
     */
    public final void updateBackground() {
        // 获取格式化后的总垃圾大小: [大小, 单位]
        AppInstallChecker installChecker = AppInstallChecker.INSTANCE;
        // The total size must already be set in the ViewModel, because it is unboxed here.
        // formatSizeParts returns the number in index 0 and the unit in index 1.
        Long totalGarbageSize = getViewModel().getTotalSizeLive().getValue();
        String[] formattedSize = installChecker.formatSizeParts(totalGarbageSize.longValue(), true);

        if (TextUtils.equals(formattedSize[1], "GB")) {
            // 单位是 GB,设置背景
            FragmentActivity activity = getActivity();
            if (activity != null && activity instanceof WifiGarbageCleanActivity) {
                ((WifiGarbageCleanActivity) activity).setBackgroundRes(R.drawable.chx_bg_garbage_clean);
            }
        } else if (TextUtils.equals(formattedSize[1], "MB")) {
            // 若 > 800 MB, 设置背景
            long size;
            // The MB branch compares only whole numbers. If the number part does not parse as a
            // long, such as text with a decimal point, size becomes 0 and the background is left
            // unchanged.
            try {
                size = Long.parseLong(formattedSize[0]);
            } catch (Exception e) {
                size = 0;
            }
            // The background is set for any GB value and for more than 800 MB. For example, "950"
            // with "MB" sets it, and "500" with "MB" does not.
            if (size > 800) {
                FragmentActivity activity = getActivity();
                if (activity != null && activity instanceof WifiGarbageCleanActivity) {
                    ((WifiGarbageCleanActivity) activity).setBackgroundRes(R.drawable.chx_bg_garbage_clean);
                }
            }
        }
    }

    /**
     * Handles group selection or deselection.
     */
    @Override
    public void onGroupToggled(int groupPosition) {
        // Retrieve the current groups and their child items
        List<GarbageGroup> currentGroups = getViewModel().getGroupsLive().getValue();
        // These lists come straight from the ViewModel, so setChecked changes the group object
        // that the adapter also holds.
        List<List<GarbageItem>> currentChildItems = getViewModel().getChildItemsLive().getValue();

        if (currentGroups != null && currentChildItems != null) {
            // Get the selection status of the specified group
            boolean isGroupSelected = currentGroups.get(groupPosition).isChecked();

            // Toggle selection status of the group
            currentGroups.get(groupPosition).setChecked(!isGroupSelected);

            // Reference to the children of the current group
            List<GarbageItem> childItems = currentChildItems.get(groupPosition);

            // Traverse each child item of the group
            int childIndex = 0;
            // isGroupSelected holds the state from before the toggle. Each child whose state still
            // equals that old state is flipped, so the children end up matching the group's new
            // state. For example, a checked group becomes unchecked, and only its selected
            // children are toggled. The loop covers the ViewModel's full child list, including
            // zero-size items the adapter does not show.
            int childCount = childItems.size();
            if (childCount - 1 >= 0) {
                while (true) {
                    int itemIndex = childIndex + 1; // Next child index
                    GarbageItem childItem = childItems.get(childIndex); // Child item to process
                    // If child item state mismatch with group, toggle child selection
                    if (childItem.getSelected() == isGroupSelected) {
                        getViewModel().toggleItem(groupPosition, childIndex);
                    }
                    if (itemIndex > childCount - 1) {
                        break;
                    }
                    childIndex = itemIndex; // Move to next child
                }
            }

            // Notify adapter of data changes to update UI
            GarbageExpandableAdapter groupAdapter = this.adapter;
            if (groupAdapter != null) {
                groupAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onChildChanged(int groupPosition, int childPosition) {
        // 获取当前的分组和子项数据
        List<GarbageGroup> currentGroups = getViewModel().getGroupsLive().getValue();
        List<List<GarbageItem>> currentChildItems = getViewModel().getChildItemsLive().getValue();

        if (currentGroups != null && currentChildItems != null) {
            // 更新 ViewModel 中的选中状态
            // The adapter shows only non-zero-size children, so map its position to the
            // ViewModel's list index.
            List<GarbageItem> childItems = currentChildItems.get(groupPosition);
            // Walks the ViewModel's children and counts only the non-zero ones. For example, with
            // sizes [0, 5, 0, 7] and childPosition 1, visible index 0 is i=1 and visible index 1
            // is i=3, so itemIndex becomes 3. If no visible child matches, the raw childPosition
            // is used.
            int itemIndex = childPosition;
            int visibleIndex = 0;
            for (int i = 0; i < childItems.size(); i++) {
                if (childItems.get(i).getSize() != 0) {
                    if (visibleIndex == childPosition) {
                        itemIndex = i;
                        break;
                    }
                    visibleIndex++;
                }
            }
            getViewModel().toggleItem(groupPosition, itemIndex);

            // 更新视图
            GarbageExpandableAdapter groupAdapter = this.adapter;
            if (groupAdapter != null) {
                groupAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void initView() {
        // 获取垃圾大小
        AppInstallChecker installChecker = AppInstallChecker.INSTANCE;
        Long totalGarbageSize = getViewModel().getTotalSizeLive().getValue();
        String[] formattedSize = installChecker.formatSizeParts(totalGarbageSize.longValue(), true);

        // 更新 UI
        Typeface typeface = Typeface.createFromAsset(requireContext().getAssets(), "fonts/Akrobat-Black.otf");
        getBinding().tvSecond.setTypeface(typeface);
        getBinding().tvThird.setTypeface(typeface);

        // 添加按钮点击效果
        TextView actionButton = getBinding().tvFirst;
        ViewExtKt.addClickAlpha(actionButton, 0.0f, 0, 3, null);

        getBinding().tvSecond.setText(formattedSize[0]);
        getBinding().tvThird.setText(formattedSize[1]);
        // The button first shows the total scanned size. The selected-size observer below replaces
        // this text once LiveData delivers a value.
        getBinding().tvFirst.setText(getResources().getString(R.string.clean_up_immediately, formattedSize[0] + formattedSize[1]));

        Long selectedTotalSize = getViewModel().getTotalSizeLive().getValue();
        // The button is dimmed and loses its press effect only when the total size is exactly 0. A
        // null total keeps it fully active.
        if (selectedTotalSize == null || 0 != selectedTotalSize) {
            getBinding().tvFirst.setAlpha(1f);
            ViewExtKt.addClickAlpha(getBinding().tvFirst, 0.0f, 0, 3, null);
        } else {
            getBinding().tvFirst.setAlpha(0.4f);
            ViewExtKt.clearClickAlpha(getBinding().tvFirst);
        }
        getBinding().listView.setNestedScrollingEnabled(true);

        Context context = getContext();
        if (context != null) {
            GarbageExpandableAdapter groupAdapter = new GarbageExpandableAdapter(context, this);
            this.adapter = groupAdapter;
            getBinding().listView.setAdapter(groupAdapter);

            getBinding().listView.setGroupIndicator(null);
            List<List<GarbageItem>> currentChildItems = getViewModel().getChildItemsLive().getValue();
            List<GarbageGroup> currentGroups = getViewModel().getGroupsLive().getValue();
            if (groupAdapter != null) {
                if (currentChildItems != null) {
                    // Zero-size children are removed for display, but the ViewModel lists keep
                    // them. This is why onChildChanged translates positions.
                    List<List<GarbageItem>> filteredItems = new ArrayList<>();
                    for (List<GarbageItem> group : currentChildItems) {
                        List<GarbageItem> filteredGroup = new ArrayList<>();
                        // 过滤掉大小为 0 的子项
                        for (GarbageItem item : group) {
                            if (item.getSize() != 0) {
                                filteredGroup.add(item);
                            }
                        }
                        filteredItems.add(filteredGroup);
                    }
                    groupAdapter.setChildItems(filteredItems);
                }
                if (currentGroups != null) {
                    // 大小为 0 的分组状态设为 2
                    for (GarbageGroup group : currentGroups) {
                        // Groups whose total size is zero are marked with state 2 before they are
                        // handed to the adapter.
                        if (group.getTotalSize() == 0) {
                            group.setState(2);
                        }
                    }
                    groupAdapter.setGroupItems(currentGroups);
                }

                // 确保所有分组都是展开状态
                int gc = groupAdapter.getGroupCount();
                int index = 0;
                if (gc > 0) {
                    while (true) {
                        int groupIndex = index + 1; // 下一个分组的索引
                        getBinding().listView.expandGroup(index);
                        if (groupIndex >= gc) {
                            break;
                        }
                        index = groupIndex; // 继续展开下一个分组
                    }
                }
            }
        }

        // 立即清理按钮点击事件 NewCleanUpFragment
        getBinding().tvFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Activity activity = getActivity();
                if (activity != null) {
                    Long selectedGarbageSize = getViewModel().getSelectedSizeLive().getValue();
                    // 未选中任何垃圾
                    if (selectedGarbageSize == null || selectedGarbageSize == 0L) {
                        Toast toastShort = Toast.makeText(activity,
                                activity.getResources().getString(R.string.no_selected_garbage_hint),
                                Toast.LENGTH_SHORT);
                        toastShort.show();
                        return;
                    }

                    // 替换为 NewCleanUpFragment
                    if (activity instanceof WifiGarbageCleanActivity) {
                        // Passing 1 as the flag makes the factory build the fragment with a null
                        // bundle. The new fragment is shown only when the host is a
                        // WifiGarbageCleanActivity.
                        NewCleanUpFragment cleanUpFragment = NewCleanUpFragment.Factory.newInstance(NewCleanUpFragment.factory, null, 1, null);
                        ((WifiGarbageCleanActivity) activity).showFragment(cleanUpFragment);
                    }
                }

                // 扫描页面点击 扫描结束按钮
                Analytics.logEvent("event_trash_clean_scan_click");
            }
        });

        // Passes emptySize 0, so the button is dimmed whenever the selected size is zero and its
        // text always shows the current selection.
        getViewModel().getSelectedSizeLive().observe(this, size -> updateActionButton(this, 0, size));

        // 扫描结束 进入页面
        reportScanResult();
        // Runs after the adapter and listeners are set up. It reads the same total size that
        // initView unboxed above, so a null total would already have failed at the start.
        updateBackground();
    }

    /**
     * Reports the scan result based on total garbage size.
     */
    public final void reportScanResult() {
        Long totalGarbageSize = getViewModel().getTotalSizeLive().getValue();
        long size = totalGarbageSize.longValue();

        // Any positive total is reported as "need", and zero or a negative value is reported as
        // "status-clean".
        String source = size > 0 ? "need" : "status-clean";
        Analytics.logEvent("event_trash_clean_scan_result", new EventParams().put("source", source).build());
    }

    @Override
    public Class<CleanViewModel> getViewModelClass() {
        return CleanViewModel.class;
    }

    @Override
    public int getLayout() {
        return R.layout.chx_fragment_clean_display;
    }
}
