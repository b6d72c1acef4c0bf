package app.ui.topbar;

import androidx.compose.ui.platform.ub2f_2;

import ub15ub1a.ub1c_2;
import ub15ub1a.ub24_2;

import ub1cub1f.ub18_2;

import app.util.ub17_2;

import util.mutator.ub2b_2;

import ub2a.ub20_2;
import ub2a.ub33_2;

import ub2aub27.ub30_2;

import ub2dub35.ub21_2;
import ub2dub35.ub5f_2;

import ub2e.ub16ub1b_2;
import ub2e.ub1a_2;
import ub2e.ub21ub19_2;
import ub2e.ub23_2;
import ub2e.ub35ub37_2;

import ub36ub30.ub2a_2;
import ub36ub30.ub2e_2;

import ub71.ub35_2;

import ub71ub5f.ub15_2;
import ub71ub5f.ub1d_2;

public final class TopBarKt {
    // 48dp high, full-width bar with a back arrow and the title.
    public static final void BackTitleBar(ub30_2 modifier, ub1cub1f.ub39_2<ub17_2> onBackPress, String title, ub23_2 composer, int $changed, int $default) {
        ub21_2.ଠ(onBackPress, "onBackPress");
        ub21_2.ଠ(title, "title");
        ub23_2 $composer = composer.ଧ(-1576131269);
        int modifierDefault = $default & 1;
        int changed;
        ub30_2 modifier2;
        if (modifierDefault != 0) {
            changed = $changed | 6;
            modifier2 = modifier;
        } else if (($changed & 0xe) == 0) {
            modifier2 = modifier;
            changed = ($composer.ବ(modifier) ? 4 : 2) | $changed;
        } else {
            modifier2 = modifier;
            changed = $changed;
        }
        if (($default & 2) != 0) {
            changed |= 0x30;
        } else if (($changed & 0x70) == 0) {
            changed |= $composer.ବ(onBackPress) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            changed |= 0x180;
        } else if (($changed & 0x380) == 0) {
            changed |= $composer.ବ(title) ? 256 : 128;
        }
        // Skip when no argument changed and the composer allows skipping.
        if ((changed & 0x2db ^ 0x92) == 0 && $composer.ସ()) {
            $composer.ଝ();
        } else {
            if (modifierDefault != 0) {
                modifier2 = ub30_2.ଣ;
            }
            ub30_2 fillWidthModifier = ub33_2.ଫ(modifier2, 0.0F, 1, null);
            float height = 48;
            ub30_2 barModifier = ub33_2.ଲ(fillWidthModifier, ub15_2.ଠ(height));
            // Every ଠ(key) opened from here is closed by a ଯ() below in reverse order, and ପ is
            // closed by ଥ. Adding or dropping one without its partner unbalances the groups.
            $composer.ଠ(-1990474327);
            ub2aub27.ub39_2.ub39_3 alignment = ub2aub27.ub39_2.ହ;
            ub24_2 measurePolicy = ub20_2.ଣ(alignment.ଚ(), false, $composer, 0);
            $composer.ଠ(1376089335);
            ub1d_2 density = $composer.ଞ(ub2f_2.ଜ());
            ub71ub5f.ub21_2 layoutDirection = $composer.ଞ(ub2f_2.ଠ());
            ub17ub23.ub39_2.ub39_3 nodeCompanion = ub17ub23.ub39_2.ଝ;
            ub1cub1f.ub39_2<ub17ub23.ub39_2> factory = nodeCompanion.ହ();
            ub18_2<ub21ub19_2<ub17ub23.ub39_2>, ub23_2, Integer, ub17_2> materialized = ub15ub1a.ub18_2.ହ(barModifier);
            if (!($composer.ଶ() instanceof ub2e.ub20_2)) {
                ub1a_2.ଢ();
            }
            $composer.ପ();
            // The factory is passed only on the ୟ() branch; the other branch takes no factory.
            if ($composer.ୟ()) {
                $composer.ଭ(factory);
            } else {
                $composer.ନ();
            }
            $composer.ଖ();
            ub23_2 updater = ub16ub1b_2.ହ($composer);
            // Measure policy, density and layout direction are written in this order, using the
            // values read just above.
            ub16ub1b_2.ଢ(updater, measurePolicy, nodeCompanion.ଝ());
            ub16ub1b_2.ଢ(updater, density, nodeCompanion.ଢ());
            ub16ub1b_2.ଢ(updater, layoutDirection, nodeCompanion.ଜ());
            $composer.ଚ();
            materialized.invoke(ub21ub19_2.ହ(ub21ub19_2.ଢ($composer)), $composer, 0);
            $composer.ଠ(2058660585);
            $composer.ଠ(-1253629305);
            ub2a.ub30_2 boxScope = ub2a.ub15_2.ହ;
            ub2e_2 arrow = ub27ub1d.ub39_2.ହ(ub2e_2.ହ,
                    com.quarolix.server.ctsrapid.R.drawable.chx_back_arrow_left, $composer, 8);
            ub30_2.ub39_2 modifierCompanion = ub30_2.ଣ;
            // The same 48 used for the bar height also sizes the clickable arrow box.
            ub30_2 iconModifier = ub33_2.ଵ(modifierCompanion, ub15_2.ଠ(height));
            $composer.ଠ(-3686930);
            // The click lambda is rebuilt only when onBackPress differs or the slot still holds
            // the empty sentinel. Otherwise the stored instance is reused, so the clickable gets
            // the same object across recompositions.
            boolean dirty = $composer.ବ(onBackPress);
            Object onBackClick = $composer.ର();
            if (dirty || onBackClick == ub23_2.ହ.ହ()) {
                final class BackPressLambda extends ub5f_2 implements ub1cub1f.ub39_2 {
                    public final ub1cub1f.ub39_2<ub17_2> $onBackPress;

                    public BackPressLambda(ub1cub1f.ub39_2<ub17_2> callback) {
                        super(0);
                        $onBackPress = callback;
                    }

                    @Override
                    public Object invoke() {
                        invokeCallback();
                        return ub17_2.ହ;
                    }

                    public final void invokeCallback() {
                        $onBackPress.invoke();
                    }
                }
                onBackClick = new BackPressLambda(onBackPress);
                $composer.ୱ(onBackClick);
            }
            $composer.ଯ();
            ub2b_2.ଢ(arrow, "返回图标",
                    ub24.ub20_2.ଠ(iconModifier, false, null, null, (ub1cub1f.ub39_2) onBackClick, 7, null), alignment.ଝ(),
                    ub1c_2.ହ.ଜ(), 0.0F, null, $composer, 56, 96);
            // Passes only the title's slot on: bits 6-8 are shifted down and masked with 0xe, so a
            // changed title (256) arrives as 4.
            ub2f.ub18_2.ଜ(title, boxScope.ହ(modifierCompanion, alignment.ଢ()), ub2a_2.ଢ.ର(), ub71ub5f.ub17_2.ଜ(16), null, null,
                    null, 0L, null, null, 0L, 0, false, 0, null, null, $composer, changed >> 6 & 0xe | 0xc00, 64, 65520);
            $composer.ଯ();
            $composer.ଯ();
            $composer.ଥ();
            $composer.ଯ();
            $composer.ଯ();
        }
        ub35ub37_2 restartScope = $composer.ଳ();
        if (restartScope != null) {
            final class BackTitleBarRestart extends ub5f_2 implements ub1cub1f.ub17_2 {
                public final ub30_2 $modifier;
                public final ub1cub1f.ub39_2<ub17_2> $onBackPress;
                public final String $title;
                public final int $$changed;
                public final int $$default;

                public BackTitleBarRestart(ub30_2 modifierArg, ub1cub1f.ub39_2<ub17_2> onBackPressArg, String titleArg,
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
                    invoke((ub23_2) composerArg, ((Number) changedArg).intValue());
                    return ub17_2.ହ;
                }

                public final void invoke(ub23_2 composerArg, int changedArg) {
                    // The caller's original $changed is replayed with bit 0 set, together with the
                    // original $default, so a re-run re-derives defaults the same way.
                    TopBarKt.BackTitleBar($modifier, $onBackPress, $title, composerArg, $$changed | 1, $$default);
                }
            }
            // Registered after both the skip path and the run path. When no scope is returned,
            // nothing is scheduled.
            restartScope.ହ(new BackTitleBarRestart(modifier2, onBackPress, title, $changed, $default));
        }
    }

