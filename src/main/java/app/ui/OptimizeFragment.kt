/*
 * Builds a cleaner home screen with three parts: a two-column grid of tool entries from the view
 * model, a list of six file categories whose sizes come from FileDataProvider LiveData, and a
 * memory-usage header with a boost button. A tool tap goes through onItemClick and
 * ensurePermission, which either shows a storage or location dialog or opens the feature through
 * CleanFeatureRouter. onRequestPermissionsResult later routes the same ids. initView must assign
 * mFileAdapter and fill categories before any observer fires, because both size updaters look up
 * categories by key and notify that adapter. Each onResume recomputes the memory figure, which is
 * kept in SharedPrefs under "optimization_memory" and reset to 0 in onDestroy.
 */
package app.ui

import android.animation.Animator
import android.app.ActivityManager
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ad.AdBannerHolder
import app.analytics.Analytics
import app.databinding.HomeMainBinding
import app.databinding.ImageTextBinding2
import app.device.MemoryHelper
import app.device.addClickFade
import app.dialog.PermissionDialog
import app.feature.home.CleanFeatureRouter
import provider.FileDataProvider
import app.listener.ItemClickListener
import app.media.MediaViewModel
import app.media.ModuleFunc
import model.DuplicateGroup
import model.MediaFile
import app.ui.base.BaseBindingFragment
import app.util.AppInstallChecker
import app.news.ClickThrottle
import permission.PermissionHelper
import prefs.SharedPrefs
import toast.ToastHelper
import com.drakeet.multitype.ItemViewBinder
import com.drakeet.multitype.MultiTypeAdapter
import com.quarolix.server.ctsrapid.App
import com.quarolix.server.ctsrapid.R
import com.quarolix.server.ctsrapid.module.clean.accelerate.WifiAccelerateActivity
import com.quarolix.server.ctsrapid.module.filemanager.FileManagerActivity
import com.quarolix.server.ctsrapid.module.filemanager.FileManagerDuplicateFileActivity
import com.quarolix.server.ctsrapid.module.settings.SettingsActivity

class OptimizeFragment : BaseBindingFragment<MediaViewModel, HomeMainBinding>(), ItemClickListener<ModuleFunc> {

    /**
     * In onDestroy each non-null holder is released and the list is cleared; a null or empty list
     * skips that step.
     */
    private var cleanTasks: ArrayList<AdBannerHolder?>? = null

    /**
     * Assigned in initView before initCategories runs; updateMediaCategory and updateCategorySize
     * both notify it, so they must not run before initView.
     */
    private lateinit var mFileAdapter: MultiTypeAdapter
    override fun getViewModelClass(): Class<MediaViewModel> {
        return MediaViewModel::class.java
    }

    override fun getLayout(): Int {
        return R.layout.chx_fragment_optimize
    }

    /**
     * Set in initMemoryOptimize when the interval has passed, and again in onBoostClick. On a
     * later resume where the interval has not passed, a true value makes the header show a lowered
     * figure and play the animation, after which the flag is reset to false.
     */
    private var isMemoryBoosting = false
    /**
     * Guards refreshMemoryData so that viewModel.initTasks runs at most once per fragment
     * instance, and only once storage is granted.
     */
    private var memoryDataLoaded = false
    /**
     * onResume re-queries a media type only when this is not -1.
     */
    private var selectedPosition = -1
    private lateinit var fileDataProvider: FileDataProvider

    /**
     * LinkedHashMap keeps insertion order, so the list shows video, image, audio, doc, big file
     * and duplicate in that order. The keys are the same strings the observers in initView pass.
     */
    private val categories = LinkedHashMap<String, FileTypeItem>()

    /**
     * IntRange.random() includes both ends, so this is a value from 15 to 30, picked once per
     * instance.
     */
    private var activityAttended = IntRange(15, 30).random()

    /**
     * The early returns run in this order: click throttle, the activity check, then isAdded. Items
     * flagged needPermission go through ensurePermission; all others open at once with source
     * "feature".
     */
    override fun onItemClick(item: ModuleFunc) {
        if (ClickThrottle.getInstance()!!.isFastClick(null)) {
            return
        }
        if (!com.zenralix.matrix.ub1c_2.ତ(activity)) {
            return
        }
        if (!isAdded) {
            return
        }
        if (item.needPermission) {
            ensurePermission(item.moduleId)
        } else {
            CleanFeatureRouter.INSTANCE.openFeature(item.moduleId, requireActivity(), "feature")
        }
    }

