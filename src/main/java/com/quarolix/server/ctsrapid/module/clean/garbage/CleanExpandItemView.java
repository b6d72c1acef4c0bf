/*
 * Shows the child items of one garbage group as a four-column grid and reports selection changes
 * upward. setItems records the group position and listener, then builds a fresh adapter for the
 * grid. The adapter calls back into bindViewHolder with a child position, and that call is
 * forwarded to the listener together with the stored group position. setItems must run before any
 * callback can reach the listener.
 */
package com.quarolix.server.ctsrapid.module.clean.garbage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarolix.server.ctsrapid.R;

import java.util.List;

import app.clean.ui.CleanExpandItemAdapter;
import app.clean.ui.SelectionListener;
import app.clean.ui.ViewHolderBinder;

import app.databinding.RecyclerBinding2;

import app.garbage.GarbageItem;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CleanExpandItemView extends FrameLayout implements ViewHolderBinder {
    /**
     * Null until setItems runs; bindViewHolder drops callbacks while it is null.
     */
    public SelectionListener changedListener;
    /**
     * Group index paired with each child index sent to onChildChanged.
     */
    public int position;
    public RecyclerBinding2 binding;

    static {
        new Companion(null);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder, int childPosition) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        SelectionListener selectionListener = this.changedListener;
        if (selectionListener == null) {
            return;
        }
        // For example, group 3 with child 5 reports onChildChanged(3, 5).
        selectionListener.onChildChanged(this.position, childPosition);
    }

    public final void setItems(int groupPosition, List<GarbageItem> list, SelectionListener selectionListener) {
        Intrinsics.checkNotNullParameter(list, "itemBeans");
        Intrinsics.checkNotNullParameter(selectionListener, "changedListener");
        this.position = groupPosition;
        this.changedListener = selectionListener;
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // A new adapter is created on every call, replacing any previous adapter and its data.
        CleanExpandItemAdapter cleanExpandItemAdapter = new CleanExpandItemAdapter(context);
        this.binding.gridView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        this.binding.gridView.setAdapter(cleanExpandItemAdapter);
        cleanExpandItemAdapter.setData(list);
        // The adapter reports child events back to this view through the ViewHolderBinder
        // interface it implements.
        cleanExpandItemAdapter.setListener(this);
    }

    public CleanExpandItemView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        // Inflated and attached to this view in the constructor, so gridView is ready before
        // setItems uses it.
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.chx_clean_expand_item_layout, this, true);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n        LayoutI…_layout, this, true\n    )");
        this.binding = (RecyclerBinding2) inflate;
    }

    // Default-argument bridge: bit 2 drops the attributes, bit 4 resets the style to 0
    public CleanExpandItemView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }
}
