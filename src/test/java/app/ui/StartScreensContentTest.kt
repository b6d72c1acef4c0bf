/*
 * Checks two start-screen pieces under Robolectric by reading the Compose semantics that
 * Screens.semanticsNodes gathers from the window's decor view. One test adds the splash fragment
 * and checks its texts. The other composes two PressBox buttons, reads each clickable node's text
 * and invokes its click action to prove the lambdas run. Both idle the main looper after setup so
 * that composition and the fragment commit have settled before the tree is read.
 */
package app.ui

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import com.quarolix.server.ctsrapid.R
import com.quarolix.server.ctsrapid.module.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import widget.PressBox

@RunWith(RobolectricTestRunner::class)
class StartScreensContentTest {

    @Test
    fun splashFragmentShowsTheAppNameAndTheWelcome() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, SplashFragment()).commitNow()
        // Composition runs on posted frames, so without idling the semantics tree can still be
        // empty when it is read.
        shadowOf(Looper.getMainLooper()).idle()

        // Each node's Text property is a list of annotated strings; orEmpty turns nodes without
        // text into no entries, so flatMap yields one flat list of plain strings.
        val texts = Screens.semanticsNodes(activity.window.decorView).flatMap { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
        }
        // Passing the collected texts as the message shows what the splash did display when an
        // expected string is missing.
        assertTrue(texts.toString(), texts.containsAll(listOf("WiFi", activity.getString(R.string.welcome_splash_text))))
    }

    @Test
    fun homeTabPressBoxesShowTheirButtonsAndRunTheirClicks() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The two boxes add different amounts, 1 and 10, so one press of each gives 11 and a box
        // that ran twice or not at all changes the total.
        var clicks = 0
        activity.setContent {
            Column {
                PressBox({ clicks++ }, Modifier, ToolButtonComposables.detectButtonLambda)
                PressBox({ clicks += 10 }, Modifier) { Text("立即连接WiFi") }
            }
        }
        shadowOf(Looper.getMainLooper()).idle()

        // The merged tree folds each box's text into its clickable node, so filtering on OnClick
        // leaves one node per box, in composition order.
        val buttons = Screens.semanticsNodes(activity.window.decorView).filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
        assertEquals(listOf("立即检测", "立即连接WiFi"), buttons.map { it.config[SemanticsProperties.Text].single().text })
        // action is nullable in the API; invoking it runs the box's onClick lambda directly,
        // without any touch event.
        buttons.forEach { it.config[SemanticsActions.OnClick].action!!.invoke() }
        assertEquals(11, clicks)
    }
}
