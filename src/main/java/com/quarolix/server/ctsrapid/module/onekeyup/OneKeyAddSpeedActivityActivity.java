/*
 * Runs a one-tap speed-up screen. onCreate reads the intent extras, gets OneKeySpeedViewModel,
 * starts its work and sets the Compose content, and the observed done value later leads to
 * showResultPage. SpeedContentLambda calls lottieIcon, standaloneAdContent and progressList, which
 * redraw from the view model's progress and tips. A back press, whether from the system or from
 * the title bar, opens a ConfirmStopDialog whose close button shows an ad and then finishes the
 * activity. The Companion decides whether to open this screen at all, using the time stamp that
 * showResultPage writes under the preference key one_key_add_speed and a 30 minute cooldown.
 */
package com.quarolix.server.ctsrapid.module.onekeyup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.quarolix.server.ctsrapid.module.complete.FeatureType;
import com.quarolix.server.ctsrapid.module.complete.WifiRecommandActivity;

import java.util.List;
import java.util.concurrent.TimeUnit;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import app.dialog.ConfirmStopDialog;

import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.draw.RotateKt;
import androidx.compose.ui.draw.ClipKt;

import com.google.accompanist.insets.WindowInsetsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import app.ui.compose.ComposeMangled;

import com.airbnb.lottie.compose.LottieAnimationKt;
import com.airbnb.lottie.compose.RememberLottieCompositionKt;
import com.airbnb.lottie.compose.LottieCompositionResult;
import com.airbnb.lottie.compose.LottieCompositionSpec;

import com.airbnb.lottie.LottieComposition;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.RectangleShapeKt;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.RepeatMode;

import ads.AdHelper;

import kotlin.collections.CollectionsKt;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.material.TextKt;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;

import kotlin.random.Random;

import app.analytics.Analytics;

import prefs.SharedPrefs;

import com.zenralix.matrix.ub1c_2;

import app.base.BaseDialog;


import androidx.compose.ui.node.ComposeUiNode;

import androidx.activity.compose.ComponentActivityKt;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.speedup.OneKeySpeedViewModel;

import androidx.compose.ui.res.ImageResources_androidKt;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

public final class OneKeyAddSpeedActivityActivity extends AppCompatActivity {
    /**
     * Percentage shown in the result page subtitle. It comes from the intent, or from a random
     * fallback chosen in onCreate.
     */
    public int canUpSpeed;
    public String location = "";
    /**
     * Holds only the most recently created stop dialog and stays null until the first back press.
     */
    public ConfirmStopDialog stopDialog;
    /**
     * Assigned in onCreate before setContent. The composable methods read it without a null check,
     * so that order must be kept.
     */
    public OneKeySpeedViewModel viewModel;
    /**
     * Thirty minutes, which is 1,800,000 milliseconds. The Companion compares the time elapsed
     * since the last completed speed-up against this value.
     */
    public static final long COOLDOWN_MILLIS = TimeUnit.MINUTES.toMillis(30L);
    public static final OneKeyAddSpeedActivityActivity.Companion Companion = new OneKeyAddSpeedActivityActivity.Companion();

    /**
     * Observer body for the view model's done value. Only true opens the result page; false leaves
     * the screen as it is.
     */
    public static final void onSpeedUpFinished(OneKeyAddSpeedActivityActivity activity, Boolean finished) {
        if (finished) {
            activity.showResultPage();
        }
    }

    /**
     * Close-button handler of a stop dialog. It dismisses that dialog first and then starts the
     * ad-then-finish path.
     */
    public static final void onStopConfirmed(ConfirmStopDialog dialog, OneKeyAddSpeedActivityActivity activity, View view) {
        dialog.dismiss();
        activity.finishAfterStandalone();
    }

