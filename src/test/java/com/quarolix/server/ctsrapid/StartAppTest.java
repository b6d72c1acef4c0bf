/*
 * Launches the app as the launcher would and follows the chain of activities the first start
 * opens. Each activity is built and resumed from the intent the previous one started. The main
 * looper is then run forward so delayed posts fire, and screen prints its visible texts from both
 * views and Compose semantics and saves a PNG. The loop stops when an activity stays open or after
 * six steps, and the test reports that last activity and screenshot.
 */
package com.quarolix.server.ctsrapid;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.INetworkStatsService;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import java.time.Duration;
import java.util.List;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowServiceManager;

/**
 * "Start the app" under Robolectric: the Application class and the MAIN/LAUNCHER activity are the ones in
 * AndroidManifest.xml.
 *   mvn -q test -Dtest=StartAppTest
 * It prints the texts each screen of the start shows (views and Compose) and the activity it ends on, and saves
 * each as PNG in ${screenshot.dir} (start-N-Name.png; start.png is the last).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartAppTest {

    @Test
    @SuppressWarnings("unchecked")
    public void startLauncherActivityAndScreenshot() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The device's network stats service (the home tab reads it), which Robolectric does not register.
        ShadowServiceManager.addBinderService(Context.NETWORK_STATS_SERVICE, INetworkStatsService.class, new INetworkStatsService.Default());
        // getLaunchIntentForPackage resolves the MAIN/LAUNCHER activity from the merged manifest
        // and returns null when there is none, hence the assert.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("no MAIN/LAUNCHER activity in the manifest", launch);
        Intent intent = launch;
        Activity activity = null;
        File png = null;
        // Follows the screens as a user sees them at the first start: each screen that closes itself and
        // opens the next (splash, privacy consent, splash again) is followed, up to the first screen that
        // stays, which is the one the start ends on. On the consent screen the agree button is pressed.
        for (int step = 1; intent != null && step <= 6; step++) {
            // The intent's component names the activity class; the cast is unchecked because
            // Class.forName returns Class<?>.
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // setup takes the activity through create, start, resume and visible, so it is laid
            // out before the screenshot.
            activity = Robolectric.buildActivity(cls, intent).setup().get();
            // The splash keeps its minimum time on a delayed post.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
            png = screen(app, activity, step);
            // Only an activity that finished itself is followed; getNextStartedActivity removes
            // the intent from the application's queue, so each started intent is read once.
            intent = activity.isFinishing() ? shadowOf(app).getNextStartedActivity() : null;
            // The consent screen's agree button is its title_text.
            int agree = activity.getResources().getIdentifier("title_text", "id", app.getPackageName());
            // agree is 0 when no such resource id exists, and the findViewById check excludes
            // screens without that view, so the press happens only on a screen that stayed open
            // and has it.
            if (intent == null && !activity.isFinishing() && agree != 0 && activity.findViewById(agree) != null) {
                System.out.println("PRESS agree on " + cls.getSimpleName());
                activity.findViewById(agree).performClick();
                // The same four seconds lets the consent handling and any delayed opening of the
                // next screen run before its intent is read.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
                intent = shadowOf(app).getNextStartedActivity();
            }
        }
        // Anything still queued after the loop was started by the last screen as well; it is
        // printed, not followed.
        Intent opened = shadowOf(app).getNextStartedActivity();
        if (opened != null) {
            System.out.println("ALSO OPENED " + (opened.getComponent() != null ? opened.getComponent().getClassName() : opened.getAction()));
        }
        // activity and png are set in the first step, which always runs because launch was
        // asserted non-null.
        System.out.println("STARTED application=" + app.getClass().getName() + " activity=" + activity.getClass().getName()
                + " screenshot=" + png.getAbsolutePath());
    }

    /** Prints what the screen shows and saves it as start-N-Name.png and start.png. */
    private static File screen(Application app, Activity activity, int step) throws Exception {
        // The decor view holds both the app's views and any Compose host, so one walk covers both.
        View root = activity.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collectTexts(root, texts);
        String name = activity.getClass().getSimpleName();
        System.out.println("SCREEN " + step + " " + name + (activity.isFinishing() ? " (closing)" : "") + " shows:" + texts);
        // A zero size means nothing was laid out, and createBitmap rejects a zero width or height.
        assertTrue(root.getWidth() > 0 && root.getHeight() > 0);
        Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        // The directory comes from the screenshot.dir system property, defaulting to
        // target/screenshots relative to the working directory.
        File dir = new File(System.getProperty("screenshot.dir", "target/screenshots"));
        dir.mkdirs();
        File png = new File(dir, "start.png");
        // The same bitmap is written twice: under a per-step name, for example start-2-Name.png
        // for the second screen, and over start.png, which therefore ends up holding the last
        // screen.
        for (File file : new File[] {new File(dir, "start-" + step + "-" + name + ".png"), png}) {
            try (FileOutputStream out = new FileOutputStream(file)) {
                assertTrue(bmp.compress(Bitmap.CompressFormat.PNG, 100, out));
            }
        }
        return png;
    }

    private static void collectTexts(View view, StringBuilder out) {
        // A view that is not VISIBLE is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" [").append(((TextView) view).getText()).append(']');
        }
        // A Compose host can also be a ViewGroup, so its child views are walked below as well; its
        // texts come from the unmerged tree, where each Text keeps its own node.
        if (view instanceof ViewRootForTest) {
            collectTexts(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), out);
            }
        }
    }

    private static void collectTexts(SemanticsNode node, StringBuilder out) {
        // getOrElseNullable is the Java-callable lookup; the default lambda gives null for nodes
        // without a Text property.
        List<AnnotatedString> text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (text != null) {
            for (AnnotatedString string : text) {
                out.append(" [").append(string.getText()).append(']');
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            collectTexts(child, out);
        }
    }
}
