/*
 * Robolectric tests that open MainActivity past its first-start steps, click entries on the home
 * and tools tabs, and check the class name of the activity each entry starts. Home entries are
 * Compose semantics nodes found by text or content description and clicked through their OnClick
 * action. Tools entries are RecyclerView rows and bound views. For the file categories, a
 * temporary folder is filled with known files and becomes FileDataProvider's root before the
 * screen opens.
 */
package app.ui

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.pm.PackageInfo
import android.net.INetworkStatsService
import android.os.Looper
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import app.dialog.PermissionDialog
import com.quarolix.server.ctsrapid.R
import com.quarolix.server.ctsrapid.module.Screens
import com.quarolix.server.ctsrapid.module.ash.WifiAshRemovalActivity
import com.quarolix.server.ctsrapid.module.battery.BatteryCheckActivity
import com.quarolix.server.ctsrapid.module.clean.accelerate.WifiAccelerateActivity
import com.quarolix.server.ctsrapid.module.clean.garbage.WifiGarbageCleanActivity
import com.quarolix.server.ctsrapid.module.clean.wechat.WifiPellaNiaActivity
import com.quarolix.server.ctsrapid.module.expand.NetCheckUpActivity
import com.quarolix.server.ctsrapid.module.expand.StrongSignalActivity
import com.quarolix.server.ctsrapid.module.filemanager.FileManagerActivity
import com.quarolix.server.ctsrapid.module.filemanager.FileManagerDuplicateFileActivity
import com.quarolix.server.ctsrapid.module.gametest.RuYiGameTestActivity
import com.quarolix.server.ctsrapid.module.home.MainActivity
import com.quarolix.server.ctsrapid.module.netscore.NetworkSoreTestActivity
import com.quarolix.server.ctsrapid.module.onekeyup.OneKeyAddSpeedActivityActivity
import com.quarolix.server.ctsrapid.module.phonenumber.PhoneNumberActivity
import com.quarolix.server.ctsrapid.module.power.WifiPowerRetrenchActivity
import com.quarolix.server.ctsrapid.module.settings.SettingsActivity
import com.quarolix.server.ctsrapid.module.traffic.RuYiTrafficActivity
import com.quarolix.server.ctsrapid.module.video.WifiCaldeTorActivity
import com.quarolix.server.ctsrapid.module.wifidefense.WifiDefenseMainActivity
import com.quarolix.server.ctsrapid.module.wifimanager.WifiManagerActivity
import com.quarolix.server.ctsrapid.module.wifispeed.WifiNetSpeedActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowServiceManager
import org.robolectric.shadows.ShadowToast
import prefs.SharedPrefs
import provider.FileDataProvider
import java.io.File
import java.io.RandomAccessFile
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainTabsEntriesTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * The getter fetches the main looper's shadow on each use.
     */
    private val looper get() = shadowOf(Looper.getMainLooper())

    @get:Rule
    val folder = TemporaryFolder()

    @Before
    fun setUp() {
        // The device's network stats service, which Robolectric does not register; its queries fail (no data).
        ShadowServiceManager.addBinderService(Context.NETWORK_STATS_SERVICE, INetworkStatsService::class.java, INetworkStatsService.Default())
    }

    /** The main screen after its first start (the permission request and the guide are the start test's). */
    private fun openMain(): MainActivity {
        SharedPrefs.putBoolean("show_first_guide", true)
        SharedPrefs.putBoolean("first_perm_requested", true)
        // setup() takes the activity through create, start, resume and visible before the test
        // touches its tabs.
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    private fun started(activity: MainActivity): String? {
        // Idling first lets the click's posted work run. nextStartedActivity removes the intent it
        // returns, so null means nothing started since the last check.
        looper.idle()
        return shadowOf(activity).nextStartedActivity?.component?.className
    }

    /** Clicks the home tab's element that shows [label] (its text or its image's description). */
    private fun clickHome(activity: MainActivity, label: String) {
        // first() throws if no clickable node matches, which fails the test at that label. Text
        // must equal the label exactly, while the description only has to contain it.
        val node = Screens.semanticsNodes(activity.homeTab.requireView()).first {
            it.config.getOrNull(SemanticsActions.OnClick) != null &&
                (it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { text -> text.text == label } ||
                    label in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty())
        }
        // The OnClick action is invoked directly, without touch dispatch.
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    @Test
    fun eachHomeTabToolOpensItsScreen() {
        // All four permissions are granted up front so no tool stops to ask. Screens.onWifi is
        // called before the main screen opens.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        Screens.onWifi()
        val activity = openMain()
        // linkedMapOf keeps the order of insertion, so every click is paired with its own expected
        // screen. The label also serves as the assert message.
        val entries = linkedMapOf(
            "清理图标" to WifiGarbageCleanActivity::class.java,
            "设置图标" to SettingsActivity::class.java,
            "立即检测" to RuYiTrafficActivity::class.java,
            "立即增强" to StrongSignalActivity::class.java,
            "连接WIFI" to WifiManagerActivity::class.java,
            "网络测速" to WifiNetSpeedActivity::class.java,
            "网络体检" to NetCheckUpActivity::class.java,
            "归属地查询" to PhoneNumberActivity::class.java,
            "游戏测速" to RuYiGameTestActivity::class.java,
            "蹭网检测" to WifiDefenseMainActivity::class.java,
        )
        for ((label, screen) in entries) {
            clickHome(activity, label)
            assertEquals(label, screen.name, started(activity))
        }
        // The card leads to the score test or, while the network can be sped up, to the speed-up.
        activity.homeTab.onRecommendClick()
        // The expectation follows needsSpeedUp() when the assertion runs, so the test holds in
        // either network state.
        val recommended = if (OneKeyAddSpeedActivityActivity.Companion().needsSpeedUp()) OneKeyAddSpeedActivityActivity::class.java
            else NetworkSoreTestActivity::class.java
        assertEquals(recommended.name, started(activity))
    }

    @Test
    fun aHomeToolThatNeedsLocationAsksFirstAndOpensOnTheGrant() {
        val activity = openMain()
        clickHome(activity, "连接WIFI")
        // Without the location grant nothing starts, and the latest dialog is a PermissionDialog
        // that is showing.
        assertNull(started(activity))
        assertTrue(ShadowDialog.getLatestDialog() is PermissionDialog && ShadowDialog.getLatestDialog().isShowing)

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // The permission is granted on the shadow first. Request code 1 with result 0
        // (PERMISSION_GRANTED) then opens the tool.
        activity.homeTab.onRequestPermissionsResult(1, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), intArrayOf(0))
        assertEquals(WifiManagerActivity::class.java.name, started(activity))
    }

    @Test
    fun eachToolsTabFeatureAndFileCategoryOpensItsScreen() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        for (name in listOf("com.tencent.mm", "com.ss.android.ugc.aweme", "com.smile.gifmaker")) {
            shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = name })
        }
        // One file of each kind but audio.
        val root = folder.root
        // The root is set before the main screen opens, so the category scan reads only this
        // folder.
        FileDataProvider.getInstance().root = root
        // The expected sizes follow from these files: video 2B, image 1B and no audio (0B).
        // Documents total 12B, since the 4-byte pdf and both 4-byte txt copies count. The two
        // identical copies make 8B of duplicates.
        for ((path, content) in listOf("DCIM/a.jpg" to "a", "Movies/b.mp4" to "bb",
            "Documents/d.pdf" to "dddd", "one/copy.txt" to "same", "two/copy.txt" to "same")) {
            File(root, path).apply { parentFile!!.mkdirs() }.writeText(content)
        }
        // setLength makes a file of exactly BIG_FILE_SIZE bytes without writing it. It is shown as
        // 10.5MB in the big-file row.
        RandomAccessFile(File(root, "big.bin"), "rw").use { it.setLength(FileDataProvider.BIG_FILE_SIZE) }

        val activity = openMain()
        // Clicking action_tools switches to the tools tab before its bindings are read.
        activity.findViewById<View>(R.id.action_tools)!!.performClick()
        val tools = activity.toolsTab
        val grid = tools.binding.topList
        // Two grid items lead to WifiCaldeTorActivity, so the list is indexed by grid position
        // rather than by screen.
        val features = listOf(WifiPellaNiaActivity::class.java, WifiCaldeTorActivity::class.java,
            WifiCaldeTorActivity::class.java, WifiPowerRetrenchActivity::class.java, WifiAshRemovalActivity::class.java,
            BatteryCheckActivity::class.java)
        for ((index, screen) in features.withIndex()) {
            // Each grid click follows 600 ms of advanced looper time.
            looper.idleFor(Duration.ofMillis(600))
            grid.getChildAt(index).performClick()
            assertEquals("feature $index", screen.name, started(activity))
        }

        val categories = tools.binding.bottomList
        val deadline = System.currentTimeMillis() + 10_000
        // The loop waits up to 10 s of real time until no row reads "-". Sleeping lets work off
        // the main thread continue, and idling delivers its results to the rows.
        while ("-" in sizes(categories) && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            looper.idle()
        }
        assertEquals(listOf("2B", "1B", "0B", "12B", "10.5MB", "8B"), sizes(categories))
        // Audio has no files, so its row shows a toast and starts nothing.
        categories.getChildAt(2).performClick()
        assertEquals("暂无" + app.getString(R.string.file_audio), ShadowToast.getTextOfLatestToast())
        assertNull(started(activity))
        val types = listOf("media_type_video", "media_type_image", "media_type_doc", "media_type_bigfile")
        for ((index, type) in types.withIndex()) {
            // Index 2 (audio) is skipped: positions 0 and 1 map to themselves, and the later types
            // go to 3 and 4.
            categories.getChildAt(if (index < 2) index else index + 1).performClick()
            val intent = shadowOf(activity).nextStartedActivity
            assertEquals(FileManagerActivity::class.java.name, intent.component!!.className)
            assertEquals(type, intent.getStringExtra("media_type"))
        }
        // Row 5 opens the duplicates screen rather than FileManagerActivity.
        categories.getChildAt(5).performClick()
        assertEquals(FileManagerDuplicateFileActivity::class.java.name, started(activity))

        tools.binding.actionButton.performClick()
        assertEquals(WifiAccelerateActivity::class.java.name, started(activity))
        tools.binding.coverImage.performClick()
        assertEquals(SettingsActivity::class.java.name, started(activity))
    }

    /**
     * Rows without a tv_size view, or with no text in it, read as "-", which keeps the wait loop
     * going.
     */
    private fun sizes(list: RecyclerView): List<String> = (0 until list.childCount).map {
        list.getChildAt(it).findViewById<android.widget.TextView>(R.id.tv_size)?.text?.toString() ?: "-"
    }
}
