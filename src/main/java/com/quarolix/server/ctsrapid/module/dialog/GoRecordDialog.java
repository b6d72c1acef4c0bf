/*
 * Two-action dialog over the record layout. A tap on the title text dismisses it, while a tap on
 * the subtitle text, which gets a press-alpha effect, runs the toRecord callback. toRecord is read
 * through its getter at click time, so it can be assigned before or after the dialog is shown. The
 * static newInstance and Companion.newInstance only construct the dialog from the given context.
 */
package com.quarolix.server.ctsrapid.module.dialog;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.databinding.TextPairBinding;
import app.device.ViewExtKt;

import com.quarolix.server.ctsrapid.R;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class GoRecordDialog extends BaseAlertDialog<TextPairBinding> {
    public static final GoRecordDialog.Companion Companion = new GoRecordDialog.Companion((DefaultConstructorMarker) null);
    public static final int $stable = 8;
    /**
     * Defaults to a no-op. Running it does not dismiss the dialog, so a callback that leaves the
     * screen has to close the dialog itself if needed.
     */
    private Function0<Unit> toRecord = () -> Unit.INSTANCE;

    public GoRecordDialog(Context c) {
        super(c);
        Intrinsics.checkNotNullParameter(c, "c");
    }

    private static final void initView$lambda_0(GoRecordDialog this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.dismiss();
    }

    private static final void initView$lambda_1(GoRecordDialog this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getToRecord().invoke();
    }

    public final Function0<Unit> getToRecord() {
        return this.toRecord;
    }

    public final void setToRecord(Function0<Unit> toRecord) {
        Intrinsics.checkNotNullParameter(toRecord, "<set-?>");
        this.toRecord = toRecord;
    }

    public static final GoRecordDialog newInstance(Context context) {
        return Companion.newInstance(context);
    }

    @Override
    public int getBindLayout() {
        return R.layout.chx_dialog_record;
    }

    @Override
    public void initView() {
        // The title tap only closes the dialog and never runs toRecord.
        this.getBinding().titleText.setOnClickListener(view -> initView$lambda_0(this, view));
        AppCompatTextView actionView = this.getBinding().subtitleText;
        Intrinsics.checkNotNullExpressionValue(actionView, "binding.actionOpen");
        ViewExtKt.addClickAlpha(actionView, 0.0F, 0L, 3, (Object) null);
        // This listener is set after addClickAlpha, so the pressed-alpha effect and the click
        // handler both apply to the same view.
        this.getBinding().subtitleText.setOnClickListener(view -> initView$lambda_1(this, view));
    }

    public static final class Companion {
        public Companion() {
        }

        public final GoRecordDialog newInstance(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            return new GoRecordDialog(context);
        }

        /**
         * The marker argument is ignored; this constructor exists for the static Companion field
         * initializer and behaves like the no-argument one.
         */
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