    /**
     * 初始化工具网格列表。
     *
     * @param recyclerView RecyclerView 控件。
     * @param spanCount 每行列数。
     * @param items 工具数据列表。
     *
     * 逻辑：
     * 使用 GridLayoutManager 和 MultiTypeAdapter 适配器展示工具列表。
     *
     * 依赖：
     * OptimizeItemAdapter, ModuleFunc, GridLayoutManager
     */
    private fun initGridList(recyclerView: RecyclerView, spanCount: Int, items: List<ModuleFunc>) {
        recyclerView.layoutManager = GridLayoutManager(context, spanCount)
        val multiTypeAdapter = MultiTypeAdapter()
        // The binder gets this fragment as its listener, so grid taps arrive in onItemClick.
        multiTypeAdapter.register(
            ModuleFunc::class.java,
            OptimizeItemAdapter(requireContext(), false, this)
        )
        multiTypeAdapter.items = items
        recyclerView.setAdapter(multiTypeAdapter)
    }

    override fun initView() {
        com.zenralix.matrix.ub1c_2.ଧ(requireActivity(), true)
        // Clears any cached provider data before the lists are built and the loads below start.
        FileDataProvider.getInstance().clear()
        // The top grid has two columns, filled from viewModel.buildModuleFuncs().
        initGridList(binding.topList, 2, viewModel.buildModuleFuncs())

        mFileAdapter = MultiTypeAdapter()
        mFileAdapter.register(FileTypeItem::class.java, CategoryAdapter())
        binding.bottomList.layoutManager = LinearLayoutManager(context)
        binding.bottomList.adapter = mFileAdapter
        // Must come after mFileAdapter is assigned, because it sets the adapter's items. It must
        // also come before the observers, whose callbacks dereference categories entries with !!.
        initCategories()

        // 已有媒体权限时先清空已缓存的文件数据
        if (PermissionHelper.isStorageGranted()) {
            FileDataProvider.getInstance().clear()
        }

        // Each block below pairs an observer, scoped to this fragment's lifecycle and bound to one
        // categories key, with the matching load call.
        fileDataProvider = FileDataProvider.getInstance()

        // 监听图片数据
        fileDataProvider.imageFiles.observe(this) { files: List<MediaFile>? ->
            updateMediaCategory(
                "media_type_image",
                files
            )
        }
        fileDataProvider.loadImages()

        // 监听视频数据
        fileDataProvider.videoFiles.observe(this) { files: List<MediaFile>? ->
            updateMediaCategory(
                "media_type_video",
                files
            )
        }
        fileDataProvider.loadVideos()

        // 监听音频数据
        fileDataProvider.audioFiles.observe(this) { files: List<MediaFile>? ->
            updateMediaCategory(
                "media_type_audio",
                files
            )
        }
        fileDataProvider.loadAudio()

        // 监听文档数据
        fileDataProvider.docFiles.observe(this) { files: List<MediaFile>? ->
            updateMediaCategory(
                "media_type_doc",
                files
            )
        }
        fileDataProvider.loadDocs()

        // 监听大文件数据
        fileDataProvider.bigFiles.observe(this) { files: List<MediaFile>? ->
            updateMediaCategory(
                "media_type_bigfile",
                files
            )
        }
        fileDataProvider.loadBigFiles()

        // 监听重复文件数据
        fileDataProvider.duplicateFiles.observe(this) { duplicateGroups: List<DuplicateGroup> ->
            this.updateCategorySize(
                "media_type_duplicate_file",
                duplicateGroups
            )
        }
        fileDataProvider.loadDuplicateFiles()


        // 设置入口
        addClickFade(binding.coverImage)
        // The cover image opens the settings screen.
        binding.coverImage.setOnClickListener(View.OnClickListener {
            SettingsActivity.launcher.start(
                requireActivity()
            )
        })

        Analytics.logEvent("event_cleaner_page_show")
    }

