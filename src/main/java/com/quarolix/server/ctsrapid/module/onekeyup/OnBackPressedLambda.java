/*
 * Wraps the activity's back handling as a Kotlin no-argument function so that a composable title
 * bar can hold it. Invoking it calls onBackPressed on the stored activity and returns Unit.
 */
package com.quarolix.server.ctsrapid.module.onekeyup;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class OnBackPressedLambda extends Lambda implements Function0 {
    public final OneKeyAddSpeedActivityActivity activity;

    public OnBackPressedLambda(OneKeyAddSpeedActivityActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }

    public final void run() {
        this.activity.onBackPressed();
    }
}