    /**
     * Unwraps the Lottie result. Its value stays null until the asset has been parsed.
     */
    public static final LottieComposition getComposition(LottieCompositionResult result) {
        return result.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ub1c_2.ଧ(this, false);
        // IntRange is inclusive at both ends, so the fallback is one of 21 whole numbers from 20
        // through 40. A value supplied by the caller is used as it is, with no range check.
        canUpSpeed = getIntent().getIntExtra("canUpSpeed", RangesKt.random(new IntRange(20, 40), Random.Default));
        // The assignment inside the argument stores location and logs the same value. In Java,
        // concatenating a null extra with the empty string yields the text null, so the field
        // never holds a null reference.
        Analytics.logEvent("event_accelerate_page_show", "location",
                location = getIntent().getStringExtra("location") + "");
        // NewInstanceFactory builds the view model through its no-argument constructor. Because
        // the activity is the store owner, the provider hands back the same instance across
        // configuration changes.
        ViewModel model = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(OneKeySpeedViewModel.class);
        OneKeySpeedViewModel speedViewModel = (OneKeySpeedViewModel) model;
        viewModel = speedViewModel;
        // Starts the view model's work immediately. Its progress, tips and done values drive
        // everything the screen draws afterwards.
        speedViewModel.startAddSpeed();
        // Preloads under the same placement name that finishAfterStandalone later shows, so the
        // two strings must stay identical.
        AdHelper.INSTANCE.preload(this, "accelerate_after_standalone");
        // The observer is bound to this activity's lifecycle, so the callback stops once the
        // activity is destroyed.
        viewModel.getDone().observe(this, finished -> onSpeedUpFinished(this, finished));
        // Root content: it wraps SpeedContentLambda in ProvideWindowInsets, which supplies the
        // insets that the status bar spacer inside SpeedContentLambda measures.
        final class ScreenContent extends Lambda implements Function2 {
            @Override
            public Object invoke(Object o, Object o1) {
                invoke((Composer) o, ((Number) o1).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer, int changed) {
                // & binds tighter than ^, so this reads (changed & 0xb) ^ 2. With changed = 2 the
                // result is 0 and, if the composer allows skipping, the previous output is kept.
                // With changed = 3 the result is 1 and the body runs.
                if ((changed & 0xb ^ 2) == 0 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    WindowInsetsKt.ProvideWindowInsets(false, false,
                            (Function2) ComposableLambdaKt.composableLambda(composer, -819890769, true,
                            new SpeedContentLambda(OneKeyAddSpeedActivityActivity.this)), composer, 384, 3);
                }
            }

            public ScreenContent() {
                super(2);
            }
        }
        // Passing null as the parent means the content gets no parent composition context. The
        // lambda instance is kept across recompositions of the root.
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(-985537602, true, new ScreenContent()));
    }

    @Override
    public void onDestroy() {
        // Runs the base teardown first, then closes a stop dialog that is still on screen so it
        // does not outlive the activity's window.
        super.onDestroy();
        dismissDialogIfShowing();
    }

    /**
     * Does not call super, so the system back action never finishes the activity directly. Leaving
     * always goes through the stop dialog, and the title bar's back arrow reaches this method too
     * through OnBackPressedLambda.
     */
    @Override
    public void onBackPressed() {
        showStopDialog();
    }

    /**
     * Does nothing when no dialog was ever created or the latest one is already hidden. Dialogs
     * replaced by a later back press are not checked.
     */
    public final void dismissDialogIfShowing() {
        BaseDialog dialog = stopDialog;
        if (dialog != null && dialog.isShowing()) {
            ConfirmStopDialog confirmDialog = stopDialog;
            if (confirmDialog != null) {
                confirmDialog.dismiss();
            }
        }
    }

    /**
     * Reached only when done becomes true. It opens the result screen with canUpSpeed in the
     * subtitle (for example, 27 gives a subtitle ending in 27%). It then records the current time
     * for the Companion's cooldown and finishes this activity.
     */
    public final void showResultPage() {
        // The mask 1320 tells launchFull which arguments take their defaults, so it must stay
        // in step with the null arguments.
        WifiRecommandActivity.RecommendLauncher.launchFull(WifiRecommandActivity.Companion, this, "\u4e00\u952e\u52a0\u901f",
                "\u5df2\u52a0\u901f: " + canUpSpeed + "%", null,
                FeatureType.ONE_KEY_ADD_SPEED, null,
                "event_finish_page_show", "accelerate_page", null, "need", null, 1320, null);
        // Remember when the speed-up last ran, for the cooldown check
        SharedPrefs.INSTANCE.putLong("one_key_add_speed", System.currentTimeMillis());
        // Finishing removes the speed-up screen, so pressing back on the result screen does not
        // come back here.
        finish();
    }

    // Back press asks for confirmation before leaving the page
    public final void showStopDialog() {
        // A new dialog is built on every back press and overwrites the field. Dialogs created
        // earlier are no longer referenced by the activity.
        ConfirmStopDialog dialog = new ConfirmStopDialog(this);
        stopDialog = dialog;
        dialog.setSource("speed_test_page");
        // The listener captures this particular dialog instance, so it dismisses itself rather
        // than whatever stopDialog holds by the time of the click.
        dialog.setCloseListener(view -> onStopConfirmed(dialog, this, view));
        // When the activity is no longer alive the dialog is not shown, but it is still stored.
        if (ub1c_2.ତ(this)) {
            dialog.show();
        }
    }

