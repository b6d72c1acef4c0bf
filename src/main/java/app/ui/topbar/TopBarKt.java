/*
 * Builds two Compose UI pieces by calling the Composer API directly. BackTitleBar lays out a
 * full-width Box that holds a clickable back-arrow image at the start and a centred white title.
 * ClickableContainer wraps caller content in two nested Boxes: the outer one is clickable and
 * shrinks to 0.8 while pressed, and the inner one is centred and carries the caller's modifier.
 * Both functions follow the same order: open a restart group, fold each argument's change state
 * into a bit field, skip if nothing changed, otherwise emit layout nodes inside balanced groups,
 * and finally register a lambda that calls the function again with the same arguments. Click
 * callbacks are held in remembered wrappers, so the same wrapper instance is reused until the
 * callback itself changes.
 */
package app.ui.topbar;

import androidx.compose.ui.platform.CompositionLocalsKt;

import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.ui.Modifier;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.ImageBitmap;

import androidx.compose.foundation.interaction.PressInteractionKt;

import androidx.compose.ui.unit.DpKt;
import androidx.compose.ui.unit.Density;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.Applier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.draw.ScaleKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.ImageResources_androidKt;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.TextUnitKt;

import app.ui.compose.ComposeMangled;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TopBarKt {
    // 48dp high, full-width bar with a back arrow and the title.
    public static final void BackTitleBar(Modifier modifier, Function0<Unit> onBackPress, String title, Composer composer, int $changed, int $default) {
        Intrinsics.checkNotNullParameter(onBackPress, "onBackPress");
        Intrinsics.checkNotNullParameter(title, "title");
        // Every later call goes through the returned $composer, and every path, skipped or not,
        // reaches endRestartGroup at the end of the method.
        Composer $composer = composer.startRestartGroup(-1576131269);
        // Bit 0 of $default means the caller omitted modifier. The Modifier.Companion substitute
        // is applied only in the non-skip branch, because a skipped call never reads the modifier.
        int modifierDefault = $default & 1;
        int changed;
        Modifier modifier2;
        // Each argument owns a three-bit slot in changed: modifier uses bits 1-3 (0xe),
        // onBackPress bits 4-6 (0x70) and title bits 7-9 (0x380), while bit 0 is a force flag. A
        // defaulted argument gets 6, 0x30 or 0x180. A compared argument gets 4 if it changed and 2
        // if it did not, in its slot. A slot the caller already filled is kept as it is.
        if (modifierDefault != 0) {
            changed = $changed | 6;
            modifier2 = modifier;
        } else if (($changed & 0xe) == 0) {
            modifier2 = modifier;
            changed = ($composer.changed(modifier) ? 4 : 2) | $changed;
        } else {
            modifier2 = modifier;
            changed = $changed;
        }
        if (($default & 2) != 0) {
            changed |= 0x30;
        } else if (($changed & 0x70) == 0) {
            changed |= $composer.changed(onBackPress) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            changed |= 0x180;
        } else if (($changed & 0x380) == 0) {
            changed |= $composer.changed(title) ? 256 : 128;
        }
        // Skip when no argument changed and the composer allows skipping.
        if ((changed & 0x2db ^ 0x92) == 0 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            // The width and height modifiers are chained on top of the caller's modifier, so the
            // caller's entries are applied first and the bar is 48 dp tall.
            Modifier fillWidthModifier = SizeKt.fillMaxWidth(modifier2, 1.0F);
            float height = 48;
            Modifier barModifier = ComposeMangled.height_3ABfNKs(fillWidthModifier, DpKt.getDp(height));
            // Every startReplaceableGroup(key) opened from here is closed by an
            // endReplaceableGroup() below in reverse order, and startReusableNode is closed by
            // endNode. Adding or dropping one without its partner unbalances the groups.
            $composer.startReplaceableGroup(-1990474327);
            Alignment.Companion alignment = Alignment.Companion;
            // The outer box aligns its children top-start and does not pass on minimum
            // constraints. The Image and Text below set their own alignment through their
            // modifiers.
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, $composer, 0);
            $composer.startReplaceableGroup(1376089335);
            // Density and layout direction are read from composition locals here and written into
            // the node further down through the Updater.
            Density density = $composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = $composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materialized = LayoutKt.materializerOf(barModifier);
            // Stops composition with invalidApplier when the current applier is not an Applier,
            // before any node is created.
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // A new node is built from the factory only while the composer is inserting. On
            // recomposition the existing node is reused.
            $composer.startReusableNode();
            // The factory is passed only on the getInserting() branch; the other branch takes no
            // factory.
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            $composer.disableReusing();
            // Each Updater_set_impl call pushes one value into the node through the matching
            // ComposeUiNode setter: the measure policy, then density, then layout direction.
            Composer updater = ComposeMangled.Updater_constructor_impl($composer);
            ComposeMangled.Updater_set_impl(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeMangled.Updater_set_impl(updater, density, nodeCompanion.getSetDensity());
            ComposeMangled.Updater_set_impl(updater, layoutDirection, nodeCompanion.getSetLayoutDirection());
            $composer.enableReusing();
            // This applies barModifier, with its fill-width and 48 dp height, to the node that was
            // just created or reused.
            materialized.invoke(ComposeMangled.SkippableUpdater_box_impl(ComposeMangled.SkippableUpdater_constructor_impl($composer)), $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            $composer.startReplaceableGroup(-1253629305);
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // The arrow bitmap is loaded from a drawable resource through imageResource on each
            // pass through this branch.
            ImageBitmap arrow = ImageResources_androidKt.imageResource(ImageBitmap.Companion,
                    com.quarolix.server.ctsrapid.R.drawable.chx_back_arrow_left, $composer, 8);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The same 48 value sizes the icon, so the arrow's touch area is a 48 by 48 dp square
            // as tall as the bar.
            Modifier iconModifier = ComposeMangled.size_3ABfNKs(modifierCompanion, DpKt.getDp(height));
            $composer.startReplaceableGroup(-3686930);
            // A new wrapper is built only when onBackPress changed or nothing has been remembered
            // yet. Otherwise the stored instance is handed to clickable again.
            boolean dirty = $composer.changed(onBackPress);
            Object onBackClick = $composer.rememberedValue();
            if (dirty || onBackClick == Composer.Companion.getEmpty()) {
                // A zero-argument wrapper: invoke runs the captured callback and returns
                // Unit.INSTANCE.
                final class BackPressLambda extends Lambda implements Function0 {
                    public final Function0<Unit> $onBackPress;

                    public BackPressLambda(Function0<Unit> callback) {
                        super(0);
                        $onBackPress = callback;
                    }

                    @Override
                    public Object invoke() {
                        invokeCallback();
                        return Unit.INSTANCE;
                    }

                    public final void invokeCallback() {
                        $onBackPress.invoke();
                    }
                }
                onBackClick = new BackPressLambda(onBackPress);
                $composer.updateRememberedValue(onBackClick);
            }
            $composer.endReplaceableGroup();
            // The arrow sits at the start edge, centred vertically, and is clickable through
            // onBackClick. ContentScale.Inside scales the image down only when it is larger than
            // the 48 dp box.
            ComposeMangled.Image(arrow, "返回图标",
                    ComposeMangled.clickable_XHw0xAI$default(iconModifier, false, null, null, (Function0) onBackClick, 7, null), alignment.getCenterStart(),
                    ContentScale.Companion.getInside(), 0.0F, null, $composer, 56, 96);
            // The title is centred with boxScope.align and drawn in opaque white at 16 sp. The
            // expression changed >> 6 & 0xe moves title's slot from bits 7-9 into bits 1-3, Text's
            // first slot: for example, an unchanged title gives 128 >> 6 = 2.
            ComposeMangled.Text_fLXpl1I(title, boxScope.align(modifierCompanion, alignment.getCenter()), ColorKt.Color(0xFFFFFFFFL), TextUnitKt.getSp(16), null, null,
                    null, 0L, null, null, 0L, 0, false, 0, null, null, $composer, changed >> 6 & 0xe | 0xc00, 64, 65520);
            // These four ends close the groups in reverse order of opening, with endNode closing
            // the box node between them.
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
        }
        // A null restart scope means no re-invocation lambda has to be registered.
        ScopeUpdateScope restartScope = $composer.endRestartGroup();
        if (restartScope != null) {
            // Captures the original arguments so that a recomposition can call BackTitleBar again
            // without the parent.
            final class BackTitleBarRestart extends Lambda implements Function2 {
                public final Modifier $modifier;
                public final Function0<Unit> $onBackPress;
                public final String $title;
                public final int $$changed;
                public final int $$default;

                public BackTitleBarRestart(Modifier modifierArg, Function0<Unit> onBackPressArg, String titleArg,
                        int changedArg, int defaultArg) {
                    super(2);
                    $modifier = modifierArg;
                    $onBackPress = onBackPressArg;
                    $title = titleArg;
                    $$changed = changedArg;
                    $$default = defaultArg;
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composerArg, int changedArg) {
                    // OR-ing 1 sets the force bit, so the restarted call never takes the skip
                    // branch. Passing $$default again makes an omitted modifier default again.
                    TopBarKt.BackTitleBar($modifier, $onBackPress, $title, composerArg, $$changed | 1, $$default);
                }
            }
            // The caller's $changed is stored here, not the computed changed, so the slot
            // comparison is redone on the restarted call.
            restartScope.updateScope(new BackTitleBarRestart(modifier2, onBackPress, title, $changed, $default));
        }
    }

    // Clickable box whose content scales down to 0.8 while the interaction state is active.
    public static final void ClickableContainer(Function0<Unit> onClick, Modifier modifier,
            Function3<? super BoxScope, ? super Composer, ? super Integer, Unit> content, Composer composer, int $changed, int $default) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(content, "content");
        // This function's slots are onClick in bits 1-3, modifier in bits 4-6 and content in bits
        // 7-9. They are filled by the same 6, 4 or 2 rules used in BackTitleBar.
        Composer $composer = composer.startRestartGroup(-350163893);
        int changed;
        if (($default & 1) != 0) {
            changed = $changed | 6;
        } else if (($changed & 0xe) == 0) {
            changed = ($composer.changed(onClick) ? 4 : 2) | $changed;
        } else {
            changed = $changed;
        }
        // Bit 1 of $default means modifier was omitted. As in BackTitleBar, the substitute is
        // applied only inside the non-skip branch.
        int modifierDefault = $default & 2;
        Modifier modifier2;
        if (modifierDefault != 0) {
            changed |= 0x30;
            modifier2 = modifier;
        } else if (($changed & 0x70) == 0) {
            modifier2 = modifier;
            changed |= $composer.changed(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        if (($default & 4) != 0) {
            changed |= 0x180;
        } else if (($changed & 0x380) == 0) {
            changed |= $composer.changed(content) ? 256 : 128;
        }
        // Skip when no argument changed and the composer allows skipping.
        if ((changed & 0x2db ^ 0x92) == 0 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            // The interaction source is created only while its slot is empty and is never
            // replaced, so the same source lasts across recompositions.
            $composer.startReplaceableGroup(-3687241);
            Object rememberedSource = $composer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (rememberedSource == composerCompanion.getEmpty()) {
                rememberedSource = InteractionSourceKt.MutableInteractionSource();
                $composer.updateRememberedValue(rememberedSource);
            }
            $composer.endReplaceableGroup();
            MutableInteractionSource interactionSource = (MutableInteractionSource) rememberedSource;
            // The scale is built on a fresh Modifier and not on the caller's modifier. Reading the
            // pressed state recomposes this scope when a press starts or ends: pressed gives 0.8,
            // released gives 1.0.
            Modifier scaledModifier = ScaleKt.scale(Modifier.Companion,
                    ((Boolean) PressInteractionKt.collectIsPressedAsState(interactionSource, $composer, 6).getValue()).booleanValue() ? 0.8F : 1.0F);
            $composer.startReplaceableGroup(-3686930);
            // The click wrapper follows the same pattern as the back arrow: it is rebuilt only
            // when onClick changed or the slot is empty.
            boolean dirty = $composer.changed(onClick);
            Object clickAction = $composer.rememberedValue();
            if (dirty || clickAction == composerCompanion.getEmpty()) {
                final class ClickLambda extends Lambda implements Function0 {
                    public final Function0<Unit> $onClick;

                    public ClickLambda(Function0<Unit> callback) {
                        super(0);
                        $onClick = callback;
                    }

                    @Override
                    public Object invoke() {
                        invokeCallback();
                        return Unit.INSTANCE;
                    }

                    public final void invokeCallback() {
                        $onClick.invoke();
                    }
                }
                clickAction = new ClickLambda(onClick);
                $composer.updateRememberedValue(clickAction);
            }
            $composer.endReplaceableGroup();
            // Passing interactionSource to clickable feeds its presses into
            // collectIsPressedAsState above, which is what drives the scale.
            Modifier clickableModifier = ComposeMangled.clickable_O2vRcR0$default(scaledModifier, interactionSource, null, false, null, null,
                    (Function0) clickAction, 28, null);
            $composer.startReplaceableGroup(-1990474327);
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, $composer, 0);
            $composer.startReplaceableGroup(1376089335);
            Density density = $composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = $composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory = nodeCompanion.getConstructor();
            // The outer node carries only the scale and clickable modifiers. The caller's modifier
            // goes to the inner box.
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materialized = LayoutKt.materializerOf(clickableModifier);
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            $composer.disableReusing();
            Composer updater = ComposeMangled.Updater_constructor_impl($composer);
            ComposeMangled.Updater_set_impl(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeMangled.Updater_set_impl(updater, density, nodeCompanion.getSetDensity());
            ComposeMangled.Updater_set_impl(updater, layoutDirection, nodeCompanion.getSetLayoutDirection());
            $composer.enableReusing();
            materialized.invoke(ComposeMangled.SkippableUpdater_box_impl(ComposeMangled.SkippableUpdater_constructor_impl($composer)), $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            $composer.startReplaceableGroup(-1253629305);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            Alignment innerAlignment = alignment.getCenter();
            // Inner box carries the caller's modifier and hosts the content.
            int boxChanged = changed << 3 & 0x1c00 | changed >> 3 & 0xe;
            $composer.startReplaceableGroup(-1990474327);
            // Shifting by 3 drops the modifier slot. With boxChanged holding only bits 1-3 and
            // 10-12, the masked value is 0: for example, 0x404 >> 3 = 0x80, which masks to 0.
            int policyChanged = boxChanged >> 3;
            MeasurePolicy innerMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(innerAlignment, false, $composer, policyChanged & 0x70 | policyChanged & 0xe);
            $composer.startReplaceableGroup(1376089335);
            Density innerDensity = $composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection innerLayoutDirection = $composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            Function0<ComposeUiNode> innerFactory = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> innerMaterialized = LayoutKt.materializerOf(modifier2);
            // This always evaluates to 0, because the 0x70 bits shifted left by 9 land in bits
            // 13-15, outside 0x1c00. The inner materializer therefore gets 0.
            int nodeChanged = (boxChanged << 3 & 0x70) << 9 & 0x1c00;
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(innerFactory);
            } else {
                $composer.useNode();
            }
            $composer.disableReusing();
            Composer innerUpdater = ComposeMangled.Updater_constructor_impl($composer);
            ComposeMangled.Updater_set_impl(innerUpdater, innerMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeMangled.Updater_set_impl(innerUpdater, innerDensity, nodeCompanion.getSetDensity());
            ComposeMangled.Updater_set_impl(innerUpdater, innerLayoutDirection, nodeCompanion.getSetLayoutDirection());
            $composer.enableReusing();
            innerMaterialized.invoke(ComposeMangled.SkippableUpdater_box_impl(ComposeMangled.SkippableUpdater_constructor_impl($composer)), $composer, nodeChanged >> 3 & 0x70);
            $composer.startReplaceableGroup(2058660585);
            $composer.startReplaceableGroup(-1253629305);
            // With nodeChanged at 0 the left side is 2, so this never skips, and content runs
            // whenever this branch runs.
            if ((nodeChanged >> 9 & 0xe & 0xb ^ 2) == 0 && $composer.getSkipping()) {
                $composer.skipToGroupEnd();
            } else {
                // The 6 marks the BoxScope argument as static, and content's slot is shifted from
                // bits 10-12 into bits 4-6. For example, 0x404 gives 0x10 | 6 = 0x16.
                content.invoke(boxScope, $composer, boxChanged >> 6 & 0x70 | 6);
            }
            // The inner box's groups and node close first, then the outer box's groups and node,
            // in reverse order of opening.
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
        }
        // As in BackTitleBar, a null scope needs no restart lambda.
        ScopeUpdateScope restartScope = $composer.endRestartGroup();
        if (restartScope != null) {
            final class ClickableContainerRestart extends Lambda implements Function2 {
                public final Function0<Unit> $onClick;
                public final Modifier $modifier;
                public final Function3<BoxScope, Composer, Integer, Unit> $content;
                public final int $$changed;
                public final int $$default;

                public ClickableContainerRestart(Function0<Unit> onClickArg, Modifier modifierArg,
                        Function3<? super BoxScope, ? super Composer, ? super Integer, Unit> contentArg, int changedArg, int defaultArg) {
                    super(2);
                    $onClick = onClickArg;
                    $modifier = modifierArg;
                    $content = (Function3<BoxScope, Composer, Integer, Unit>) contentArg;
                    $$changed = changedArg;
                    $$default = defaultArg;
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composerArg, int changedArg) {
                    // The force bit makes the restarted call recompose instead of skipping. The
                    // original $changed and $default are passed on unchanged.
                    TopBarKt.ClickableContainer($onClick, $modifier, $content, composerArg, $$changed | 1, $$default);
                }
            }
            restartScope.updateScope(new ClickableContainerRestart(onClick, modifier2, content, $changed, $default));
        }
    }
}
