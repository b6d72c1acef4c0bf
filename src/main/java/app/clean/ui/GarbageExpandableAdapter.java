/*
 * Feeds an ExpandableListView with cleaning groups and their entries. groups holds one
 * GarbageGroup per group row, and children holds a parallel list of entry lists indexed by group
 * position. Each group row is a CleanItemView, and a tap on its check area reports the group
 * position to groupListener.onGroupToggled. A group's single child row is a CleanExpandItemView
 * that receives all of that group's entries at once. setGroupItems and setChildItems store the
 * given lists by reference and refresh the view, and children needs an entry for every group index
 * drawn.
 */
package app.clean.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.quarolix.server.ctsrapid.module.clean.garbage.CleanExpandItemView;
import com.quarolix.server.ctsrapid.module.clean.garbage.CleanItemView;

import java.util.ArrayList;
import java.util.List;

import app.garbage.GarbageGroup;
import app.garbage.GarbageItem;

import kotlin.jvm.internal.Intrinsics;

/**
 * Description: 要显示的数据适配器
 */
public final class GarbageExpandableAdapter extends BaseExpandableListAdapter {
    public final Context context;
    public final SelectionListener groupListener;
    public List<GarbageGroup> groups;
    /**
     * Indexed the same way as groups: children.get(i) holds the entries of groups.get(i).
     */
    public List<? extends List<GarbageItem>> children;

    public GarbageExpandableAdapter(Context context, SelectionListener groupSelectionChangedListener) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(groupSelectionChangedListener, "groupSelectionChangedListener");
        this.context = context;
        this.groupListener = groupSelectionChangedListener;
        this.groups = new ArrayList<GarbageGroup>();
        this.children = new ArrayList<List<GarbageItem>>();
    }

    @Override
    public Object getChild(final int groupPos, final int childPos) {
        // Returns the entry at childPos within the group's list, even though the view shows the
        // whole list in one child row.
        return children.get(groupPos).get(childPos);
    }

    @Override
    public long getChildId(final int groupPos, final int childPos) {
        // Ids are just positions, which is consistent with hasStableIds returning false.
        return childPos;
    }

    @Override
    public View getChildView(final int groupPos, final int childPos, final boolean isLastChild, final View convertView, final ViewGroup parent) {
        CleanExpandItemView cleanExpandItemView;
        // A recycled view of the right type is reused; anything else is replaced by a new
        // CleanExpandItemView.
        if (convertView instanceof CleanExpandItemView) {
            cleanExpandItemView = (CleanExpandItemView) convertView;
        } else {
            cleanExpandItemView = new CleanExpandItemView(context, null, 0, 6, null);
        }
        // The view gets the group position, that group's full entry list and the group listener,
        // so it can render and report on every entry itself.
        cleanExpandItemView.setItems(groupPos, children.get(groupPos), groupListener);
        if (children.get(groupPos) == null || children.get(groupPos).isEmpty()) {
            if (convertView != null) {
                convertView.setVisibility(View.GONE);
            }
        } else {
            if (convertView != null) {
                convertView.setVisibility(View.VISIBLE);
            }
        }
        return cleanExpandItemView;
    }

    @Override
    public int getChildrenCount(final int groupPos) {
        // The count depends only on whether the outer children list is empty, not on the group's
        // own list. While it has entries, every group reports exactly one child row, which
        // getChildView fills with all of that group's entries.
        return children.isEmpty() ? 0 : 1;
    }

    @Override
    public Object getGroup(final int groupPos) {
        return groups.get(groupPos);
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public long getGroupId(final int groupPos) {
        return groupPos;
    }

    @Override
    public View getGroupView(
        final int groupPos,
        final boolean isExpanded,
        final View convertView,
        final ViewGroup parent
    ) {
        View view;
        CleanItemView cleanItemView;
        if (convertView instanceof CleanItemView) {
            view = convertView;
            cleanItemView = (CleanItemView) convertView;
        } else {
            cleanItemView = new CleanItemView(context, null, 0, 6, null);
            view = cleanItemView;
        }
        // Set again on every call, so a recycled view's click reports the group position it is now
        // bound to.
        cleanItemView.setCheckClickListener(v -> {
            GarbageExpandableAdapter.this.groupListener.onGroupToggled(groupPos);
        });
        cleanItemView.bindItem(groups.get(groupPos));
        // The background depends on the group type, whether the group is expanded, and whether it
        // has any entries. For example, an expanded group with an empty list is drawn as having
        // none.
        cleanItemView.updateBackground(groups.get(groupPos).getType(), isExpanded, !children.get(groupPos).isEmpty());
        return view;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(final int groupPos, final int childPos) {
        // The child row is selectable only when that group has at least one entry.
        return !children.get(groupPos).isEmpty();
    }

    public final void setChildItems(final List<? extends List<GarbageItem>> expandItemBeans) {
        Intrinsics.checkNotNullParameter(expandItemBeans, "expandItemBeans");
        // Stored by reference, so the caller's list becomes the adapter's data directly.
        this.children = expandItemBeans;
        this.notifyDataSetChanged();
    }

    public final void setGroupItems(final List<GarbageGroup> itemBeanList) {
        Intrinsics.checkNotNullParameter(itemBeanList, "itemBeanList");
        this.groups = itemBeanList;
        this.notifyDataSetChanged();
    }
}