    /**
     * Restartable composable that shows a 30 dp spacer and then the looping speed-up animation at
     * 230 dp on the caller's modifier.
     */
    public final void lottieIcon(Modifier modifier, Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(1069552745);
        // When changed & 0xe is 0, changed says nothing about modifier, so the composer is asked:
        // 4 is added if modifier changed, 2 if not. SpeedContentLambda passes 70: 70 & 0xe is 6,
        // so 70 is used as it is. 70 & 0xb is 2, and 2 ^ 2 is 0, so the call may skip.
        if ((((changed & 0xe) == 0 ? (restartComposer.changed(modifier) ? 4 : 2) | changed : changed) & 0xb ^ 2) == 0 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // Loads the composition by file name from the app's assets. The result is remembered,
            // so it survives recompositions of this group.
            LottieCompositionResult composition = RememberLottieCompositionKt.rememberLottieComposition(
                    ComposeMangled.LottieCompositionSpec_Asset_box_impl("one_key_add_speed.json"),
                    null, null, null, null, null, restartComposer, 8, 62);
            SpacerKt.Spacer(ComposeMangled.height_3ABfNKs(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), DpKt.getDp(30)), restartComposer, 6);
            // Only the composition, the modifier and the iteration count Integer.MAX_VALUE are
            // real values. In the default mask 0x3FFFBC, bits 0, 1 and 6 are clear and every other
            // placeholder bit is set, so the remaining arguments take the library defaults.
            LottieAnimationKt.LottieAnimation(getComposition(composition), ComposeMangled.size_3ABfNKs(modifier, DpKt.getDp(230)), false, false, null, 0.0F, Integer.MAX_VALUE,
                    false, false, false, false, null, false, false, null, null, null, false, false, null, false, null,
                    restartComposer, 8, 0, 0, 0x3FFFBC);
        }
        // endRestartGroup returns null when nothing read in the group can trigger a recomposition.
        // Otherwise the stored lambda lets Compose rerun only this method.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // Keeps the original activity, modifier and flags so that a recomposition can replay
            // the same call. The Composer argument is the only one taken from the rerun.
            final class LottieIconRestart extends Lambda implements Function2 {
                public final OneKeyAddSpeedActivityActivity activity;
                public final Modifier modifier;
                public final int changed;

