/*
 * Renders the header row of one garbage group in a cleaning list, along with its expand state.
 * bindItem picks the icon and label from the group's type. It then uses the group's state to
 * choose what is visible: the progress bar, the size text with check box, or the completion text.
 * It also sets the check icon from the checked flag. updateBackground separately swaps the expand
 * arrow and the type's background, and setCheckClickListener wires clicks on the check box. All
 * three work on the binding inflated in the constructor.
 */
package com.quarolix.server.ctsrapid.module.clean.garbage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.quarolix.server.ctsrapid.R;

import app.databinding.ProgressItemBinding2;

import app.garbage.GarbageGroup;
import app.garbage.GarbageType;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CleanItemView extends FrameLayout {
    public final ProgressItemBinding2 binding;

    /**
     * The check box ivSecond is visible only in state 1, so clicks can only arrive in that state.
     */
    public final void setCheckClickListener(View.OnClickListener onClickListener) {
        this.binding.ivSecond.setOnClickListener(onClickListener);
    }

    public final void bindItem(GarbageGroup garbageGroup) {
        Intrinsics.checkNotNullParameter(garbageGroup, "itemBean");
        GarbageType garbageType = garbageGroup.getType();
        // A null type skips the switch, leaving whatever icon and label the row already shows.
        if (garbageType != null) {
            switch (garbageType) {
                case CACHE_GARBAGE:
                    this.binding.ivFirst.setImageResource(R.drawable.chx_ic_rubbishclean_cache_black);
                    this.binding.tvThird.setText(getResources().getString(R.string.cache_garbage));
                    break;
                case AD_GARBAGE:
                    this.binding.ivFirst.setImageResource(R.drawable.chx_ic_rubbishclean_ad_black);
                    this.binding.tvThird.setText(getResources().getString(R.string.ad_garbage));
                    break;
                case UNLOAD_RESIDUE:
                    this.binding.ivFirst.setImageResource(R.drawable.chx_ic_rubbishclean_uninstall_black);
                    this.binding.tvThird.setText(getResources().getString(R.string.unload_residue));
                    break;
                case INSTALL_PACKAGE:
                    this.binding.ivFirst.setImageResource(R.drawable.chx_ic_rubbishclean_apk_black);
                    this.binding.tvThird.setText(getResources().getString(R.string.install_package));
                    break;
                // Any type not listed above uses the generic other-garbage icon and label.
                default:
                    this.binding.ivFirst.setImageResource(R.drawable.chx_ic_rubbishclean_other_black);
                    this.binding.tvThird.setText(getResources().getString(R.string.other_garbage));
                    break;
            }
        }
        // The size text is refreshed only in state 1, the one state in which it is shown.
        if (garbageGroup.getState() == 1) {
            this.binding.tvSecond.setText(getResources().getString(R.string.choose_size, garbageGroup.getSizeText()));
        }
        // State 0 shows the progress, 1 the size and check box, 2 the complete view
        this.binding.pbProgress.setVisibility(garbageGroup.getState() == 0 ? 0 : 8);
        // With 0 as View.VISIBLE and 8 as View.GONE, state 2 hides the progress bar, size text and
        // check box and shows only tvFirst. A state outside 0 to 2 hides all four.
        this.binding.tvSecond.setVisibility(garbageGroup.getState() == 1 ? 0 : 8);
        this.binding.ivSecond.setVisibility(garbageGroup.getState() == 1 ? 0 : 8);
        this.binding.tvFirst.setVisibility(garbageGroup.getState() != 2 ? 8 : 0);
        // Both branches set the same text colour; only the check icon differs between checked and
        // unchecked.
        if (garbageGroup.isChecked()) {
            this.binding.tvSecond.setTextColor(getResources().getColor(R.color.black_alpha_80));
            this.binding.ivSecond.setImageResource(R.drawable.ic_chosen_blue);
            return;
        }
        this.binding.ivSecond.setImageResource(R.drawable.chx_ic_choose_default);
        this.binding.tvSecond.setTextColor(getResources().getColor(R.color.black_alpha_80));
    }

    public final void updateBackground(GarbageType garbageType, boolean expanded, boolean hasChildren) {
        // The arrow is updated even when the type is null, but the background is not.
        this.binding.ivThird.setImageResource(expanded ? R.drawable.chx_ic_more_up : R.drawable.chx_ic_more_down);
        if (garbageType == null) {
            return;
        }
        switch (garbageType) {
            case CACHE_GARBAGE:
                // The top background is used only when the row is expanded and has children. An
                // expanded row with hasChildren false still gets the display background.
                this.binding.llContent.setBackgroundResource(expanded && hasChildren ? R.drawable.chx_bg_garbage_list_top_hc : R.drawable.chx_bg_garbage_list_display_hc);
                return;
            case AD_GARBAGE:
                this.binding.llContent.setBackgroundResource(expanded && hasChildren ? R.drawable.chx_bg_garbage_list_top_ad : R.drawable.chx_bg_garbage_list_display_ad);
                return;
            case UNLOAD_RESIDUE:
                this.binding.llContent.setBackgroundResource(expanded && hasChildren ? R.drawable.chx_bg_garbage_list_top_uninstall : R.drawable.chx_bg_garbage_list_display_uninstall);
                return;
            case INSTALL_PACKAGE:
                this.binding.llContent.setBackgroundResource(expanded && hasChildren ? R.drawable.chx_bg_garbage_list_top_apk : R.drawable.chx_bg_garbage_list_display_apk);
                return;
            // Types outside the four listed share the other-garbage backgrounds.
            default:
                this.binding.llContent.setBackgroundResource(expanded && hasChildren ? R.drawable.chx_bg_garbage_list_top_other : R.drawable.chx_bg_garbage_list_display_other);
                return;
        }
    }

    public CleanItemView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        // Inflated and attached here, so every method can use binding as soon as construction
        // finishes.
        this.binding = (ProgressItemBinding2) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.chx_clean_item_layout, this, true);
    }

    // Default-argument bridge: bit 2 drops the attributes, bit 4 resets the style to 0
    public CleanItemView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }
}