    /**
     * Sums the file sizes and stores the formatted text on the entry. For example, sizes 1000 and
     * 2048 give 3048 bytes, which goes to formatSize with true. A null list leaves the previous
     * text (initially "-") in place but still refreshes the list. key must be one of the six keys
     * put by initCategories.
     */
    private fun updateMediaCategory(key: String, files: List<MediaFile>?) {
        val item: FileTypeItem? = categories.get(key)
        if (files != null) {
            var totalSize: Long = 0
            for (file in files) {
                totalSize += file.size
            }
            val formattedSize: String = AppInstallChecker.formatSize(totalSize, true)!!
            item!!.size = formattedSize
        }
        mFileAdapter.notifyDataSetChanged()
    }

    /**
     * Ids 0, 1, 2, 4, 17 and 18 need storage, and id 6 needs location; any other id opens
     * directly. The dialog receives moduleId as its request code, so onRequestPermissionsResult
     * can open the same feature after a grant.
     */
    fun ensurePermission(moduleId: Int) {
        if (!com.zenralix.matrix.ub1c_2.ତ(activity)) {
            return
        }
        when (moduleId) {
            0, 1, 2, 4 -> {
                if (!PermissionHelper.isStorageGranted()) {
                    showPermissionDialog(moduleId)
                } else {
                    CleanFeatureRouter.INSTANCE.openFeature(moduleId, requireActivity(), "feature")
                }
            }

            17, 18 -> {
                if (!PermissionHelper.isStorageGranted()) {
                    showPermissionDialog(moduleId)
                } else {
                    CleanFeatureRouter.INSTANCE.openFeature(moduleId, requireActivity(), "feature")
                }
            }

            // Module 6 is gated on the location permission instead of media permission.
            6 -> {
                if (!PermissionHelper.isLocationGranted()) {
                    showAuthorityDialog(moduleId)
                } else {
                    CleanFeatureRouter.INSTANCE.openFeature(moduleId, requireActivity(), "feature")
                }
            }

            else -> CleanFeatureRouter.INSTANCE.openFeature(moduleId, requireActivity(), "feature")
        }
    }


    /**
     * hasGranted holds the result of isStorageDeniedForever. setActionLabel gets the same flag.
     * When the flag is true, agreeing opens the app's settings screen, since Android shows no
     * system prompt for a permission denied permanently. Otherwise agreeing issues a storage
     * request with requestCode, whose answer comes back through onRequestPermissionsResult.
     */
    private fun showPermissionDialog(requestCode: Int) {
        if (activity == null) return
        val permissionDialog = PermissionDialog(requireContext())
        permissionDialog.updateDescription(2)
        val hasGranted = PermissionHelper.isStorageDeniedForever(requireActivity())
        permissionDialog.setActionLabel(hasGranted)
        permissionDialog.setCancelListener { v: View? -> permissionDialog.dismiss() }
        permissionDialog.setAgreeListener { v: View? ->
            // 根据权限状态决定跳转方式
            if (hasGranted) {
                PermissionHelper.openAppSettings(requireActivity())
            } else {
                app.device.PermissionHelper.requestStoragePermissionsFragment(this, requestCode)
            }
            permissionDialog.dismiss()
        }
        permissionDialog.show()
    }


    /**
     * Follows the same pattern as showPermissionDialog, but for location. Confirming logs an
     * event. Agreeing either opens settings (only while a context is still attached) or requests
     * location and phone permissions with requestCode.
     */
    private fun showAuthorityDialog(requestCode: Int) {
        if (activity == null) {
            return
        }
        val authorityDialog = PermissionDialog(requireActivity())
        authorityDialog.updateDescription(1)
        val hasGranted = PermissionHelper.isLocationDeniedForever(requireActivity())
        authorityDialog.setActionLabel(hasGranted)
        authorityDialog.setCancelListener { v: View? ->
            authorityDialog.dismiss()
        }
        authorityDialog.setAgreeListener { v: View? ->
            Analytics.logEvent("authority_dialog_confirm")
            if (hasGranted) {
                val context = this.context
                if (context != null) {
                    PermissionHelper.openAppSettings(context)
                }
            } else {
                app.device.PermissionHelper.requestLocationAndPhone(this, requestCode)
            }
            authorityDialog.dismiss()
        }
        authorityDialog.show()
    }