                public LottieIconRestart(OneKeyAddSpeedActivityActivity activity, Modifier modifier, int changed) {
                    super(2);
                    this.activity = activity;
                    this.modifier = modifier;
                    this.changed = changed;
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int ignored) {
                    // OR-ing in 1 makes the masked value odd, so the rerun never skips. For
                    // example, 70 | 1 is 71, and (71 & 0xb) ^ 2 is 1.
                    activity.lottieIcon(modifier, composer, changed | 1);
                }
            }
            scope.updateScope(new LottieIconRestart(this, modifier, changed));
        }
    }

    /**
     * Draws one row per tip string, each row an icon followed by the text, inside a column padded
     * 16 dp at the start. Each row's icon depends on how its index compares with the current
     * progress value, which counts the finished steps and names the running one.
     */
    public final void progressList(Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(228601653);
        // The step is read as Compose state, so the rows are drawn again each time the view model moves it on.
        SnapshotStateKt.collectAsState(viewModel.getProgress(), null, restartComposer, 8, 1).getValue();
        // Padding mask 14 (binary 1110) marks top, end and bottom as defaults, so only start is
        // set, to 16 dp.
        Modifier columnModifier = ComposeMangled.padding_qDBjuR0$default(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), DpKt.getDp(16), 0.0F, 0.0F, 0.0F, 14, null);

        // Column of steps
        restartComposer.startReplaceableGroup(-1113031299);
        Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
        Alignment.Horizontal horizontalAlignment = Alignment.Companion.getStart();
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, restartComposer, 0);
        restartComposer.startReplaceableGroup(1376089335);
        // Density and layout direction come from composition locals and are written onto the node,
        // so the layout follows the current screen settings.
        Density density = restartComposer.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection layoutDirection = restartComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> constructor = nodeCompanion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(columnModifier);
        if (!(restartComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        restartComposer.startReusableNode();
        // On the first composition a new layout node is created at this slot. On later passes the
        // existing node is reused and only updated.
        if (restartComposer.getInserting()) {
            restartComposer.createNode(constructor);
        } else {
            restartComposer.useNode();
        }
        restartComposer.disableReusing();
        Composer updater = ComposeMangled.Updater_constructor_impl(restartComposer);
        ComposeMangled.Updater_set_impl(updater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
        ComposeMangled.Updater_set_impl(updater, density, nodeCompanion.getSetDensity());
        ComposeMangled.Updater_set_impl(updater, layoutDirection, nodeCompanion.getSetLayoutDirection());
        restartComposer.enableReusing();
        // Applies columnModifier to the node. This must happen after the node has been created or
        // reused above.
        materializer.invoke(ComposeMangled.SkippableUpdater_box_impl(ComposeMangled.SkippableUpdater_constructor_impl(restartComposer)), restartComposer, 0);
        restartComposer.startReplaceableGroup(2058660585);
        restartComposer.startReplaceableGroup(276693241);
        Iterable steps = (List) viewModel.getTips().getValue();
        // A null tip list draws no rows. An empty group is still opened and closed so that the
        // group structure stays balanced in both branches.
        if (steps == null) {
            restartComposer.startReplaceableGroup(-398825107);
            restartComposer.endReplaceableGroup();
        } else {
            // Each branch uses its own group key, so the composer can tell the branches apart when
            // tips switches between null and a list.
            restartComposer.startReplaceableGroup(-2091075308);
            int index = 0;
            for (Object item : steps) {
                int nextIndex = index + 1;
                // index becomes negative only after more than Integer.MAX_VALUE items have wrapped
                // it. The check then throws instead of continuing with a wrong index.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                String step = (String) item;
                // Finished steps show a check mark, the others a loading icon
                int iconRes;
                // Traced with progress 2: rows 0 and 1 get the success icon, and rows 2 and 3 both
                // get the loading icon.
                if (((Number) viewModel.getProgress().getValue()).intValue() != index) {
                    if (((Number) viewModel.getProgress().getValue()).intValue() > index) {
                        iconRes = com.quarolix.server.ctsrapid.R.drawable.chx_ic_success;
                    } else {
                        iconRes = com.quarolix.server.ctsrapid.R.drawable.chx_loading;
                    }
                } else {
                    iconRes = com.quarolix.server.ctsrapid.R.drawable.chx_loading;
                }
                Modifier.Companion modifierCompanion = Modifier.Companion;
                // Each row is full width and 50 dp tall, with its children centred vertically.
                Modifier rowModifier = ComposeMangled.height_3ABfNKs(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), DpKt.getDp(50));
                Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();

                // Row with icon and step text
                restartComposer.startReplaceableGroup(-1989997546);
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, restartComposer, 0);
                restartComposer.startReplaceableGroup(1376089335);
                Density rowDensity = restartComposer.consume(CompositionLocalsKt.getLocalDensity());
                LayoutDirection rowLayoutDirection = restartComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
                ComposeUiNode.Companion rowNodeCompanion = ComposeUiNode.Companion;
                Function0<ComposeUiNode> rowConstructor = rowNodeCompanion.getConstructor();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowMaterializer = LayoutKt.materializerOf(rowModifier);
                if (!(restartComposer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                restartComposer.startReusableNode();
                if (restartComposer.getInserting()) {
                    restartComposer.createNode(rowConstructor);
                } else {
                    restartComposer.useNode();
                }
                restartComposer.disableReusing();
                Composer rowUpdater = ComposeMangled.Updater_constructor_impl(restartComposer);
                ComposeMangled.Updater_set_impl(rowUpdater, rowPolicy, rowNodeCompanion.getSetMeasurePolicy());
                ComposeMangled.Updater_set_impl(rowUpdater, rowDensity, rowNodeCompanion.getSetDensity());
                ComposeMangled.Updater_set_impl(rowUpdater, rowLayoutDirection, rowNodeCompanion.getSetLayoutDirection());
                restartComposer.enableReusing();
                rowMaterializer.invoke(ComposeMangled.SkippableUpdater_box_impl(ComposeMangled.SkippableUpdater_constructor_impl(restartComposer)), restartComposer, 0);
                restartComposer.startReplaceableGroup(2058660585);
                restartComposer.startReplaceableGroup(-326682743);
                // The icon of the running step keeps spinning
                State<Float> rotation = AnimateAsStateKt.animateFloatAsState(((Number) viewModel.getProgress().getValue()).intValue() == index
                        ? 360.0F : 0.0F,
                        ComposeMangled.repeatable_91I0pcU(10000000, AnimationSpecKt.tween(600, 0, EasingKt.getLinearEasing()),
                        RepeatMode.Restart, 0L), 0.0F, null, null, restartComposer, 0, 12);
                // One 14 dp value sets both the icon size and the text's start padding, so the gap
                // after the icon equals the icon's width.
                float iconSize = 14;
                Modifier iconModifier = ComposeMangled.size_3ABfNKs(modifierCompanion, DpKt.getDp(iconSize));
                // Only the running row uses the animated angle, which repeats a 600 ms linear turn
                // up to 10,000,000 times. Every other row is forced to 0 here, even while its
                // animated value is still changing.
                Modifier rotatedModifier = RotateKt.rotate(iconModifier,
                        ((Number) viewModel.getProgress().getValue()).intValue() == index
                        ? rotation.getValue() : 0.0F);
                // Steps not reached yet stay hidden
                float alpha;
                // Alpha reaches only the icon, not the text. With progress 2, the icons of rows 0
                // to 2 are opaque, the icon of row 3 is transparent, and the text of every row is
                // still drawn. A negative progress hides all icons.
                if (((Number) viewModel.getProgress().getValue()).intValue() >= 0) {
                    if (((Number) viewModel.getProgress().getValue()).intValue() >= index) {
                        alpha = 1.0F;
                    } else {
                        alpha = 0.0F;
                    }
                } else {
                    alpha = 0.0F;
                }
                Modifier visibleModifier = AlphaKt.alpha(rotatedModifier, alpha);
                ComposeMangled.Image(ImageResources_androidKt.imageResource(ImageBitmap.Companion, iconRes, restartComposer, 8), "\u8f6c\u5708\u56fe\u6807", visibleModifier,
                        null, null, 0.0F, null, restartComposer, 56, 120);
                // The step text is white and 14 sp, and sits 14 dp after the icon.
                ComposeMangled.Text_fLXpl1I(step, ComposeMangled.padding_qDBjuR0$default(modifierCompanion, DpKt.getDp(iconSize), 0.0F, 0.0F, 0.0F, 14, null), ComposeMangled.Color_Companion_getWhite_0d7_KjU(),
                        TextUnitKt.getSp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, restartComposer,
                        3120, 64, 65520);
                // These five calls close, in reverse order, the two groups, the node and the two
                // groups opened for this row. Any change to those openings must be mirrored here.
                restartComposer.endReplaceableGroup();
                restartComposer.endReplaceableGroup();
                restartComposer.endNode();
                restartComposer.endReplaceableGroup();
                restartComposer.endReplaceableGroup();
                index = nextIndex;
            }
            restartComposer.endReplaceableGroup();
        }
        // Closes the column's groups and node in the reverse of their opening order, before the
        // method's restart group is ended.
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final class ProgressListRestart extends Lambda implements Function2 {
                public final OneKeyAddSpeedActivityActivity activity;
                public final int changed;

                public ProgressListRestart(OneKeyAddSpeedActivityActivity activity, int changed) {
                    super(2);
                    this.activity = activity;
                    this.changed = changed;
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int ignored) {
                    // Replays the call with the saved flags plus 1, so the rerun is never skipped.
                    activity.progressList(composer, changed | 1);
                }
            }
            scope.updateScope(new ProgressListRestart(this, changed));
        }
    }

    /**
     * Shows the ad preloaded in onCreate and places finish inside the callback, so the activity
     * closes only when AdHelper invokes FinishAction.
     */
    public final void finishAfterStandalone() {
        final class FinishAction extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                run();
                return Unit.INSTANCE;
            }

            public final void run() {
                // The qualified this refers to the enclosing activity, not to the lambda object.
                OneKeyAddSpeedActivityActivity.this.finish();
            }

            public FinishAction() {
                super(0);
            }
        }
        AdHelper.INSTANCE.showAd(this, "accelerate_after_standalone", new FinishAction());
    }

    /**
     * Wraps progressList in a full-width box with rounded corners. SpeedContentLambda calls it
     * between the animation and the info line.
     */
    public final void standaloneAdContent(Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(1868092592);
        Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
        // Padding mask 8 leaves only bottom at its default, so start, top and end each get 20 dp.
        // Because clip comes before background, the rectangular fill is cut to the 8 dp rounded
        // corners.
        float margin = 20;
        float start = DpKt.getDp(margin);
        float end = DpKt.getDp(margin);
        // Rounded translucent card around the step list
        Modifier cardModifier = ComposeMangled.background_bw27NRU(ClipKt.clip(ComposeMangled.padding_qDBjuR0$default(fillWidth, start, DpKt.getDp(margin), end, 0.0F, 8, null),
                ComposeMangled.RoundedCornerShape_0680j_4(DpKt.getDp(8.0F))), ColorKt.Color(1308622847), RectangleShapeKt.getRectangleShape());
        restartComposer.startReplaceableGroup(-1990474327);
        // Children are placed at top-start, and false means the box's minimum constraints are not
        // passed on to them.
        MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, restartComposer, 0);
        restartComposer.startReplaceableGroup(1376089335);
        Density density = restartComposer.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection layoutDirection = restartComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> constructor = nodeCompanion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(cardModifier);
        if (!(restartComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        restartComposer.startReusableNode();
        if (restartComposer.getInserting()) {
            restartComposer.createNode(constructor);
        } else {
            restartComposer.useNode();
        }
        restartComposer.disableReusing();
        Composer updater = ComposeMangled.Updater_constructor_impl(restartComposer);
        ComposeMangled.Updater_set_impl(updater, boxPolicy, nodeCompanion.getSetMeasurePolicy());
        ComposeMangled.Updater_set_impl(updater, density, nodeCompanion.getSetDensity());
        ComposeMangled.Updater_set_impl(updater, layoutDirection, nodeCompanion.getSetLayoutDirection());
        restartComposer.enableReusing();
        materializer.invoke(ComposeMangled.SkippableUpdater_box_impl(ComposeMangled.SkippableUpdater_constructor_impl(restartComposer)), restartComposer, 0);
        restartComposer.startReplaceableGroup(2058660585);
        restartComposer.startReplaceableGroup(-1253629305);
        // The step list is the box's only child.
        progressList(restartComposer, 8);
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final class StandaloneAdContentRestart extends Lambda implements Function2 {
                public final OneKeyAddSpeedActivityActivity activity;
                public final int changed;

                public StandaloneAdContentRestart(OneKeyAddSpeedActivityActivity activity, int changed) {
                    super(2);
                    this.activity = activity;
                    this.changed = changed;
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int ignored) {
                    activity.standaloneAdContent(composer, changed | 1);
                }
            }
            scope.updateScope(new StandaloneAdContentRestart(this, changed));
        }
    }

    public static final class Companion {

        public Companion() {
        }

        // The page is offered again only after the cooldown since the last speed-up
        public final boolean needsSpeedUp() {
            // 0 is both the default for a missing key and the marker for a speed-up that never
            // finished, so the first launch always opens the page.
            long lastTime = SharedPrefs.INSTANCE.getLong("one_key_add_speed", 0L);
            if (lastTime == 0L) {
                return true;
            }
            // The comparison is strictly greater. If the last run was 10 minutes ago, 600,000 is
            // not above 1,800,000, so the result is false. At exactly 30 minutes it is still
            // false.
            return System.currentTimeMillis() - lastTime > getCooldownMillis();
        }

        public final long getCooldownMillis() {
            return COOLDOWN_MILLIS;
        }

        /**
         * Takes any Context. FLAG_ACTIVITY_NEW_TASK lets startActivity work from a context that is
         * not an activity, and setFlags replaces any flags set earlier on the intent.
         */
        public final void launch(Context context, int canUpSpeed, String location) {
            if (needsSpeedUp()) {
                Intent intent = new Intent(context, OneKeyAddSpeedActivityActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("canUpSpeed", canUpSpeed);
                intent.putExtra("location", location);
                context.startActivity(intent);
            } else {
                // Within the cooldown the speed-up screen is skipped and the result screen opens
                // directly with a different subtitle. canUpSpeed and location go unused on this
                // path, and no new time stamp is written.
                WifiRecommandActivity.RecommendLauncher.launchFull(WifiRecommandActivity.Companion, context, "\u4e00\u952e\u52a0\u901f",
                        "\u5f53\u524d\u7f51\u7edc\u72b6\u6001\u6781\u597d", null,
                        FeatureType.ONE_KEY_ADD_SPEED, null,
                        "event_finish_page_show", "accelerate_page", null, "need", null, 1320, null);
            }
        }
    }
}
