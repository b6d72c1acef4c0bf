/*
 * Draws a splash layout and an exit layout with Jetpack Compose, with the composer calls written
 * out by hand. SplashScreen fills the screen with a column that holds the launcher icon, the app
 * name and a welcome line between two weighted spacers. ExitScreen fills the screen with a box,
 * draws SplashScreen inside it and overlays an exiting message near the bottom. Both open a
 * restart group, skip the body when nothing changed, and otherwise emit one layout node with its
 * children. Each then registers an object that re-runs the same function on invalidation; the two
 * share no state beyond the Composer passed in.
 */
package app.feature.home;

import androidx.compose.ui.platform.CompositionLocalsKt;

import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;

import androidx.compose.ui.text.font.FontWeight;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.ImageBitmap;

import androidx.compose.ui.unit.LayoutDirection;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Applier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.ImageResources_androidKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.ui.unit.TextUnitKt;

import app.ui.compose.ComposeMangled;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SplashScreensKt {

    /**
     * A $changed of 0 lets the body be skipped; the restart object passes a nonzero value so that
     * the body runs.
     */
    public static final void ExitScreen(Composer $composer, int $changed) {
        Composer composer = $composer.startRestartGroup(1364023376);
        // The body is skipped only when both conditions hold; skipToGroupEnd then keeps the
        // content from the previous composition.
        if ($changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion modifier = Modifier.Companion;
            Modifier fillModifier = SizeKt.fillMaxSize(modifier, 1.0F);
            // This group and the next one are closed by the last two endReplaceableGroup calls,
            // after endNode; the two groups opened after the materializer are closed first. A
            // start without its matching end in this reverse order corrupts the composer's group
            // structure.
            composer.startReplaceableGroup(-1990474327);
            Alignment.Companion alignment = Alignment.Companion;
            // Top-start alignment with propagateMinConstraints false: a child stays at the top
            // left unless it is aligned through the box scope, as the exit text is.
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, composer, 0);
            composer.startReplaceableGroup(1376089335);
            Density density = composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> nodeFactory = node.getConstructor();
            // Builds the function that applies fillModifier to the node; it runs only after the
            // node is created or reused below.
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(fillModifier);
            // instanceof is also false for null, so invalidApplier is reached for a missing
            // applier as well as for a wrong type.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // emit the layout node and apply measure policy, density and layout direction
            composer.startReusableNode();
            // On first composition the node is created from the constructor factory; on
            // recomposition the existing node at this position is used instead.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            Composer updater = ComposeMangled.Updater_constructor_impl(composer);
            ComposeMangled.Updater_set_impl(updater, measurePolicy, node.getSetMeasurePolicy());
            ComposeMangled.Updater_set_impl(updater, density, node.getSetDensity());
            ComposeMangled.Updater_set_impl(updater, layoutDirection, node.getSetLayoutDirection());
            composer.enableReusing();
            materializer.invoke(ComposeMangled.SkippableUpdater_box_impl(ComposeMangled.SkippableUpdater_constructor_impl(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-1253629305);
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // Emitted first, so the text that follows in the same box is drawn on top of it.
            SplashScreen(composer, 0);
            long fontSize = TextUnitKt.getSp(20);
            FontWeight fontWeight = new FontWeight(500);
            long textColor = ub23ub1f.ub39_2.ଢ();
            // boxScope.align pins the text to the bottom center. Padding mask 7 (binary 111) flags
            // start, top and end as defaulted, which leaves only the 50dp bottom padding to lift
            // the text off the edge.
            ComposeMangled.Text_fLXpl1I("正在退出应用…",
                    ComposeMangled.padding_qDBjuR0$default(boxScope.align(modifier, alignment.getBottomCenter()), 0.0F, 0.0F, 0.0F, DpKt.getDp(50), 7, null), textColor,
                    fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 3462, 64, 65488);
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        // When composer.endRestartGroup() returns null, no restart action is registered and this
        // call is not re-run.
        if (scope != null) {
            // re-invokes this composable when its scope is invalidated
            final class ExitScreenRestart extends Lambda implements Function2 {
                /**
                 * Keeps the $changed this call received so the restart can pass it back.
                 */
                public final int changed;

                public ExitScreenRestart(int changed) {
                    super(2);
                    this.changed = changed;
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    // Adapts the untyped Function2 call; the Integer the runtime supplies is
                    // ignored in favor of the stored value.
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int i) {
                    // ORing in 1 makes the value nonzero, for example 0 | 1 = 1, so the skip test
                    // fails and the restarted call rebuilds its content.
                    SplashScreensKt.ExitScreen(composer, changed | 1);
                }
            }
            // Attaches the restart object to the scope, so an invalidation recomposes just this
            // function.
            scope.updateScope(new ExitScreenRestart($changed));
        }
    }

    /**
     * Follows the same $changed contract as ExitScreen, which calls it with 0.
     */
    public static final void SplashScreen(Composer $composer, int $changed) {
        Composer composer = $composer.startRestartGroup(461371957);
        if ($changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion modifier = Modifier.Companion;
            Modifier fillModifier = SizeKt.fillMaxSize(modifier, 1.0F);
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            composer.startReplaceableGroup(-1113031299);
            // Children stack from the top and are centered horizontally; the weighted spacers, not
            // the arrangement, decide where the stack sits vertically.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composer, 0);
            composer.startReplaceableGroup(1376089335);
            Density density = composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> nodeFactory = node.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(fillModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // emit the layout node and apply measure policy, density and layout direction
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            Composer updater = ComposeMangled.Updater_constructor_impl(composer);
            ComposeMangled.Updater_set_impl(updater, measurePolicy, node.getSetMeasurePolicy());
            ComposeMangled.Updater_set_impl(updater, density, node.getSetDensity());
            ComposeMangled.Updater_set_impl(updater, layoutDirection, node.getSetLayoutDirection());
            composer.enableReusing();
            materializer.invoke(ComposeMangled.SkippableUpdater_box_impl(ComposeMangled.SkippableUpdater_constructor_impl(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(276693241);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The two spacers split the leftover height 160 to 338, so the content starts about
            // 32% of the way down (160 / 498 ≈ 0.32), with the larger gap below it.
            SpacerKt.Spacer(columnScope.weight(modifier, 160.0F, true), composer, 0);
            Modifier iconModifier = ComposeMangled.size_3ABfNKs(modifier, DpKt.getDp(80));
            // Loads the launcher mipmap as a bitmap and draws it at 80dp, with a content
            // description for accessibility.
            ComposeMangled.Image(ImageResources_androidKt.imageResource(ImageBitmap.Companion, com.quarolix.server.ctsrapid.R.mipmap.ic_launcher,
                    composer, 8), "应用图标", iconModifier, null, null, 0.0F, null, composer, 440, 120);
            // The app name is read from the com.zenralix.policy R class, while the icon and welcome
            // text use the app's own R. Moving either resource means changing the matching R
            // class.
            String appName = StringResources_androidKt.stringResource(com.zenralix.policy.R.string.app_name, composer, 0);
            long appNameSize = TextUnitKt.getSp(22);
            long appNameColor = ub23ub1f.ub39_2.ଢ();
            // Mask 13 (binary 1101) leaves only the second padding argument, the 14dp top,
            // unflagged, so the name sits 14dp below the icon.
            ComposeMangled.Text_fLXpl1I(appName, ComposeMangled.padding_qDBjuR0$default(modifier, 0.0F, DpKt.getDp(14), 0.0F, 0.0F, 13, null), appNameColor, appNameSize, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 3504, 64, 65520);
            String welcomeText = StringResources_androidKt.stringResource(com.quarolix.server.ctsrapid.R.string.welcome_splash_text, composer, 0);
            long welcomeSize = TextUnitKt.getSp(16);
            long welcomeColor = ub23ub1f.ub39_2.ହ();
            // Uses the same mask as the app name, giving a 10dp gap above the welcome line.
            ComposeMangled.Text_fLXpl1I(welcomeText, ComposeMangled.padding_qDBjuR0$default(modifier, 0.0F, DpKt.getDp(10), 0.0F, 0.0F, 13, null), welcomeColor, welcomeSize, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 3504, 64, 65520);
            SpacerKt.Spacer(columnScope.weight(modifier, 338.0F, true), composer, 0);
            ColorKt.Color(0xFF000000L);
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // re-invokes this composable when its scope is invalidated
            final class SplashScreenRestart extends Lambda implements Function2 {
                public final int changed;

                public SplashScreenRestart(int changed) {
                    super(2);
                    this.changed = changed;
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int i) {
                    // The same forced rerun as ExitScreen's restart: the nonzero value gets past
                    // the skip test.
                    SplashScreensKt.SplashScreen(composer, changed | 1);
                }
            }
            scope.updateScope(new SplashScreenRestart($changed));
        }
    }
}
