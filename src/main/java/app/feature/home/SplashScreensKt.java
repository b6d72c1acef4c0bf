package app.feature.home;

import androidx.compose.ui.platform.ub2f_2;

import ub15ub1a.ub24_2;

import ub1cub1f.ub18_2;

import app.util.ub17_2;

import ub27ub1d.ub22_2;

import ub2a.ub15_2;
import ub2a.ub20_2;
import ub2a.ub25_2;
import ub2a.ub2b_2;
import ub2a.ub33_2;
import ub2a.ub38ub1d_2;

import ub2aub27.ub30_2;
import ub2aub27.ub39_2;

import ub2dub2c.ub35_2;

import ub2dub35.ub5f_2;

import ub2e.ub16ub1b_2;
import ub2e.ub1a_2;
import ub2e.ub21ub19_2;
import ub2e.ub23_2;
import ub2e.ub35ub37_2;

import ub36ub30.ub2a_2;
import ub36ub30.ub2e_2;

import ub71ub5f.ub21_2;

public final class SplashScreensKt {

    /**
     * Emits SplashScreen first, then the exit text in the same parent node. This order puts the
     * text after the splash content.
     */
    public static final void ExitScreen(ub23_2 $composer, int $changed) {
        ub23_2 composer = $composer.ଧ(1364023376);
        // The skip branch is reachable only when $changed is zero. Restarts pass changed | 1,
        // which is never zero, so they always take the else branch.
        if ($changed == 0 && composer.ସ()) {
            composer.ଝ();
        } else {
            ub30_2.ub39_2 modifier = ub30_2.ଣ;
            ub30_2 fillModifier = ub33_2.ଚ(modifier, 0.0F, 1, null);
            composer.ଠ(-1990474327);
            ub39_2.ub39_3 alignment = ub39_2.ହ;
            ub24_2 measurePolicy = ub20_2.ଣ(alignment.ଚ(), false, composer, 0);
            composer.ଠ(1376089335);
            ub71ub5f.ub1d_2 density = composer.ଞ(ub2f_2.ଜ());
            ub21_2 layoutDirection = composer.ଞ(ub2f_2.ଠ());
            ub17ub23.ub39_2.ub39_3 node = ub17ub23.ub39_2.ଝ;
            ub1cub1f.ub39_2<ub17ub23.ub39_2> nodeFactory = node.ହ();
            ub18_2<ub21ub19_2<ub17ub23.ub39_2>, ub23_2, Integer, ub17_2> materializer = ub15ub1a.ub18_2.ହ(fillModifier);
            if (!(composer.ଶ() instanceof ub2e.ub20_2)) {
                ub1a_2.ଢ();
            }
            // emit the layout node and apply measure policy, density and layout direction
            composer.ପ();
            if (composer.ୟ()) {
                composer.ଭ(nodeFactory);
            } else {
                composer.ନ();
            }
            composer.ଖ();
            ub23_2 updater = ub16ub1b_2.ହ(composer);
            ub16ub1b_2.ଢ(updater, measurePolicy, node.ଝ());
            ub16ub1b_2.ଢ(updater, density, node.ଢ());
            ub16ub1b_2.ଢ(updater, layoutDirection, node.ଜ());
            composer.ଚ();
            materializer.invoke(ub21ub19_2.ହ(ub21ub19_2.ଢ(composer)), composer, 0);
            composer.ଠ(2058660585);
            composer.ଠ(-1253629305);
            ub2a.ub30_2 boxScope = ub15_2.ହ;
            SplashScreen(composer, 0);
            long fontSize = ub71ub5f.ub17_2.ଜ(20);
            ub35_2 fontWeight = new ub35_2(500);
            long textColor = ub23ub1f.ub39_2.ଢ();
            ub2f.ub18_2.ଜ("正在退出应用…",
                    ub25_2.ଜ(boxScope.ହ(modifier, alignment.ହ()), 0.0F, 0.0F, 0.0F, ub71ub5f.ub15_2.ଠ(50), 7, null), textColor,
                    fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 3462, 64, 65488);
            composer.ଯ();
            composer.ଯ();
            composer.ଥ();
            composer.ଯ();
            composer.ଯ();
        }
        ub35ub37_2 scope = composer.ଳ();
        // When composer.ଳ() returns null, no restart action is registered and this call is not
        // re-run.
        if (scope != null) {
            // re-invokes this composable when its scope is invalidated
            final class ExitScreenRestart extends ub5f_2 implements ub1cub1f.ub17_2 {
                public final int changed;

                public ExitScreenRestart(int changed) {
                    super(2);
                    this.changed = changed;
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((ub23_2) o, ((Number) o1).intValue());
                    return ub17_2.ହ;
                }

                public final void invoke(ub23_2 composer, int i) {
                    // Uses the captured changed value, not i, with bit 0 set so the rerun cannot
                    // take the skip branch.
                    SplashScreensKt.ExitScreen(composer, changed | 1);
                }
            }
            // Captures the caller's $changed so every later rerun starts from the same flags.
            scope.ହ(new ExitScreenRestart($changed));
        }
    }

