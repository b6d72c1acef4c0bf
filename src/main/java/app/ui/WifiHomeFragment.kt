/*
 * Builds the Wi-Fi home screen as a Compose tree inside a fragment: a status header, a
 * recommendation card, traffic and signal cards, and a grid of feature tiles. onCreateView gets
 * the activity-scoped WifiManagerViewModel and records day and score in SharedPrefs. The
 * composition then observes the view model's status and connected-network LiveData into the two
 * lateinit State fields, which the getters and click lambdas read afterwards. onResume refreshes
 * the MutableState fields, and the Compose tree recomposes from them. Clicks pass through
 * location, storage and Wi-Fi checks to dialogs or activities. The request codes they use come
 * back through onRequestPermissionsResult, and code 3 from the location settings screen comes back
 * through onActivityResult.
 */
package app.ui

import app.analytics.Analytics
import android.app.usage.NetworkStatsManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.init.BaseApp
import com.jalritec.module_wifi_manager.WifiStatus
import com.quarolix.server.ctsrapid.R
import com.quarolix.server.ctsrapid.module.clean.garbage.WifiGarbageCleanActivity
import com.quarolix.server.ctsrapid.module.expand.NetCheckUpActivity
import com.quarolix.server.ctsrapid.module.expand.StrongSignalActivity
import com.quarolix.server.ctsrapid.module.gametest.RuYiGameTestActivity
import com.quarolix.server.ctsrapid.module.netscore.NetworkSoreTestActivity
import com.quarolix.server.ctsrapid.module.onekeyup.OneKeyAddSpeedActivityActivity
import com.quarolix.server.ctsrapid.module.phonenumber.PhoneNumberActivity
import com.quarolix.server.ctsrapid.module.settings.SettingsActivity
import com.quarolix.server.ctsrapid.module.traffic.RuYiTrafficActivity
import com.quarolix.server.ctsrapid.module.wifidefense.WifiDefenseMainActivity
import com.quarolix.server.ctsrapid.module.wifimanager.WifiManagerActivity
import com.quarolix.server.ctsrapid.module.wifispeed.WifiNetSpeedActivity
import com.zenralix.matrix.ub1c_2
import app.dialog.ConfirmDialog
import app.dialog.PermissionDialog
import ext.pxToDp
import network.NetworkChecker
import network.WifiInfoProvider
import prefs.SharedPrefs
import theme.ColorButtonText
import theme.ColorTitle
import app.traffic.DataUsageManager
import permission.PermissionHelper
import app.util.AppInstallChecker
import toast.ToastHelper
import wifi.manager.WifiManagerViewModel
import widget.PressBox
import repository.WifiRepository
import service.WifiInfo2
import java.util.Date

/**
 * Holds all screen state in Compose MutableState fields so that writes from lifecycle callbacks
 * trigger recomposition; it needs an attached activity for its view model, dialogs and launches.
 */
class WifiHomeFragment : Fragment() {

