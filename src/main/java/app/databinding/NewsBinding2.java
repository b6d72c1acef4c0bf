/*
 * Binds a news banner layout to MarqueeBinding fields: a background view, a mark text and a
 * scrolling marquee. The binding has no data variables. Unlike the other bindings here, it keeps
 * no root field of its own and passes slot 0 to the superclass, so the tag is cleared through
 * rootLayout. The constructor then schedules a rebind that only resets mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quarolix.server.ctsrapid.R;

public class NewsBinding2 extends MarqueeBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Three IDs use slots 1 to 3 and slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_news_background, 1);
        sViewsWithIds.put(R.id.tv_mark, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
    }

    public long mDirtyFlags = -1L;

    public NewsBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public NewsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 is the second view argument, after the background in slot 1.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[1]
                , (com.quarolix.server.ctsrapid.widget.XConstraintLayout) bindings[0]
                , (com.quarolix.server.ctsrapid.module.outside.marqueeview.MarqueeView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        // the root layout is held by the base class
        this.rootLayout.setTag(null);
        // Must run after the root tag is cleared, because it stores this binding on the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