    /**
     * For module ids, the feature opens only if the permission is now granted. Category codes 1016
     * to 1021 fall into else. Every branch calls refreshMemoryData, so a fresh storage grant
     * starts initTasks once.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            0, 1, 2, 4, 17, 18 -> {
                if (PermissionHelper.isStorageGranted()) {
                    CleanFeatureRouter.INSTANCE.openFeature(requestCode, requireActivity(), "feature")
                }
                refreshMemoryData()
            }

            6 -> {
                if (PermissionHelper.isLocationGranted()) {
                    CleanFeatureRouter.INSTANCE.openFeature(requestCode, requireActivity(), "feature")
                }
                refreshMemoryData()
            }

            else -> refreshMemoryData()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (cleanTasks != null) {
            if (cleanTasks!!.size > 0) {
                cleanTasks!!.forEach { adBannerHolder -> adBannerHolder?.release() }
                cleanTasks!!.clear()
            }
        }
        // Resetting to 0 means the next instance, when the interval has not passed and no boost is
        // pending, stores and shows a fresh reading.
        SharedPrefs.putInt("optimization_memory", 0)
        viewModel.clearTasks()
    }

    override fun onResume() {
        super.onResume()
        if (selectedPosition != -1) {
            val files = viewModel.getGroupsLiveData().getValue()
            // The catch also covers a selectedPosition beyond the list's last index.
            if (files != null && !files.isEmpty()) {
                try {
                    viewModel.refreshMediaType(files.get(selectedPosition).getType())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // Runs on every resume: loads data if not done yet, then recomputes the header and rebinds
        // the boost listeners.
        refreshMemoryData()
        initMemoryOptimize()
    }


    /**刷新 media data*/
    private fun refreshMemoryData() {
        // After the first success memoryDataLoaded stays true, so later calls skip this block even
        // after the cache is cleared elsewhere.
        if (!memoryDataLoaded && PermissionHelper.isStorageGranted()) {
            viewModel.initTasks()
            FileDataProvider.getInstance().clear()
            memoryDataLoaded = true
        }
    }

    // 处理内存优化逻辑
    private fun initMemoryOptimize() {
        // ptMemory is read on every call, even in branches that show a stored value instead,
        // because the click listeners below pass it on to the boost screen.
        val ptMemory = MemoryHelper.getCleanMemoryPercent(requireContext())
        val intervalPassed = WifiAccelerateActivity.isIntervalPassed()
        if (intervalPassed) {
            isMemoryBoosting = true
            SharedPrefs.putInt("optimization_memory", ptMemory)
            updateMemoryView(ptMemory)
        } else {
            // Lowers the stored figure after a boost. For example, history 45 minus a draw of 12
            // gives 33. History 20 minus 8 gives 12. History 17 minus 10 gives 7, which is clamped
            // to 10. History 30 or 16 and below matches neither branch and stays as it is, so no
            // animation plays.
            if (isMemoryBoosting) { //更新内存的显示,恢复原状的特殊处理
                isMemoryBoosting = false
                val history = SharedPrefs.getInt("optimization_memory")
                var newValue = history
                if (history > 30) {
                    newValue = history - IntRange(10, 15).random()
                } else if (history in 17..29) {
                    newValue = history - IntRange(6, 10).random()
                    newValue = if (newValue < 10) 10 else newValue
                }
                Log.i(
                    "ThorOptimizeFragment",
                    "history:$history newValue:$newValue"
                )
                SharedPrefs.putInt("optimization_memory", newValue)
                updateMemoryView(newValue)
                if (history != newValue) {
                    playMemoryAnimation()
                }
            } else {
                val history = SharedPrefs.getInt("optimization_memory")
                // 0 means nothing is stored, either on first run or after onDestroy reset it, so
                // the current reading is saved and shown.
                if (history == 0) {
                    SharedPrefs.putInt("optimization_memory", ptMemory)
                    updateMemoryView(ptMemory)
                } else {
                    updateMemoryView(history)
                }
            }
        }

        // 点击按钮加速
        binding.rootLayout.setOnClickListener(View.OnClickListener { v: View ->
            onBoostClick(
                v,
                ptMemory
            )
        })
        addClickFade(binding.actionButton)
        binding.actionButton.setOnClickListener(
            View.OnClickListener { v: View ->
                onBoostClick(
                    v,
                    ptMemory
                )
            })
        return
    }