    // Clickable box whose content scales down to 0.8 while the interaction state is active.
    public static final void ClickableContainer(ub1cub1f.ub39_2<ub17_2> onClick, ub30_2 modifier,
            ub18_2<? super ub2a.ub30_2, ? super ub23_2, ? super Integer, ub17_2> content, ub23_2 composer, int $changed, int $default) {
        ub21_2.ଠ(onClick, "onClick");
        ub21_2.ଠ(content, "content");
        ub23_2 $composer = composer.ଧ(-350163893);
        int changed;
        // Here onClick takes slot 0 and $default bit 1, modifier takes slot 1 and bit 2, and
        // content takes slot 2 and bit 4.
        if (($default & 1) != 0) {
            changed = $changed | 6;
        } else if (($changed & 0xe) == 0) {
            changed = ($composer.ବ(onClick) ? 4 : 2) | $changed;
        } else {
            changed = $changed;
        }
        int modifierDefault = $default & 2;
        ub30_2 modifier2;
        if (modifierDefault != 0) {
            changed |= 0x30;
            modifier2 = modifier;
        } else if (($changed & 0x70) == 0) {
            modifier2 = modifier;
            changed |= $composer.ବ(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        if (($default & 4) != 0) {
            changed |= 0x180;
        } else if (($changed & 0x380) == 0) {
            changed |= $composer.ବ(content) ? 256 : 128;
        }
        // Skip when no argument changed and the composer allows skipping.
        if ((changed & 0x2db ^ 0x92) == 0 && $composer.ସ()) {
            $composer.ଝ();
        } else {
            // Replaced only on the run path; on the skip path the caller's value is passed to the
            // restart as given.
            if (modifierDefault != 0) {
                modifier2 = ub30_2.ଣ;
            }
            $composer.ଠ(-3687241);
            Object rememberedSource = $composer.ର();
            ub23_2.ub39_2 composerCompanion = ub23_2.ହ;
            // Created only when the slot is empty, with no argument check. One source therefore
            // lives for the whole call site, and the scale read and the clickable share that
            // instance.
            if (rememberedSource == composerCompanion.ହ()) {
                rememberedSource = ub71.ub30_2.ହ();
                $composer.ୱ(rememberedSource);
            }
            $composer.ଯ();
            ub71.ub15_2 interactionSource = (ub71.ub15_2) rememberedSource;
            ub30_2 scaledModifier = ub16ub18.ub39_2.ହ(ub30_2.ଣ,
                    ((Boolean) ub35_2.ହ(interactionSource, $composer, 6).getValue()).booleanValue() ? 0.8F : 1.0F);
            $composer.ଠ(-3686930);
            boolean dirty = $composer.ବ(onClick);
            Object clickAction = $composer.ର();
            // Same reuse rule as the interaction source, except it is also rebuilt whenever
            // onClick differs.
            if (dirty || clickAction == composerCompanion.ହ()) {
                final class ClickLambda extends ub5f_2 implements ub1cub1f.ub39_2 {
                    public final ub1cub1f.ub39_2<ub17_2> $onClick;

                    public ClickLambda(ub1cub1f.ub39_2<ub17_2> callback) {
                        super(0);
                        $onClick = callback;
                    }

                    @Override
                    public Object invoke() {
                        invokeCallback();
                        return ub17_2.ହ;
                    }

                    public final void invokeCallback() {
                        $onClick.invoke();
                    }
                }
                clickAction = new ClickLambda(onClick);
                $composer.ୱ(clickAction);
            }
            $composer.ଯ();
            ub30_2 clickableModifier = ub24.ub20_2.ଜ(scaledModifier, interactionSource, null, false, null, null,
                    (ub1cub1f.ub39_2) clickAction, 28, null);
            $composer.ଠ(-1990474327);
            ub2aub27.ub39_2.ub39_3 alignment = ub2aub27.ub39_2.ହ;
            ub24_2 measurePolicy = ub20_2.ଣ(alignment.ଚ(), false, $composer, 0);
            $composer.ଠ(1376089335);
            ub1d_2 density = $composer.ଞ(ub2f_2.ଜ());
            ub71ub5f.ub21_2 layoutDirection = $composer.ଞ(ub2f_2.ଠ());
            ub17ub23.ub39_2.ub39_3 nodeCompanion = ub17ub23.ub39_2.ଝ;
            ub1cub1f.ub39_2<ub17ub23.ub39_2> factory = nodeCompanion.ହ();
            ub18_2<ub21ub19_2<ub17ub23.ub39_2>, ub23_2, Integer, ub17_2> materialized = ub15ub1a.ub18_2.ହ(clickableModifier);
            if (!($composer.ଶ() instanceof ub2e.ub20_2)) {
                ub1a_2.ଢ();
            }
            $composer.ପ();
            if ($composer.ୟ()) {
                $composer.ଭ(factory);
            } else {
                $composer.ନ();
            }
            $composer.ଖ();
            ub23_2 updater = ub16ub1b_2.ହ($composer);
            ub16ub1b_2.ଢ(updater, measurePolicy, nodeCompanion.ଝ());
            ub16ub1b_2.ଢ(updater, density, nodeCompanion.ଢ());
            ub16ub1b_2.ଢ(updater, layoutDirection, nodeCompanion.ଜ());
            $composer.ଚ();
            materialized.invoke(ub21ub19_2.ହ(ub21ub19_2.ଢ($composer)), $composer, 0);
            $composer.ଠ(2058660585);
            $composer.ଠ(-1253629305);
            ub2a.ub15_2 boxScope = ub2a.ub15_2.ହ;
            ub2aub27.ub39_2 innerAlignment = alignment.ଢ();
            // Inner box carries the caller's modifier and hosts the content.
            int boxChanged = changed << 3 & 0x1c00 | changed >> 3 & 0xe;
            $composer.ଠ(-1990474327);
            int policyChanged = boxChanged >> 3;
            ub24_2 innerMeasurePolicy = ub20_2.ଣ(innerAlignment, false, $composer, policyChanged & 0x70 | policyChanged & 0xe);
            $composer.ଠ(1376089335);
            ub1d_2 innerDensity = $composer.ଞ(ub2f_2.ଜ());
            ub71ub5f.ub21_2 innerLayoutDirection = $composer.ଞ(ub2f_2.ଠ());
            ub1cub1f.ub39_2<ub17ub23.ub39_2> innerFactory = nodeCompanion.ହ();
            ub18_2<ub21ub19_2<ub17ub23.ub39_2>, ub23_2, Integer, ub17_2> innerMaterialized = ub15ub1a.ub18_2.ହ(modifier2);
            int nodeChanged = (boxChanged << 3 & 0x70) << 9 & 0x1c00;
            if (!($composer.ଶ() instanceof ub2e.ub20_2)) {
                ub1a_2.ଢ();
            }
            $composer.ପ();
            if ($composer.ୟ()) {
                $composer.ଭ(innerFactory);
            } else {
                $composer.ନ();
            }
            $composer.ଖ();
            ub23_2 innerUpdater = ub16ub1b_2.ହ($composer);
            ub16ub1b_2.ଢ(innerUpdater, innerMeasurePolicy, nodeCompanion.ଝ());
            ub16ub1b_2.ଢ(innerUpdater, innerDensity, nodeCompanion.ଢ());
            ub16ub1b_2.ଢ(innerUpdater, innerLayoutDirection, nodeCompanion.ଜ());
            $composer.ଚ();
            innerMaterialized.invoke(ub21ub19_2.ହ(ub21ub19_2.ଢ($composer)), $composer, nodeChanged >> 3 & 0x70);
            $composer.ଠ(2058660585);
            $composer.ଠ(-1253629305);
            if ((nodeChanged >> 9 & 0xe & 0xb ^ 2) == 0 && $composer.ସ()) {
                $composer.ଝ();
            } else {
                // The content's slot is shifted from bits 9-11 down to bits 3-5. The 6 marks the
                // scope argument the same way defaulted arguments are marked above. For 2050 this
                // passes 32 | 6 = 38.
                content.invoke(boxScope, $composer, boxChanged >> 6 & 0x70 | 6);
            }
            // These closes mirror, in reverse, the groups opened for the outer box and then the
            // inner box.
            $composer.ଯ();
            $composer.ଯ();
            $composer.ଥ();
            $composer.ଯ();
            $composer.ଯ();
            $composer.ଯ();
            $composer.ଯ();
            $composer.ଥ();
            $composer.ଯ();
            $composer.ଯ();
        }
        ub35ub37_2 restartScope = $composer.ଳ();
        if (restartScope != null) {
            final class ClickableContainerRestart extends ub5f_2 implements ub1cub1f.ub17_2 {
                public final ub1cub1f.ub39_2<ub17_2> $onClick;
                public final ub30_2 $modifier;
                public final ub18_2<ub2a.ub30_2, ub23_2, Integer, ub17_2> $content;
                public final int $$changed;
                public final int $$default;

                public ClickableContainerRestart(ub1cub1f.ub39_2<ub17_2> onClickArg, ub30_2 modifierArg,
                        ub18_2<? super ub2a.ub30_2, ? super ub23_2, ? super Integer, ub17_2> contentArg, int changedArg, int defaultArg) {
                    super(2);
                    $onClick = onClickArg;
                    $modifier = modifierArg;
                    // The cast narrows the wildcard type so the stored content can be passed back
                    // into ClickableContainer on restart.
                    $content = (ub18_2<ub2a.ub30_2, ub23_2, Integer, ub17_2>) contentArg;
                    $$changed = changedArg;
                    $$default = defaultArg;
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((ub23_2) composerArg, ((Number) changedArg).intValue());
                    return ub17_2.ହ;
                }

                public final void invoke(ub23_2 composerArg, int changedArg) {
                    TopBarKt.ClickableContainer($onClick, $modifier, $content, composerArg, $$changed | 1, $$default);
                }
            }
            restartScope.ହ(new ClickableContainerRestart(onClick, modifier2, content, $changed, $default));
        }
    }
}
