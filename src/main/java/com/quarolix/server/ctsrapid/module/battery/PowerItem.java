/*
 * Builds a settings-style row that shows an icon, a title and a description. The constructor reads
 * those three values from XML attributes and inflates the row's child layout into itself.
 * onFinishInflate then looks up the child views and pushes the stored values into them. After
 * that, setDesc changes only the description, and it does nothing until the description view has
 * been found.
 */
package com.quarolix.server.ctsrapid.module.battery;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarolix.server.ctsrapid.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PowerItem extends LinearLayout {
    public TextView titleView;
    public TextView descView;
    public int iconResId;
    public ImageView iconView;
    public String titleText = "";
    public String descText = "";

    /**
     * Runs during construction, before onFinishInflate, which only copies the fields filled here
     * into the views.
     */
    public final void loadAttributes(Context context, AttributeSet attributeSet) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, com.android.ctstar.wifimagic.R.styleable.PowerItem);
        Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "context.obtainStyledAttr…s, R.styleable.PowerItem)");
        try {
            // Styleable indices: 0 = description, 1 = icon, 2 = title
            this.iconResId = obtainStyledAttributes.getResourceId(1, R.drawable.chx_ic_p_bluetooth);
            // A missing icon attribute falls back to the Bluetooth drawable. A missing title or
            // description takes whatever getString returns for an unset attribute, which can be
            // null.
            this.titleText = obtainStyledAttributes.getString(2);
            this.descText = obtainStyledAttributes.getString(0);
        } finally {
            // Recycled in finally so the TypedArray is released even if a read throws.
            obtainStyledAttributes.recycle();
        }
        // Attaching with true makes the inflated views children of this row, which findViewById in
        // onFinishInflate relies on.
        LayoutInflater.from(context).inflate(R.layout.chx_item_power_opt, this, true);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        this.iconView = (ImageView) findViewById(R.id.psi_icon);
        this.titleView = (TextView) findViewById(R.id.psi_title);
        this.descView = (TextView) findViewById(R.id.psi_desc);
        // Each view is null-checked because findViewById returns null when the layout lacks that
        // id.
        ImageView imageView = this.iconView;
        if (imageView != null) {
            imageView.setImageResource(this.iconResId);
        }
        TextView titleTextView = this.titleView;
        if (titleTextView != null) {
            titleTextView.setText(this.titleText);
        }
        TextView descTextView = this.descView;
        if (descTextView == null) {
            return;
        }
        descTextView.setText(this.descText);
    }

    public final void setDesc(String desc) {
        Intrinsics.checkNotNullParameter(desc, "desc");
        TextView textView = this.descView;
        if (textView == null) {
            return;
        }
        textView.setText(desc);
    }

    public PowerItem(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        loadAttributes(context, attributeSet);
    }

    // Default-argument bridge: bit 2 drops the attributes, bit 4 resets the style to 0
    public PowerItem(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public PowerItem(Context context, AttributeSet attributeSet) {
        // Passing 0 with mask 4 means the three-argument constructor gets the given attributes and
        // a defStyleAttr of 0.
        this(context, attributeSet, 0, 4, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
