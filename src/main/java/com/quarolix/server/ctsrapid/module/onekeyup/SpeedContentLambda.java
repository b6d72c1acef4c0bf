/*
 * Builds the whole speed-up screen as one full-screen column on a vertical gradient. From top to
 * bottom it holds a status bar spacer, a back title bar, a divider, the activity's Lottie
 * animation, the step card and a bottom info line. The activity's onCreate passes an instance into
 * ProvideWindowInsets, which supplies the insets that the spacer measures. The title bar's back
 * arrow goes through OnBackPressedLambda to the activity's onBackPressed, so it opens the same
 * stop dialog as the system back key. Each layout node opens replaceable groups and a reusable
 * node, and these must be closed in exact reverse order at the end.
 */
package com.quarolix.server.ctsrapid.module.onekeyup;

import androidx.compose.ui.platform.CompositionLocalsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.material.DividerKt;
import androidx.compose.material.TextKt;

import androidx.compose.foundation.BackgroundKt;

import kotlin.Unit;

import app.ui.compose.ComposeMangled;

import kotlin.collections.CollectionsKt;

import androidx.compose.ui.node.ComposeUiNode;

import app.ui.topbar.TopBarKt;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

public final class SpeedContentLambda extends Lambda implements Function2 {
    /**
     * Provides the composable pieces and is the target of the back action. It is set once, in the
     * constructor.
     */
    public final OneKeyAddSpeedActivityActivity activity;

    public SpeedContentLambda(OneKeyAddSpeedActivityActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Uses the same skip test as the root content: (i & 0xb) ^ 2 is 0 only when the masked
        // flags are exactly 2, and even then the previous output is kept only if the composer
        // allows skipping.
        if ((i & 0xb ^ 2) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // fillMaxSize comes before background, so the gradient covers the whole screen. An end
            // of infinity stretches the gradient over the column's full height.
            Modifier backgroundGradient = BackgroundKt.background(SizeKt.fillMaxSize(modifierCompanion, 1.0F),
                    ComposeMangled.verticalGradient_8A_3gB4(
                    CollectionsKt.listOf(new Color[]{ComposeMangled.Color_box_impl(ColorKt.Color(4284561654L)), ComposeMangled.Color_box_impl(ColorKt.Color(4280918776L))}),
                    0.0F, Float.POSITIVE_INFINITY, 0), RectangleShapeKt.getRectangleShape(), 1.0F);
            Alignment.Companion alignmentCompanion = Alignment.Companion;
            Alignment.Horizontal horizontalAlignment = alignmentCompanion.getCenterHorizontally();
            OneKeyAddSpeedActivityActivity activity = this.activity;

            // Column - centered horizontally, gradient background over the whole screen
            composer.startReplaceableGroup(-1113031299);
            // Children are stacked from the top and centred horizontally.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composer, 0);
            composer.startReplaceableGroup(1376089335);
            Density density = composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> getConstructor = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.materializerOf(backgroundGradient);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // The first composition creates the column node; later passes reuse it and only update
            // its properties.
            if (composer.getInserting()) {
                composer.createNode(getConstructor);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            Composer updater = ComposeMangled.Updater_constructor_impl(composer);
            ComposeMangled.Updater_set_impl(updater, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeMangled.Updater_set_impl(updater, density, nodeCompanion.getSetDensity());
            ComposeMangled.Updater_set_impl(updater, layoutDirection, nodeCompanion.getSetLayoutDirection());
            composer.enableReusing();
            materializerOf.invoke(ComposeMangled.SkippableUpdater_box_impl(ComposeMangled.SkippableUpdater_constructor_impl(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(276693241);

            // Space for the status bar
            SpacerKt.Spacer(SizeKt.fillMaxWidth(ComposeMangled.statusBarsHeight_3ABfNKs(modifierCompanion, 0.0F), 1.0F), composer, 0);

            // Title
            TopBarKt.BackTitleBar(null, new OnBackPressedLambda(activity), "\u4e00\u952e\u52a0\u901f", composer, 384, 1);

            // Divider
            ComposeMangled.Divider_oMI9zvI(ComposeMangled.background_bw27NRU(ComposeMangled.height_3ABfNKs(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), DpKt.getDp(1)),
                    ColorKt.Color(4285554167L), RectangleShapeKt.getRectangleShape()), 0L, 0.0F, 0.0F, composer, 0, 14);

            // Animation
            activity.lottieIcon(modifierCompanion, composer, 70);

            // Progress steps card
            activity.standaloneAdContent(composer, 8);

            // Info text at bottom
            Modifier infoModifier = ComposeMangled.height_3ABfNKs(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), DpKt.getDp(34));

            // Box layout for info text
            composer.startReplaceableGroup(-1990474327);
            // This 34 dp full-width box uses top-start alignment by default. The info text
            // overrides that with centre-start through BoxScope.align and is indented 14 dp.
            MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(alignmentCompanion.getTopStart(), false, composer, 0);
            composer.startReplaceableGroup(1376089335);
            Density density2 = composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection2 = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            Function0<ComposeUiNode> getConstructor2 = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf2 = LayoutKt.materializerOf(infoModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(getConstructor2);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            Composer updater2 = ComposeMangled.Updater_constructor_impl(composer);
            ComposeMangled.Updater_set_impl(updater2, boxMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeMangled.Updater_set_impl(updater2, density2, nodeCompanion.getSetDensity());
            ComposeMangled.Updater_set_impl(updater2, layoutDirection2, nodeCompanion.getSetLayoutDirection());
            composer.enableReusing();
            materializerOf2.invoke(ComposeMangled.SkippableUpdater_box_impl(ComposeMangled.SkippableUpdater_constructor_impl(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-1253629305);

            // Info text with padding
            ComposeMangled.Text_fLXpl1I(
                    "\u6b63\u5728\u5229\u7528\u4e91\u7aef\u7b56\u7565\u8fdb\u884c\u4f18\u5316",
                    BoxScopeInstance.INSTANCE.align(ComposeMangled.padding_qDBjuR0$default(modifierCompanion, DpKt.getDp(14), 0.0F, 0.0F, 0.0F, 14, null), alignmentCompanion.getCenterStart()),
                    ComposeMangled.Color_Companion_getWhite_0d7_KjU(),
                    TextUnitKt.getSp(14),
                    null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 3078, 64, 65520
            );

            // Closes the info box's two inner groups, its node and its two outer groups, in the
            // reverse of their opening order.
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();

            // Repeats the same closing sequence for the column. Removing or reordering any of
            // these calls would leave the composer's group stack unbalanced.
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        }
    }
}
