/*
 * Dialog over the flow-usage layout that forwards clicks to two replaceable callbacks: a tap on
 * the title view runs onContinue, and a tap on the subtitle view runs onStopCb. Neither click
 * handler dismisses the dialog, so closing it is left to whatever callback the caller installs.
 */
package com.quarolix.server.ctsrapid.module.dialog;

import android.content.Context;
import android.view.View;

import app.databinding.TitleBinding;

import com.quarolix.server.ctsrapid.R;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class FlowUsageDialog extends BaseAlertDialog<TitleBinding> {
    public static final int $stable = 8;
    /**
     * Both callbacks default to no-ops, so a click does nothing until a setter replaces them. The
     * setters reject null.
     */
    private Function0<Unit> onStopCb = () -> Unit.INSTANCE;
    private Function0<Unit> onContinue = () -> Unit.INSTANCE;

    public FlowUsageDialog(Context mContext) {
        super(mContext);
        Intrinsics.checkNotNullParameter(mContext, "mContext");
    }

    private static final void initView$lambda_0(FlowUsageDialog this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getOnContinue().invoke();
    }

    private static final void initView$lambda_1(FlowUsageDialog this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getOnStopCb().invoke();
    }

    public final Function0<Unit> getOnStopCb() {
        return this.onStopCb;
    }

    public final void setOnStopCb(Function0<Unit> onStopCb) {
        Intrinsics.checkNotNullParameter(onStopCb, "<set-?>");
        this.onStopCb = onStopCb;
    }

    public final Function0<Unit> getOnContinue() {
        return this.onContinue;
    }

    public final void setOnContinue(Function0<Unit> onContinue) {
        Intrinsics.checkNotNullParameter(onContinue, "<set-?>");
        this.onContinue = onContinue;
    }

    @Override
    public int getBindLayout() {
        return R.layout.chx_dialog_flow_usage;
    }

    @Override
    public void initView() {
        // The listeners fetch the callback through the getters at click time, so a callback set
        // after the dialog is shown still takes effect.
        this.getBinding().titleView.setOnClickListener(view -> initView$lambda_0(this, view));
        this.getBinding().subtitleView.setOnClickListener(view -> initView$lambda_1(this, view));
    }
}