    /**
     * The activity check and click throttle return early. The flag records whether the interval
     * had passed at click time, and initMemoryOptimize reads it on the next resume. memory is
     * passed to the boost screen as a Long.
     */
    private fun onBoostClick(view: View, memory: Int) {
        if (!com.zenralix.matrix.ub1c_2.ତ(activity)) {
            return
        }
        if (ClickThrottle.getInstance()!!.isFastClick(view)) {
            return
        }
        Analytics.logEvent("event_boost_click", "location", "cleaner_tab")


        isMemoryBoosting = WifiAccelerateActivity.isIntervalPassed()
        WifiAccelerateActivity.start(requireActivity(), memory.toLong(), "home")
    }

    // 播放内存释放动画
    private fun playMemoryAnimation() {
        // 替换现有的动画资源
        binding.animationView.setAnimation("anim/tools_memory.json")

        // A listener is added on each call. When the animation ends, it calls cancelAnimation on
        // the view.
        binding.animationView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                binding.animationView.cancelAnimation()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        binding.animationView.playAnimation()
    }

    // 更新内存显示区域
    private fun updateMemoryView(memoryPercent: Int) {
        // 更新百分比等信息
        val orange = "#F37A05"
        if (memoryPercent <= 40) {
            binding.rootLayout.setBackgroundResource(R.drawable.ic_head_bj_green)
            binding.counterText.animateTo(memoryPercent, 1800)
            binding.titleText.setText("内存已使用")
            binding.subtitleText.setText(
                String.format(
                    getString(R.string.optimization_memory_text),
                    formatMemorySize(memoryPercent),
                    formatMemorySize(100)
                )
            )
        } else if (memoryPercent in 41..79) {
            binding.rootLayout.setBackgroundResource(R.drawable.ic_head_bj_orange)
            binding.counterText.animateTo(memoryPercent, 1800)
            binding.titleText.setText("内存已使用")
            binding.subtitleText.setText(
                String.format(
                    getString(R.string.optimization_memory_text),
                    formatMemorySize(memoryPercent),
                    formatMemorySize(100)
                )
            )
            binding.actionButton.setTextColor(Color.parseColor(orange))
        } else {
            binding.rootLayout.setBackgroundResource(R.drawable.ic_head_bj_red)
            binding.counterText.animateTo(memoryPercent, 1800)
            binding.titleText.setText("内存已使用")
            binding.subtitleText.setText(
                String.format(
                    getString(R.string.optimization_memory_text),
                    formatMemorySize(memoryPercent),
                    formatMemorySize(100)
                )
            )
            binding.actionButton.setTextColor(Color.parseColor("#F91E0B"))
        }

        // Uses the same band limits as the branch above, so the button's span color matches the
        // background band.
        val hightLightColor = if (memoryPercent <= 40) {
            "#00944F"
        } else if (memoryPercent in 41..79) {
            orange
        } else {
            "#F91E0B"
        }

        val typeface: Typeface =
            Typeface.createFromAsset(requireContext().getAssets(), "fonts/Barlow-SemiBold.otf")
        // Above 30 the label gets the 30% suffix, 16 to 29 gets the 50% suffix, and anything else
        // gets the plain label. A value of exactly 30 matches neither of the first two tests, so
        // it shows the plain label. The first four characters are sized 18dp and the suffix 24dp,
        // with one color span over the whole label.
        if (memoryPercent > 30) {
            val boostText: String = "一键提速30%"
            val boostSpan: SpannableString = SpannableString(boostText)
            boostSpan.setSpan(
                AbsoluteSizeSpan(dpToPx(requireContext(), 18f).toInt()),
                0,
                4,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            boostSpan.setSpan(
                AbsoluteSizeSpan(dpToPx(requireContext(), 24f).toInt()),
                4,
                boostSpan.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            boostSpan.setSpan(
                ForegroundColorSpan(Color.parseColor(hightLightColor)),
                0,
                boostSpan.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            binding.actionButton.setText(boostSpan)
        } else if (memoryPercent in 16..29) {
            val boostText: String = "一键提速50%"
            val boostSpan: SpannableString = SpannableString(boostText)
            boostSpan.setSpan(
                AbsoluteSizeSpan(dpToPx(requireContext(), 18f).toInt()),
                0,
                4,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            boostSpan.setSpan(
                AbsoluteSizeSpan(dpToPx(requireContext(), 24f).toInt()),
                4,
                boostSpan.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            boostSpan.setSpan(
                ForegroundColorSpan(Color.parseColor(hightLightColor)),
                0,
                boostSpan.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            binding.actionButton.setText(boostSpan)
        } else {
            val boostText: String = "一键提速"
            val boostSpan2: SpannableString = SpannableString(boostText)
            boostSpan2.setSpan(
                AbsoluteSizeSpan(dpToPx(requireContext(), 18f).toInt()),
                0,
                boostSpan2.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            boostSpan2.setSpan(
                ForegroundColorSpan(Color.parseColor(hightLightColor)),
                0,
                boostSpan2.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            binding.actionButton.setText(boostSpan2)
        }

        binding.actionButton.setTypeface(typeface)
    }

    /**
     * Multiplies dp by the display density. For example, 18dp at density 3.0 gives 54px.
     */
    fun dpToPx(context: Context, dpValue: Float): Float {
        val metrics: DisplayMetrics =
            context.getResources().getDisplayMetrics()
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dpValue,
            metrics
        )
    }

    /**
     * Uses the device's total RAM. For example, 8 GiB (8589934592 bytes) at 25 percent gives
     * 2147483648 bytes, which then goes to MemoryHelper.formatSize.
     */
    private fun formatMemorySize(percent: Int): String {
        val totalMemory = getTotalMemory(App.instance)
        // 取不到总内存时显示 50~800MB 的随机值
        if (totalMemory == 0L) {
            return (IntRange(50, 800).random()).toString() + "MB"
        }
        // calculate byte value for given percent
        val memoryBytes = (totalMemory * percent / 100.0f).toLong()
        // 使用 MemoryHelper 格式化结果
        return MemoryHelper.formatSize(memoryBytes)
    }


    /**
     * Reads ActivityManager.MemoryInfo.totalMem, the total RAM in bytes, from the application
     * context.
     */
    private fun getTotalMemory(context: Context): Long {
        val memoryInfo: ActivityManager.MemoryInfo = ActivityManager.MemoryInfo()
        val activityManager: ActivityManager =
            context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        activityManager.getMemoryInfo(memoryInfo)
        return memoryInfo.totalMem
    }

    /**更新重复文件大小*/
    private fun updateCategorySize(mediaType: String, groups: List<DuplicateGroup>) {
        val item = categories.get(mediaType)
        var totalSize: Long = 0
        for (group in groups) {
            totalSize += group.totalSize
        }
        val formattedSize = AppInstallChecker.formatSize(totalSize, true)!!
        item!!.size = formattedSize
        mFileAdapter.notifyDataSetChanged()
    }

    /**
     * The ids are the ones assigned in initCategories. Ids 16 to 20 open FileManagerActivity with
     * the matching key and -1, and id 21 opens the duplicate screen. Any other id does nothing.
     */
    private fun openMediaCategory(categoryId: Int) {
        when (categoryId) {
            16 -> FileManagerActivity.start(
                requireContext(),
                "media_type_image",
                -1,
                "cleaner"
            )

            17 -> FileManagerActivity.start(
                requireContext(),
                "media_type_video",
                -1,
                "cleaner"
            )

            18 -> FileManagerActivity.start(
                requireContext(),
                "media_type_audio",
                -1,
                "cleaner"
            )

            19 -> FileManagerActivity.start(
                requireContext(),
                "media_type_doc",
                -1,
                "cleaner"
            )

            20 -> FileManagerActivity.start(
                requireContext(),
                "media_type_bigfile",
                -1,
                "cleaner"
            )

            21 -> FileManagerDuplicateFileActivity.Companion().start(
                requireContext(),
                "cleaner"
            )
        }
    }


    /**
     * Every entry starts with the "-" placeholder size and needs an attached context. The
     * ArrayList copies references to the same FileTypeItem objects, so when the observers change
     * an entry's size and notify the adapter, the visible rows pick up the change.
     */
    private fun initCategories() {
        val res = context?.resources!!
        categories.put(
            "media_type_video", FileTypeItem(
                17, res.getString(R.string.file_video),
                "-", R.drawable.ic_video
            )
        )
        categories.put(
            "media_type_image", FileTypeItem(
                16, res.getString(R.string.file_picture),
                "-", R.drawable.ic_picture
            )
        )
        categories.put(
            "media_type_audio", FileTypeItem(
                18, res.getString(R.string.file_audio),
                "-", R.drawable.ic_music
            )
        )
        categories.put(
            "media_type_doc", FileTypeItem(
                19, res.getString(R.string.file_doc),
                "-", R.drawable.ic_document
            )
        )
        categories.put(
            "media_type_bigfile", FileTypeItem(
                20, res.getString(R.string.file_big_file),
                "-", R.drawable.ic_tools_file
            )
        )
        categories.put(
            "media_type_duplicate_file", FileTypeItem(
                21, res.getString(R.string.file_repeat),
                "-", R.drawable.ic_bjg_file
            )
        )


        val container: List<FileTypeItem> = ArrayList<FileTypeItem>(categories.values)

        mFileAdapter.items = container
        mFileAdapter.notifyDataSetChanged()
    }

    /**
     * Keeps the generated binding beside the row view, so the binder can reach child views
     * directly.
     */
    class BindingViewHolder<T : ViewDataBinding>(itemView: View, binding: T) :
        RecyclerView.ViewHolder(itemView) {
        val binding: T

        init {
            this.binding = binding
        }
    }

    /**
     * An inner class, so it can reach mFileAdapter, openMediaCategory and showPermissionDialog on
     * the fragment.
     */
    private inner class CategoryAdapter :
        ItemViewBinder<FileTypeItem, BindingViewHolder<ImageTextBinding2>>() {
        override fun onCreateViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): BindingViewHolder<ImageTextBinding2> {
            val binding: ImageTextBinding2 = DataBindingUtil.inflate(
                LayoutInflater.from(this@OptimizeFragment.getContext()),
                R.layout.chx_item_deep_clean, parent, false
            )

            return BindingViewHolder<ImageTextBinding2>(binding.root, binding)
        }

        /**
         * The last row hides backgroundView. Sizes are shown only while storage is granted. On
         * click, an empty size or "0B" shows a toast instead of opening the category. The "-"
         * placeholder is neither, so it still opens the category.
         */
        override fun onBindViewHolder(holder: BindingViewHolder<ImageTextBinding2>, item: FileTypeItem) {
            val i: Int = holder.layoutPosition
            if (i == mFileAdapter.items.size - 1) {
                holder.binding.backgroundView.setVisibility(View.GONE)
            } else {
                holder.binding.backgroundView.setVisibility(View.VISIBLE)
            }
            if (PermissionHelper.isStorageGranted()) {
                holder.binding.textOne.setText(item.size)
            } else {
                holder.binding.textOne.setText("")
            }
            holder.binding.textTwo.setText(item.name)
            addClickFade(holder.binding.imageView)
            holder.binding.textTwo.setCompoundDrawablesWithIntrinsicBounds(item.iconRes, 0, 0, 0)
            holder.itemView.setOnClickListener(View.OnClickListener { v: View? ->
                if (ClickThrottle.getInstance()!!
                        .isFastClick(v)
                ) {
                    return@OnClickListener
                }

                if (PermissionHelper.isStorageGranted()) {
                    if (item.size.isEmpty() || TextUtils.equals(item.size, "0B")) {
                        ToastHelper.show(this@OptimizeFragment.requireContext(), "暂无" + item.name)
                        return@OnClickListener
                    }
                    openMediaCategory(item.id)
                } else {
                    // The request code is the category id (16 to 21) past CATEGORY_REQUEST_BASE, so
                    // it meets no module id (17 and 18 are Douyin and Kuaishou) and the result
                    // handler reaches only refreshMemoryData.
                    showPermissionDialog(CATEGORY_REQUEST_BASE + item.id)
                }
            })
        }
    }

    companion object {
        private const val CATEGORY_REQUEST_BASE = 1000
    }
}