    /**
     * Emits, in order: a block built with 160.0F, the launcher icon, the app name, the welcome
     * text and a block built with 338.0F.
     */
    public static final void SplashScreen(ub23_2 $composer, int $changed) {
        ub23_2 composer = $composer.ଧ(461371957);
        if ($changed == 0 && composer.ସ()) {
            composer.ଝ();
        } else {
            ub30_2.ub39_2 modifier = ub30_2.ଣ;
            ub30_2 fillModifier = ub33_2.ଚ(modifier, 0.0F, 1, null);
            ub39_2.ub22_2 horizontalAlignment = ub39_2.ହ.ଜ();
            composer.ଠ(-1113031299);
            ub24_2 measurePolicy = ub2a.ub1a_2.ହ(ub2a.ub39_2.ହ.ଜ(), horizontalAlignment, composer, 0);
            composer.ଠ(1376089335);
            ub71ub5f.ub1d_2 density = composer.ଞ(ub2f_2.ଜ());
            ub21_2 layoutDirection = composer.ଞ(ub2f_2.ଠ());
            ub17ub23.ub39_2.ub39_3 node = ub17ub23.ub39_2.ଝ;
            ub1cub1f.ub39_2<ub17ub23.ub39_2> nodeFactory = node.ହ();
            ub18_2<ub21ub19_2<ub17ub23.ub39_2>, ub23_2, Integer, ub17_2> materializer = ub15ub1a.ub18_2.ହ(fillModifier);
            if (!(composer.ଶ() instanceof ub2e.ub20_2)) {
                ub1a_2.ଢ();
            }
            // emit the layout node and apply measure policy, density and layout direction
            composer.ପ();
            if (composer.ୟ()) {
                composer.ଭ(nodeFactory);
            } else {
                composer.ନ();
            }
            composer.ଖ();
            ub23_2 updater = ub16ub1b_2.ହ(composer);
            ub16ub1b_2.ଢ(updater, measurePolicy, node.ଝ());
            ub16ub1b_2.ଢ(updater, density, node.ଢ());
            ub16ub1b_2.ଢ(updater, layoutDirection, node.ଜ());
            composer.ଚ();
            materializer.invoke(ub21ub19_2.ହ(ub21ub19_2.ଢ(composer)), composer, 0);
            composer.ଠ(2058660585);
            composer.ଠ(276693241);
            ub2b_2 columnScope = ub2b_2.ହ;
            ub38ub1d_2.ହ(ub2a.ub23_2.ub39_2.ହ(columnScope, modifier, 160.0F, false, 2, null), composer, 0);
            ub30_2 iconModifier = ub33_2.ଵ(modifier, ub71ub5f.ub15_2.ଠ(80));
            ub24.ub2b_2.ଢ(ub27ub1d.ub39_2.ହ(ub2e_2.ହ, com.quarolix.server.ctsrapid.R.mipmap.ic_launcher,
                    composer, 8), "应用图标", iconModifier, null, null, 0.0F, null, composer, 440, 120);
            // The app name is read from the com.zenralix.policy R class, while the icon and welcome
            // text use the app's own R. Moving either resource means changing the matching R
            // class.
            String appName = ub22_2.ଢ(com.zenralix.policy.R.string.app_name, composer, 0);
            long appNameSize = ub71ub5f.ub17_2.ଜ(22);
            long appNameColor = ub23ub1f.ub39_2.ଢ();
            ub2f.ub18_2.ଜ(appName, ub25_2.ଜ(modifier, 0.0F, ub71ub5f.ub15_2.ଠ(14), 0.0F, 0.0F, 13, null), appNameColor, appNameSize, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 3504, 64, 65520);
            String welcomeText = ub22_2.ଢ(com.quarolix.server.ctsrapid.R.string.welcome_splash_text, composer, 0);
            long welcomeSize = ub71ub5f.ub17_2.ଜ(16);
            long welcomeColor = ub23ub1f.ub39_2.ହ();
            ub2f.ub18_2.ଜ(welcomeText, ub25_2.ଜ(modifier, 0.0F, ub71ub5f.ub15_2.ଠ(10), 0.0F, 0.0F, 13, null), welcomeColor, welcomeSize, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 3504, 64, 65520);
            ub38ub1d_2.ହ(ub2a.ub23_2.ub39_2.ହ(columnScope, modifier, 338.0F, false, 2, null), composer, 0);
            ub2a_2.ଢ.ହ();
            composer.ଯ();
            composer.ଯ();
            composer.ଥ();
            composer.ଯ();
            composer.ଯ();
        }
        ub35ub37_2 scope = composer.ଳ();
        if (scope != null) {
            // re-invokes this composable when its scope is invalidated
            final class SplashScreenRestart extends ub5f_2 implements ub1cub1f.ub17_2 {
                public final int changed;

                public SplashScreenRestart(int changed) {
                    super(2);
                    this.changed = changed;
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((ub23_2) o, ((Number) o1).intValue());
                    return ub17_2.ହ;
                }

                public final void invoke(ub23_2 composer, int i) {
                    // Uses the captured changed value with bit 0 set, so a rerun always takes the
                    // else branch.
                    SplashScreensKt.SplashScreen(composer, changed | 1);
                }
            }
            scope.ହ(new SplashScreenRestart($changed));
        }
    }
}