    /**
     * Scoped to the host activity through ViewModelProvider(requireActivity()), so other fragments
     * of the same activity get the same instance; NewInstanceFactory needs the view model to have
     * a no-argument constructor.
     */
    lateinit var wifiViewModel: WifiManagerViewModel
    /**
     * Assigned inside setContent on every composition, so reading it before the first composition
     * throws UninitializedPropertyAccessException; reading .value inside a composable makes that
     * composable recompose when the Wi-Fi status LiveData changes.
     */
    lateinit var stateLiveData: State<WifiStatus?>
    /**
     * Assigned the same way as stateLiveData and read by getConnectedSsid, so the SSID text
     * recomposes when the connected-network LiveData emits.
     */
    lateinit var mConnectedWifi: State<WifiInfo2?>
    /**
     * Treated as a pixel height; the header converts it with pxToDp to size the spacers that keep
     * content below the status bar, and it is computed once when the fragment is constructed.
     */
    val statusBarHeight: Int = com.zenralix.matrix.ub1c_2.ୟ(BaseApp.requireApp())
    /**
     * The score is random in 60..80 inclusive and fixed per fragment instance until it is read
     * back from SharedPrefs.
     */
    var score: MutableState<Int> = mutableStateOf((60..80).random())
    /**
     * Stays 0 until onResume reads the stored value from StrongSignalActivity; the signal card
     * shows it only while the status is CONNECTED and shows 0% otherwise.
     */
    var signalStrength: MutableState<Int> = mutableStateOf(0)
    /**
     * Drawn once per fragment instance from 20..40 inclusive, so the percentage the recommend card
     * shows (for example "27%") is the same number passed to the speed-up activity on click.
     */
    val boostPercent: Int = (20..40).random()
    /**
     * Holds the simple class name of the activity the recommend card opens; the getters, the
     * button label and onRecommendClick all compare against simpleName, so both sides of each
     * comparison come from the class itself.
     */
    var targetActivityName: MutableState<String> =
        mutableStateOf(NetworkSoreTestActivity::class.java.simpleName)
    /**
     * Refreshed in onResume, so granting usage access in system settings and returning switches
     * the traffic card from its plain label to the daily amount.
     */
    val trafficSupported: MutableState<Boolean> = mutableStateOf(DataUsageManager.hasUsageStatsPermission())
    /**
     * Set once per view creation from the stored day; it only chooses which text the cleanup tip
     * bubble shows.
     */
    var firstUseToday: MutableState<Boolean> = mutableStateOf(false)
    /**
     * False until onResume asks WifiGarbageCleanActivity whether the cleanup interval has passed;
     * when true, the header shows the caution icon and the tip bubble.
     */
    var garbageStale: MutableState<Boolean> = mutableStateOf(false)
    /**
     * Below API 23 this is -1; the traffic card shows an amount only when the value is above 0, so
     * both -1 and 0 fall back to the plain "流量监控" label.
     */
    var trafficBytes: MutableState<Long> = mutableStateOf(
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            DataUsageManager.getDayMobileBytes(BaseApp.requireApp())
        } else {
            -1L
        }
    )
    /**
     * Loaded once per fragment instance from the app assets and shared by every large number on
     * the screen; createFromAsset throws if the asset cannot be read, which would fail
     * construction of the fragment.
     */
    val akrobatFont: FontFamily = run {
        val typeface = Typeface.createFromAsset(BaseApp.requireApp().resources.assets, "fonts/Akrobat-Black.otf")
        FontFamily(typeface)
    }

    /** 未连接时点击主按钮：检查定位权限与 WiFi 开关后进入 WiFi 列表 */
    var onWifiActionClick: () -> Unit = {
        if (!PermissionHelper.isLocationGranted()) {
            // Request code 5 comes back in onRequestPermissionsResult, where a grant goes straight
            // on to the enable-Wi-Fi dialog.
            showPermissionDialog(5)
        } else if (stateLiveData.value == WifiStatus.DISABLED) {
            // The DISABLED check comes before the repository check, so a radio reported off always
            // gets the enable dialog rather than the network list.
            showEnableWifiDialog()
        } else if (wifiViewModel.wifiRepo?.isWifiEnabled()!!) {
            // The action button is composed only when the status is not CONNECTED, so this guard
            // matters only if the status changes between composition and the click.
            if (stateLiveData.value != WifiStatus.CONNECTED) {
                WifiManagerActivity.start(requireContext(), "home")
            }
        }
    }

    /** 已连接时点击 WiFi 名称：名称不可读时引导打开定位 */
    var onSsidClick: () -> Unit = {
        val ssid = getConnectedSsid()
        if (stateLiveData.value == WifiStatus.CONNECTED) {
            if (!PermissionHelper.isLocationGranted()) {
                // Request code 17 comes back in onRequestPermissionsResult, where a grant opens
                // location settings if location services are off.
                showPermissionDialog(17)
            } else if (ssid != "UNKNOWN" && (ssid != "点击查看WIFI名称" || isLocationEnabled(requireActivity()))) {
                wifiViewModel.wifiRepo?.refresh()
                wifiViewModel.wifiRepo?.scan()
            } else {
                val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                // Checks that some activity resolves the location-settings intent before launching
                // it; if none does, the user gets a toast instead.
                val list = activity?.packageManager?.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
                if (list != null && list.size > 0) {
                    // Request code 3 comes back in onActivityResult, which refreshes and rescans
                    // if location is now on.
                    startActivityForResult(intent, 3)
                } else {
                    ToastHelper.show(context, "请打开gps定位开关")
                }
            }
        }
    }

    /**
     * Runs before the first composition, so the view model and, on API 23 and above, the
     * repository and stats manager are in place before any getter or click handler reads them.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        wifiViewModel = ViewModelProvider(
            requireActivity(),
            ViewModelProvider.NewInstanceFactory(),
        )[WifiManagerViewModel::class.java]

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Below API 23 the view model's wifiRepo is left as it was, so the ?. calls on it in
            // this class do nothing when it is null.
            wifiViewModel.wifiRepo = WifiRepository.getInstance()
            val statsManager = requireActivity().getSystemService(Context.NETWORK_STATS_SERVICE)
                as NetworkStatsManager
            // The trafficBytes initializer ran at construction, before this assignment; onResume
            // recomputes the value after it.
            DataUsageManager.networkStatsManager = statsManager
        }

        // Date().day is the day of the week (0 = Sunday to 6), and only equality with the stored
        // value is tested; the default 0 means a first launch on a Sunday reads as not first use.
        firstUseToday.value = SharedPrefs.getInt("useDay", 0) != Date().day
        SharedPrefs.putInt("useDay", Date().day)
        // Writes the instance's random score before onResume reads "score" back, so the card
        // normally shows this value; for example, a draw of 72 is stored and then displayed as 72.
        SharedPrefs.putInt("score", score.value)

        val view = ComposeView(requireContext())
        view.setContent {
            // observeAsState is composable and must be called during composition; the result goes
            // into fields so that non-composable getters and click lambdas can read the latest
            // status.
            stateLiveData = wifiViewModel.wifiStatusLiveData().observeAsState()
            mConnectedWifi = wifiViewModel.connectedWifiLiveData().observeAsState()
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState()),
            ) {
                // Call order gives the vertical order on screen; renderRecommendCard returns early
                // when not connected and takes no space.
                renderWifiStatusHeader()
                renderRecommendCard()
                renderTrafficAndSignalCards()
                renderFeatureGrid()
            }
        }
        return view
    }

    override fun onResume() {
        super.onResume()

        // Recomputed on every resume so the daily mobile traffic stays current after returning
        // from other screens.
        val bytes = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            DataUsageManager.getDayMobileBytes(requireContext())
        } else {
            -1L
        }
        trafficBytes.value = bytes
        trafficSupported.value = DataUsageManager.hasUsageStatsPermission()
        garbageStale.value = WifiGarbageCleanActivity.isCleanIntervalElapsed()
        // onCreateView has already written "score", so the default 0 shows only if that write is
        // missing.
        score.value = SharedPrefs.getInt("score", 0)
        signalStrength.value = StrongSignalActivity.Companion.getSignalValue()

        // When a speed-up is needed the card targets the speed-up activity; otherwise it falls
        // back to the network score test.
        if (OneKeyAddSpeedActivityActivity.Companion().needsSpeedUp()) {
            targetActivityName.value = OneKeyAddSpeedActivityActivity::class.java.simpleName
        } else {
            targetActivityName.value = NetworkSoreTestActivity::class.java.simpleName
        }
    }

    /** 状态头卡片 */
    fun getWifiStatusIcon(): Int = when (stateLiveData.value) {
        WifiStatus.CONNECTED -> R.drawable.ic_wifi_open
        WifiStatus.UNCONNECTED -> R.drawable.ic_wifi_ununited
        else -> R.drawable.ic_wifi_close
    }

    /**
     * A null status, before the LiveData has a value, falls to the "WiFi未连接" text.
     */
    fun getWifiStatusText(): String = when (stateLiveData.value) {
        WifiStatus.CONNECTED -> "当前连接WiFi"
        WifiStatus.DISABLED -> "WiFi未开启"
        WifiStatus.ENABLING -> "WIFI开启中..."
        else -> "WiFi未连接"
    }

    /**
     * CONNECTED maps to an empty string because the action button is not composed in that state.
     */
    fun getWifiActionText(): String = when (stateLiveData.value) {
        WifiStatus.CONNECTED -> ""
        WifiStatus.DISABLED -> "立即开启WIFI"
        WifiStatus.ENABLING -> "正在打开..."
        else -> "立即连接WiFi"
    }

    /** 推荐卡片 */
    fun getRecommendText(): String = when {
        targetActivityName.value == NetworkSoreTestActivity::class.java.simpleName -> "当前网络得分"
        targetActivityName.value == OneKeyAddSpeedActivityActivity::class.java.simpleName -> {
            if (OneKeyAddSpeedActivityActivity.Companion().needsSpeedUp()) {
                "当前网络可提速"
            } else {
                "当前网络速度极好"
            }
        }
        else -> ""
    }

    fun getRecommendIcon(): Int = when {
        targetActivityName.value == NetworkSoreTestActivity::class.java.simpleName -> R.drawable.ic_expedite
        else -> R.drawable.ic_expedite_rocket
    }

    /**
     * Score target shows the score, for example "72"; the speed-up target shows the percentage,
     * for example "27%", only while a speed-up is still needed, and otherwise an empty string.
     */
    fun getRecommendValue(): String = when {
        targetActivityName.value == NetworkSoreTestActivity::class.java.simpleName -> "${score.value}"
        targetActivityName.value == OneKeyAddSpeedActivityActivity::class.java.simpleName &&
            OneKeyAddSpeedActivityActivity.Companion().needsSpeedUp() -> "$boostPercent%"
        else -> ""
    }

    /** 头部：背景图、清理入口、设置入口与 WiFi 状态 */
    @Composable
    fun renderWifiStatusHeader() {
        // IntrinsicSize.Min gives the box the background image's height, so the two overlaid
        // columns share that height; at 360dp wide the 1.143 ratio gives about 315dp.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min),
        ) {
            Image(
                bitmap = ImageBitmap.imageResource(id = R.drawable.ic_head_bj),
                contentDescription = "头部WIFI背景图",
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1.143f),
                contentScale = ContentScale.FillBounds,
            )
            Column(modifier = Modifier.fillMaxWidth()) {
                // The status-bar height plus 15dp pushes the cleanup and settings row below the
                // system status bar.
                Spacer(modifier = Modifier.height((pxToDp(statusBarHeight) + 15).dp))
                Row(modifier = Modifier.fillMaxWidth()) {
                    Column {
                        val cleanIcon = if (garbageStale.value) {
                            ImageBitmap.imageResource(id = R.drawable.ic_head_caution)
                        } else {
                            ImageBitmap.imageResource(id = R.drawable.ic_head_clean)
                        }
                        Image(
                            bitmap = cleanIcon,
                            contentDescription = "清理图标",
                            modifier = Modifier
                                .offset(x = 18.5.dp)
                                .clickable {
                                    Analytics.logEvent("event_trash_clean_click", "location", "home_top")
                                    // Request code 4 comes back in onRequestPermissionsResult,
                                    // which opens the cleanup screen once storage is granted.
                                    if (PermissionHelper.isStorageGranted()) {
                                        WifiGarbageCleanActivity.start(requireContext(), "home")
                                    } else {
                                        showWifiSettingsDialog(4)
                                    }
                                },
                        )
                        if (garbageStale.value) {
                            Box(
                                modifier = Modifier
                                    .width(IntrinsicSize.Max)
                                    .height(30.dp)
                                    .padding(start = 15.dp, top = 3.dp),
                            ) {
                                Image(
                                    bitmap = ImageBitmap.imageResource(id = R.drawable.ic_tips_bj),
                                    contentDescription = "已经很长时间没有清理了",
                                    modifier = Modifier.fillMaxWidth(),
                                    contentScale = ContentScale.FillBounds,
                                )
                                // The text is chosen from firstUseToday, so the bubble's wording
                                // can differ on the first open of a day.
                                Text(
                                    text = if (firstUseToday.value) "检测到超过2GB垃圾" else "已经很长时间没有清理了",
                                    modifier = Modifier
                                        .align(Alignment.Center)
                                        .padding(start = 6.dp, top = 3.dp, end = 6.dp),
                                    color = Color(0xFFFE1616),
                                    fontSize = 12.sp,
                                )
                            }
                        }
                    }
                    // The weighted spacer pushes the settings button to the right edge of the row.
                    Spacer(modifier = Modifier.weight(1f))
                    PressBox(
                        { SettingsActivity.launcher.start(requireActivity()) },
                        Modifier.padding(end = 18.5.dp),
                        ToolButtonComposables.settingsIconLambda,
                    )
                }
            }
            Column(
                modifier = Modifier.fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The fixed status-bar spacer is followed by weights 80, 14 and 20, which split
                // the remaining header height between the space above the icon, the space above
                // the button or SSID, and the space below it.
                Spacer(modifier = Modifier.height(pxToDp(statusBarHeight).dp))
                Spacer(modifier = Modifier.weight(80f))
                Image(
                    bitmap = ImageBitmap.imageResource(id = getWifiStatusIcon()),
                    contentDescription = "WIFI图标",
                )
                Text(
                    text = getWifiStatusText(),
                    modifier = Modifier,
                    color = Color.White,
                    fontSize = 14.sp,
                )
                Spacer(modifier = Modifier.weight(14f))
                // Shows the action button when not connected and the clickable SSID when
                // connected, so only one of the two click handlers is reachable at a time.
                if (stateLiveData.value != WifiStatus.CONNECTED) {
                    val buttonBackground = ImageBitmap.imageResource(id = R.drawable.ic_flow_bth)
                    PressBox(
                        { onWifiActionClick.invoke() },
                        Modifier
                            .drawBehind {
                                // Stretches the button bitmap to the 270x62dp box on every draw,
                                // converting the float size to whole pixels.
                                drawImage(
                                    image = buttonBackground,
                                    dstSize = IntSize(size.width.toInt(), size.height.toInt()),
                                )
                            }
                            .width(270.dp)
                            .height(62.dp)
                            .alpha(if (stateLiveData.value == WifiStatus.ENABLING) 0.3f else 1.0f)
                            .align(Alignment.CenterHorizontally),
                    ) {
                        Text(
                            text = getWifiActionText(),
                            modifier = Modifier.padding(bottom = 4.dp),
                            color = ColorButtonText,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center,
                        )
                    }
                } else {
                    Text(
                        text = getConnectedSsid(),
                        modifier = Modifier
                            .height(48.dp)
                            .clickable { onSsidClick.invoke() },
                        color = Color.White,
                        fontSize = 24.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                    )
                }
                Spacer(modifier = Modifier.weight(20f))
            }
        }
    }

    /** 功能宫格，每行三项 */
    @Composable
    fun renderFeatureGrid() {
        Column(modifier = Modifier.padding(start = 6.dp, end = 6.dp, bottom = 10.dp)) {
            // chunked(3) splits the items into rows of three, and the last row may be shorter;
            // because each tile has weight 1, a final row of two splits the full width in halves.
            for (list in OptimizeItems.items.chunked(3)) {
                Row {
                    for (item in list) {
                        Column(
                            modifier = Modifier
                                .aspectRatio(1f, true)
                                .weight(1f)
                                .padding(6.dp)
                                .clickable { onFeatureClick(item.id) }
                                .clip(RoundedCornerShape(8.dp))
                                .background(Color(0xFFFFF8F8FA)),
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            Spacer(modifier = Modifier.weight(1f))
                            Image(
                                bitmap = ImageBitmap.imageResource(id = item.iconRes),
                                contentDescription = item.name,
                            )
                            Text(
                                text = item.name,
                                modifier = Modifier,
                                color = ColorTitle,
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Medium,
                            )
                            Spacer(modifier = Modifier.weight(1f))
                        }
                    }
                }
            }
        }
    }

    /** 流量监控与信号强度卡片 */
    @Composable
    fun renderTrafficAndSignalCards() {
        Row(modifier = Modifier.padding(start = 4.dp, top = 12.dp, end = 4.dp)) {
            Box(
                modifier = Modifier
                    .weight(1f)
                    .aspectRatio(1.47f),
            ) {
                Image(
                    bitmap = ImageBitmap.imageResource(id = R.drawable.ic_flow_bj),
                    contentDescription = "流量监控",
                    modifier = Modifier.fillMaxSize(),
                )
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(bottom = 6.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The amount shows only when usage access is granted, the API level is at
                    // least 23 and the byte count is above zero.
                    if (trafficSupported.value && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                        trafficBytes.value > 0L
                    ) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Text(text = "今日使用流量", color = Color.White, fontSize = 14.sp)
                            // The first part is drawn large in the Akrobat font and the second
                            // part smaller beside it.
                            val ss = AppInstallChecker.formatSizeParts(trafficBytes.value, false)
                            Text(
                                text = "${ss[0]}",
                                color = Color.White,
                                fontSize = 24.sp,
                                fontFamily = akrobatFont,
                            )
                            Text(text = "${ss[1]}", color = Color.White, fontSize = 14.sp)
                        }
                    } else {
                        Text(
                            text = "流量监控",
                            modifier = Modifier.height(24.dp),
                            color = Color.White,
                            fontSize = 14.sp,
                        )
                    }
                    PressBox(
                        {
                            RuYiTrafficActivity.start(requireActivity())
                            Analytics.logEvent("event_network_monitor_click", "location", "home")
                        },
                        Modifier
                            .width(128.dp)
                            .height(30.dp)
                            .clip(RoundedCornerShape(4.dp))
                            .background(Color.White),
                        ToolButtonComposables.detectButtonLambda,
                    )
                }
            }
            Box(
                modifier = Modifier
                    .weight(1f)
                    .aspectRatio(1.47f),
            ) {
                Image(
                    bitmap = ImageBitmap.imageResource(id = R.drawable.ic_signal_bj),
                    contentDescription = "信号强度",
                    modifier = Modifier.fillMaxSize(),
                )
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(bottom = 8.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(text = "信号强度", color = Color.White, fontSize = 14.sp)
                        // Observes the status LiveData directly here instead of reading
                        // stateLiveData; both come from the same view model LiveData.
                        val connected = wifiViewModel.wifiStatusLiveData().observeAsState().value == WifiStatus.CONNECTED
                        Text(
                            text = "${if (connected) signalStrength.value else 0}%",
                            color = Color.White,
                            fontSize = 24.sp,
                            fontFamily = akrobatFont,
                        )
                    }
                    PressBox(
                        {
                            Analytics.logEvent("event_signal_boost_click", "location", "home")
                            // Connectivity is checked when the click happens through NetworkChecker,
                            // not from the observed state.
                            if (NetworkChecker.isWifiConnected(requireContext())) {
                                openSignalStrengthPage()
                            } else {
                                showWifiOpenDialog()
                            }
                        },
                        Modifier
                            .width(128.dp)
                            .height(30.dp)
                            .clip(RoundedCornerShape(4.dp))
                            .background(Color.White),
                        ToolButtonComposables.enhanceButtonLambda,
                    )
                }
            }
        }
    }

    /** 推荐卡片，仅在已连接 WiFi 时显示 */
    @Composable
    fun renderRecommendCard() {
        // The early return composes nothing for any status other than CONNECTED, including null.
        if (stateLiveData.value != WifiStatus.CONNECTED) return
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(62.dp)
                .padding(start = 12.dp, top = 12.dp, end = 12.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(Color(0xFFF8F8FA)),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Spacer(modifier = Modifier.width(12.dp))
            Image(
                bitmap = ImageBitmap.imageResource(id = getRecommendIcon()),
                contentDescription = "推荐功能图标",
            )
            Text(
                text = getRecommendText(),
                modifier = Modifier.padding(start = 6.dp),
                color = ColorTitle,
                fontWeight = FontWeight.SemiBold,
            )
            Text(
                text = getRecommendValue(),
                modifier = Modifier.weight(1f),
                color = ColorTitle,
                fontSize = 22.sp,
                fontWeight = FontWeight.Black,
                fontFamily = akrobatFont,
            )
            PressBox(
                { onRecommendClick() },
                Modifier
                    .height(30.dp)
                    .width(80.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(Brush.horizontalGradient(listOf(Color(0xFF2069FA), Color(0xFF864BF8)))),
            ) {
                // The label follows the target: "再次评估" for the score test and "立即提速" for the
                // speed-up activity.
                Text(
                    text = if (targetActivityName.value == NetworkSoreTestActivity::class.java.simpleName) {
                        "再次评估"
                    } else {
                        "立即提速"
                    },
                    color = Color.White,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                )
            }
            Spacer(modifier = Modifier.width(16.dp))
        }
    }

    /**
     * Each case logs an analytics event; the permission request codes 1 and 3 match cases in
     * onRequestPermissionsResult, which finish the same navigation after a grant.
     */
    fun onFeatureClick(index: Int) {
        when (index) {
            1 -> {
                Analytics.logEvent("event_wifi_manage_click")
                if (PermissionHelper.isLocationGranted()) {
                    WifiManagerActivity.start(requireContext(), "home")
                } else {
                    showPermissionDialog(1)
                }
            }
            2 -> {
                Analytics.logEvent("event_speed_test_click", "location", "home")
                // Wi-Fi connectivity here comes from NetworkChecker at click time, not from the
                // observed status.
                if (NetworkChecker.isWifiConnected(requireContext())) {
                    WifiNetSpeedActivity.start(requireContext(), "home")
                } else {
                    showWifiOpenDialog()
                }
            }
            3 -> {
                Analytics.logEvent("event_security_check_click", "location", "home")
                if (NetworkChecker.isWifiConnected(requireContext())) {
                    if (PermissionHelper.isLocationGranted()) {
                        NetCheckUpActivity.start(requireContext())
                    } else {
                        showPermissionDialog(3)
                    }
                } else {
                    showWifiOpenDialog()
                }
            }
            4 -> {
                PhoneNumberActivity.start(requireActivity(), "home")
                Analytics.logEvent("event_mobile_number_query_click", "location", "home")
            }
            5 -> {
                RuYiGameTestActivity.start(requireContext(), "home")
                Analytics.logEvent("event_game_test_click", "location", "home")
            }
            6 -> {
                // Only this case logs its event after the connectivity check, so nothing is logged
                // when the user gets the open-Wi-Fi dialog instead.
                if (NetworkChecker.isWifiConnected(requireContext())) {
                    Analytics.logEvent("event_network_devices_click", "location", "home")
                    if (NetworkChecker.isWifiConnected(requireContext())) {
                        WifiDefenseMainActivity.launcher.start(requireContext())
                    } else {
                        ToastHelper.show(requireContext(), "当前未连接WiFi")
                    }
                } else {
                    showWifiOpenDialog()
                }
            }
        }
    }

    /**
     * Dispatches on the same simple-name string that the card's getters use; any other value does
     * nothing.
     */
    fun onRecommendClick() {
        when (targetActivityName.value) {
            NetworkSoreTestActivity::class.java.simpleName -> {
                Analytics.logEvent("event_network_score_click", "location", "home")
                // The score is saved again only when NetworkSoreTestActivity.isScoreExpired()
                // returns true.
                if (isNetworkScoreAvailable()) {
                    SharedPrefs.putInt("score", score.value)
                }
                // When not on Wi-Fi an empty SSID is passed to the score test.
                val ssid = if (NetworkChecker.isWifiConnected(requireContext())) {
                    WifiInfoProvider.getInstance().getSsid() + ""
                } else {
                    ""
                }
                // Launched through the fragment, so any result comes back to this fragment.
                NetworkSoreTestActivity.startFromFragment(this, ssid)
            }
            OneKeyAddSpeedActivityActivity::class.java.simpleName -> {
                Analytics.logEvent("event_accelerate_click", "location", "home")
                // Passes the same boostPercent the card displayed.
                OneKeyAddSpeedActivityActivity.Companion().launch(requireContext(), boostPercent, "home")
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 3, from the location-settings launches, is handled; other codes are
        // ignored.
        when (requestCode) {
            3 -> {
                if (isLocationEnabled(requireActivity())) {
                    wifiViewModel.wifiRepo?.refresh()
                    wifiViewModel.wifiRepo?.scan()
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // A denial for any code does nothing; codes 1, 17, 3, 4 and 5 each retry the action that
        // asked for permission.
        when (requestCode) {
            1 -> {
                if (PermissionHelper.isLocationGranted()) {
                    WifiManagerActivity.start(requireContext(), "home")
                }
            }
            17 -> {
                if (PermissionHelper.isLocationGranted()) {
                    if (!isLocationEnabled(requireActivity())) {
                        // Uses request code 3, so returning from settings runs the refresh and
                        // scan in onActivityResult.
                        startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 3)
                    }
                }
            }
            3 -> {
                if (PermissionHelper.isLocationGranted()) {
                    NetCheckUpActivity.start(requireContext())
                }
            }
            4 -> {
                if (PermissionHelper.isStorageGranted()) {
                    WifiGarbageCleanActivity.start(requireContext(), "home")
                }
            }
            5 -> {
                if (PermissionHelper.isLocationGranted()) {
                    showEnableWifiDialog()
                }
            }
        }
    }

    /**
     * Delegates entirely to NetworkSoreTestActivity.isScoreExpired().
     */
    fun isNetworkScoreAvailable() = NetworkSoreTestActivity.isScoreExpired()

    fun getConnectedSsid(): String {
        // Quote characters are stripped from the view model's network name; a null name or null
        // wrapper becomes the empty string, which triggers the fallback below.
        var ssid: String? = mConnectedWifi.value?.name?.replace("\"", "") ?: ""
        if (ssid.isNullOrEmpty()) {
            // Falls back to the system WifiManager's connection info when the observed network
            // gives no name.
            val connectionInfo = WifiRepository.getInstance()?.wifiManager?.connectionInfo
            if (connectionInfo != null) {
                ssid = connectionInfo.ssid?.replace("\"", "")
            }
        }
        // Android reports "<unknown ssid>" when it will not reveal the network name; that is
        // mapped to "UNKNOWN", which onSsidClick treats as unreadable.
        return "${if (ssid == "<unknown ssid>") "UNKNOWN" else ssid}"
    }

    fun openSignalStrengthPage() {
        StrongSignalActivity.Companion.start(requireContext(), "home")
    }

    /**
     * Counts location as on if the GPS provider is enabled, or on API 28 and above if the overall
     * location setting is on; any exception from the service lookup or query yields false.
     */
    fun isLocationEnabled(context: Context): Boolean = try {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
            (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P &&
                locationManager.isLocationEnabled)
    } catch (ignored: Exception) {
        false
    }

    /** 提示需要连接 WiFi，确认后再询问是否打开 WiFi */
    fun showWifiOpenDialog() {
        // The positive button chains into showEnableWifiDialog, so the user sees two dialogs
        // before the radio is switched on.
        val dialog = ConfirmDialog(requireActivity())
        dialog.setButtonTexts("开启wifi", "取消")
        val message = resources.getString(R.string.need_wifi)
        dialog.setMessage(message)
        dialog.setNegativeListener { dialog.dismiss() }
        dialog.setPositiveListener {
            dialog.dismiss()
            showEnableWifiDialog()
        }
        dialog.show()
    }

    fun showEnableWifiDialog() {
        if (ub1c_2.ତ(activity)) {
            val dialog = ConfirmDialog(requireActivity())
            dialog.setNegativeListener { dialog.dismiss() }
            dialog.setButtonTexts("打开", "取消")
            // The app name comes from another module's resources and is formatted into the
            // request_open_wifi string.
            val appName = resources.getString(com.zenralix.policy.R.string.app_name)
            dialog.setMessage(resources.getString(R.string.request_open_wifi, appName))
            dialog.setPositiveListener {
                // With a null repository the ?. call does nothing and the dialog just closes.
                WifiRepository.getInstance()?.enable()
                dialog.dismiss()
            }
            dialog.show()
        }
    }

    /** 存储权限申请弹窗；已被永久拒绝时跳转到应用设置 */
    fun showWifiSettingsDialog(index: Int) {
        // Returns early when the fragment is detached, because the dialog needs requireActivity().
        if (activity == null) return
        val dialog = PermissionDialog(requireActivity())
        dialog.updateDescription(2)
        // Evaluated once, when the dialog is built, so both the button label and the agree action
        // follow the state at that moment.
        val goSettings = PermissionHelper.isStorageDeniedForever(requireActivity())
        dialog.setActionLabel(goSettings)
        dialog.setCancelListener { dialog.dismiss() }
        dialog.setAgreeListener {
            if (goSettings) {
                PermissionHelper.openAppSettings(requireActivity())
            } else {
                // index is the request code, which returns in onRequestPermissionsResult; callers
                // here pass 4.
                app.device.PermissionHelper.requestStoragePermissionsFragment(this, index)
            }
            dialog.dismiss()
        }
        dialog.show()
    }

    /** 定位权限申请弹窗；已被永久拒绝时跳转到应用设置 */
    fun showPermissionDialog(index: Int) {
        if (activity == null) return
        val dialog = PermissionDialog(requireActivity())
        // Decided once at construction; agreeing opens app settings when location was denied
        // permanently, and otherwise requests it.
        val goSettings = PermissionHelper.isLocationDeniedForever(requireActivity())
        dialog.configure(
            1,
            goSettings,
            {
                if (goSettings) {
                    PermissionHelper.openAppSettings(requireActivity())
                } else {
                    // index is the request code; callers pass 1, 3, 5 or 17, each handled in
                    // onRequestPermissionsResult.
                    app.device.PermissionHelper.requestLocationAndPhone(this, index)
                }
                dialog.dismiss()
            },
            { dialog.dismiss() },
        )
        dialog.show()
    }
}
