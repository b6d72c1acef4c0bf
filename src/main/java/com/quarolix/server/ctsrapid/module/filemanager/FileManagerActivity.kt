/*
 * Shows one kind of local media file (images, videos, audio, documents or big files), picked by
 * the "media_type" extra, grouped into tabs by top-level folder, and lets the user select and
 * delete them. FileDataProvider LiveData delivers lists to setFileList, which rebuilds fileMap and
 * calls setupTabs. Selecting a tab wraps that folder's MediaFiles in MediaFileItems and hands them
 * to the MultiTypeAdapter. Selection lives in three places at once (selectedFiles, allSelected and
 * each item's isChecked), and every change refreshes updateBottomBar and the select-all hint so
 * they stay in step. Deletion runs on ThreadPool, edits fileMap, then posts the UI refresh back
 * with runOnUiThread.
 */
package com.quarolix.server.ctsrapid.module.filemanager

import ads.AdHelper
import android.Manifest
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.ad.AdCallback
import app.ad.AdManager
import app.ad.AdStandaloneHolder
import com.drakeet.multitype.MultiTypeAdapter
import com.google.android.material.tabs.TabLayout
import com.zenralix.matrix.ub1c_2
import com.jalritec.ui.base.BaseActivity
import com.quarolix.server.ctsrapid.R
import config.ExitConfig
import app.databinding.ChxActivityFmImageVideoBinding
import app.filemanager.adapter.FileListAdapter
import app.filemanager.adapter.ImageVideoAdapter
import app.dialog.ConfirmStopDialog
import app.analytics.Analytics
import app.analytics.EventParams
import event.EventReporter
import app.device.ViewExtKt
import app.news.ClickThrottle
import toast.ToastHelper
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import kotlin.properties.Delegates
import app.log.Logger
import media.MediaScanHelper
import model.MediaFile
import model.MediaFileItem
import provider.FileDataProvider
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions
import app.thread.ThreadPool
import app.util.AppInstallChecker
import utils.getExternalStoragePath
import utils.getInternalStoragePath
import utils.getStoragePaths
import app.ui.base.BaseViewModel
import app.dialog2.DeleteConfirmDialog
import app.dialog2.ItemClickListener
import app.dialog2.LoadingDialog

/**
 * Implements the EasyPermissions callbacks so that a storage grant can trigger a reload; results
 * reach them through onRequestPermissionsResult.
 */
class FileManagerActivity : BaseActivity<BaseViewModel, ChxActivityFmImageVideoBinding>(),
    EasyPermissions.PermissionCallbacks {

    /**
     * Assigned in initView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var fileDataProvider: FileDataProvider

    /**
     * True when the adapter's item count equals selectedFiles' size; it drives the expanded
     * binding state and which select-all hint text is shown.
     */
    private var allSelected = false

    var adapter: MultiTypeAdapter? = null

    /**
     * Read from the intent in initView and sent with every analytics event; null if the extra is
     * absent.
     */
    var source: String? = ""

    /**
     * Chooses the binder, layout, data source and count texts; a null or unknown value matches no
     * branch, so nothing is registered or loaded.
     */
    var mediaType: String? = ""

    private var loadingDialog: LoadingDialog? = null
    /**
     * Holds baseContext, which the background tasks in loadStoragePaths and deleteSelectedFiles
     * also use.
     */
    private lateinit var context: Context

    /**
     * Reading this before initView assigns it throws IllegalStateException; it is -1 when the
     * extra is missing.
     */
    var id: Int by Delegates.notNull()

    /**
     * Written from ThreadPool tasks and read on the UI thread. ALL_TAB_KEY maps to every file, and
     * each other key is a folder name from getDirName that maps to that folder's files.
     */
    private val fileMap = ConcurrentHashMap<String, ArrayList<MediaFile>>()


    /**
     * Tag of the selected tab, set in onTabSelected; deleteSelectedFiles uses it to tell the
     * all-files tab from a folder tab.
     */
    private var currentTabKey = "_al0_al_"

    /**
     * The checked items of the current tab; their summed sizes feed the bottom bar and the
     * freed-space toast.
     */
    private val selectedFiles = arrayListOf<MediaFileItem>()

    /**
     * Analytics label chosen per media type in initView; it stays empty for an unknown type.
     */
    var fileType = ""


    companion object {
        /**
         * Used as both a tab tag and a fileMap key; setupTabs writes the same literal directly, so
         * the two must stay equal.
         */
        private const val ALL_TAB_KEY = "_al0_al_"

        /**
         * The three extras are read back in initView. FLAG_ACTIVITY_SINGLE_TOP means that when
         * this activity is already on top, Android reuses that instance rather than creating
         * another.
         */
        fun start(ctx: Context, type: String, id: Int, source: String) {
            val intent = Intent(ctx, FileManagerActivity::class.java)
            intent.putExtra("media_type", type)
            intent.putExtra("id", id)
            intent.putExtra("source", source)

            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            ctx.startActivity(intent)
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.chx_activity_fm_image_video
    }

    override fun getViewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    private var stopDialog: ConfirmStopDialog? = null

    /**
     * Ad key chosen by media type at the end of initView and used both for preloading and in
     * exitWithAd.
     */
    private var returnStandaloneKey: String? = ""

    override fun initView() {
        // Must be set before loadStoragePaths, whose background task reads it.
        context = baseContext
        loadStoragePaths()
        mediaType = intent.getStringExtra("media_type")
        id = intent.getIntExtra("id", -1)
        source = intent.getStringExtra("source")
        ViewExtKt.addClickAlpha(binding.contentLayout, 0.8f, 150L)
        // Tapping this layout closes the page: it logs the close event and leaves through
        // exitWithAd.
        binding.contentLayout.setOnClickListener {
            if (!isFinishing && !isDestroyed) {
                Analytics.logEvent(
                    "event_file_page_close",
                    EventParams().put("source", source).put("type", fileType).build()
                )
                exitWithAd()
            }
        }
        fileDataProvider = FileDataProvider.getInstance()

        adapter = MultiTypeAdapter()

        val itemListener = object : ItemClickListener<MediaFileItem> {
            // isChecked still holds the old state here, so a checked item is being unchecked and
            // is removed. Example: with 3 items and 2 selected, checking the third makes
            // selectedFiles 3 == 3, so allSelected turns true and the hint switches to the
            // unselect-all text.
            override fun onItemCheck(item: MediaFileItem?) {

                if (item!!.isChecked) {
                    selectedFiles.remove(item)
                } else {
                    selectedFiles.add(item)
                    EventParams().put("source", source).put("type", fileType)
                }
                allSelected = adapter!!.items.size == selectedFiles.size
                updateBottomBar()
                binding.setExpanded(allSelected)
                if (allSelected) {
                    binding.hintText.text =
                        getString(R.string.all_un_selected)
                } else {
                    binding.hintText.text =
                        getString(R.string.all_selected)
                }
                // Flipped only after the branch above, because that branch reads the old value.
                item.isChecked = !item.isChecked
                adapter!!.notifyDataSetChanged()
            }

            // Posts the whole current list to previewData so the preview screen can page through
            // it starting from position.
            override fun onItemClick(item: MediaFileItem?, position: Int) {
                FileDataProvider.getInstance().previewData
                    .postValue(adapter!!.items)

                FileManagerPreviewActivity.companion.start(
                    this@FileManagerActivity,
                    mediaType,
                    position,
                    source,
                    id

                )
            }
        }

        // Each branch sets the analytics type, the title, the item binder, the layout (a 4-column
        // grid for images and video, a linear list otherwise) and an observer, then starts a load.
        if (mediaType == "media_type_image") {
            fileType = "picture"
            binding.countText.setText(R.string.images)
            observePictures()
            adapter!!.register(MediaFileItem::class, ImageVideoAdapter(itemListener, mediaType))
            binding.recyclerView.layoutManager = GridLayoutManager(this, 4)
        } else if (mediaType == "media_type_video") {
            fileType = "video"
            binding.countText.setText(R.string.video_file)
            observeVideos()
            adapter!!.register(MediaFileItem::class, ImageVideoAdapter(itemListener, mediaType))
            binding.recyclerView.layoutManager = GridLayoutManager(this, 4)
        } else if (mediaType == "media_type_audio") {
            adapter!!.register(MediaFileItem::class, FileListAdapter(itemListener))
            binding.recyclerView.layoutManager = LinearLayoutManager(this)
            binding.countText.setText(R.string.file_audio)
            fileType = "voice"
            // The observer is registered before the load call so that the loaded list reaches
            // setFileList.
            fileDataProvider.audioFiles.observe(this) {
                setFileList(it)
            }
            FileDataProvider.getInstance().loadAudio()
        } else if (mediaType == "media_type_doc") {
            adapter!!.register(MediaFileItem::class, FileListAdapter(itemListener))
            binding.recyclerView.layoutManager = LinearLayoutManager(this)
            binding.countText.setText(R.string.file_document)
            fileType = "document"
            fileDataProvider.docFiles.observe(this) {
                setFileList(it)
            }
            FileDataProvider.getInstance().loadDocs()
        } else if (mediaType == "media_type_bigfile") {
            adapter!!.register(MediaFileItem::class, FileListAdapter(itemListener))
            binding.recyclerView.layoutManager = LinearLayoutManager(this)
            binding.countText.setText(R.string.file_big)
            fileType = "big_file"
            fileDataProvider.bigFiles.observe(this) {
                setFileList(it)
            }
            FileDataProvider.getInstance().loadBigFiles()
        }
        Analytics.logEvent(
            "event_file_page_show",
            EventParams().put("source", source).put("type", fileType).build()
        )

        ViewExtKt.addClickAlpha(binding.backIcon, 0.8f, 150L)
        // Attached after the binder is registered above, so the adapter can bind MediaFileItem
        // rows.
        binding.recyclerView.adapter = adapter

        binding.setExpanded(allSelected)
        if (allSelected) {
            binding.hintText.text = getString(R.string.all_un_selected)
        } else {
            binding.hintText.text = getString(R.string.all_selected)
        }

        // Toggles select-all for the current tab; the analytics event is logged only when
        // switching to all selected.
        binding.tabContainer.setOnClickListener {
            if (!allSelected) {
                Analytics.logEvent(
                    "event_file_selected_click",
                    EventParams().put("source", source).put("type", fileType).build())
            }
            setSelectAll(!allSelected)
        }
        // This layout works as the delete button; updateBottomBar dims it when nothing is
        // selected.
        binding.emptyLayout.setOnClickListener {
            // Taps the ClickThrottle reports as too fast are dropped, so one tap cannot open two
            // confirm dialogs.
            if (ClickThrottle.getInstance()!!.isFastClick(it)) {
                return@setOnClickListener
            }

            // With nothing selected, only a toast is shown and no dialog opens.
            if (selectedFiles.size == 0) {
                ToastHelper.show(this, "您未选中任何文件")
                return@setOnClickListener
            }
            // The same params builder is reused for all four delete events.
            val map = EventParams().put("type", fileType)
            Analytics.logEvent("event_file_delete_click", map.build())
            Analytics.logEvent("event_file_delete_dialog_show", map.build())
            DeleteConfirmDialog.show(
                this,
                getString(R.string.delete_confirm_title),
                getString(R.string.delete_content)
            , { _ ->
                Analytics.logEvent("event_file_delete_dialog_confirm", map.build())
                Logger.log("delete files")
                try {
                    deleteSelectedFiles()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                }, {
                    Analytics.logEvent("event_file_delete_dialog_cancel", map.build())
                })
        }

        // Request code 0. The loads above have already started, so if permission is granted later,
        // onPermissionsGranted loads again.
        if (!hasStoragePermission()) {
            EasyPermissions.requestPermissions(
                this,
                "当前功能需要存储权限",
                0,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }

        // Picks the return ad slot for this media type; an unknown type leaves the empty default.
        when (mediaType) {
            "media_type_video" -> returnStandaloneKey =
                "file_video_return_standalone"

            "media_type_audio" -> returnStandaloneKey =
                "file_vioce_return_standalone"

            "media_type_doc" -> returnStandaloneKey = "file_doc_return_standalone"
            "media_type_image" -> returnStandaloneKey =
                "file_pic_return_standalone"

            "media_type_bigfile" -> returnStandaloneKey = "file_big_return_standalone"
        }

        // The preload happens only when ub1c_2.ତ(this) returns true.
        if (ub1c_2.ତ(this)) {
            AdHelper.preload(this, returnStandaloneKey)
        }
    }

    /**
     * super is not called, so Back does not finish the page by itself. It closes only through the
     * stop dialog's close listener, and when ExitConfig disables that dialog, Back just logs the
     * event.
     */
    override fun onBackPressed() {
        showStopDialog()
        Analytics.logEvent(
            "event_file_page_close",
            EventParams().put("source", source).put("type", fileType).build()
        )
    }

    fun showStopDialog() {
        if (!ExitConfig.isStopDialogEnabled()) {
            return
        }

        // The close listener logs the page-close event and leaves through exitWithAd. The dialog
        // is shown only when ub1c_2.ତ passes.
        stopDialog = ConfirmStopDialog(this).apply {
            setSource("file_manager")
            setCloseListener {
                Analytics.logEvent(
                    "event_file_page_close",
                    EventParams().put("source", this@FileManagerActivity.source)
                        .put("type", this@FileManagerActivity.fileType).build()
                )
                exitWithAd()
            }
            if (ub1c_2.ତ(this@FileManagerActivity)) {
                show()
            }
        }
    }


    /**
     * finish happens inside the AdHelper callback, so the page stays open until AdHelper invokes
     * that callback.
     */
    fun exitWithAd() {
        AdHelper.showAd(
            this,
            returnStandaloneKey!!
        ) { finishIfActive(this) }
    }

    /**
     * finish() runs only while the activity is still alive, so the ad callback cannot
     * finish a page that is already going away.
     */
    private fun finishIfActive(a: FileManagerActivity) {
        if (ub1c_2.ତ(a)) {
            a.finish()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied below.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        EventReporter.onStoragePermissionGranted()
        // Reloads because any load started before the grant may have found no files.
        loadFilesByType()
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        Toast.makeText(context, R.string.no_storage_permissions, Toast.LENGTH_SHORT).show()
        // Only a permanent denial opens the system settings dialog; a plain denial shows just the
        // toast.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AppSettingsDialog.Builder(this).build().show()
        }
    }

    override fun onResume() {
        super.onResume()
        try {

            // Rebuilds selectedFiles from each item's isChecked flag and drops checked items whose
            // path is null or empty. Example: 5 items with 2 checked, one of them with an empty
            // path, leaves 4 items and 1 selected, so allSelected is false.
            val removeList = arrayListOf<Any>()
            adapter?.run {
                selectedFiles.clear()
                for (item in items as List<MediaFileItem>) {
                    if (item.isChecked) {
                        val filePath = item.mediaFile.path
                        if (filePath.isNullOrEmpty()) {
                            removeList.add(item)
                        } else {
                            selectedFiles.add(item)
                        }
                    }
                }
            }

            // The cast expects the adapter's items to be an ArrayList. A failed cast or a null
            // adapter here is caught by the catch below, and the rest of the refresh is then
            // skipped.
            val items = adapter!!.items as ArrayList<Any>
            items.removeAll(removeList)
            adapter!!.items = items

            allSelected = adapter!!.items.size == selectedFiles.size
            binding.setExpanded(allSelected)
            if (allSelected) {
                binding.hintText.text = getString(R.string.all_un_selected)
            } else {
                binding.hintText.text = getString(R.string.all_selected)
            }

            updateBottomBar()
            adapter?.notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Both read and write permissions must be granted for this to return true.
     */
    private fun hasStoragePermission(): Boolean = EasyPermissions.hasPermissions(
        context,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )

    /**
     * Only starts a reload; the results come back through the observer registered in initView and
     * end up in setFileList.
     */
    fun loadFilesByType() {
        if (mediaType == "media_type_video") {
            fileDataProvider.loadVideos()
        } else if (mediaType == "media_type_image") {
            fileDataProvider.loadImages()
        } else if (mediaType == "media_type_audio") {
            fileDataProvider.loadAudio()
        } else if (mediaType == "media_type_doc") {
            fileDataProvider.loadDocs()
        } else if (mediaType == "media_type_bigfile") {
            fileDataProvider.loadBigFiles()
        }
    }

    /**
     * The observer is registered before loadImages so the first result is not missed;
     * observeVideos follows the same pattern.
     */
    fun observePictures() {
        fileDataProvider.imageFiles.observe(this) {
            setFileList(it)
        }
        fileDataProvider.loadImages()
    }

    fun observeVideos() {
        fileDataProvider.videoFiles.observe(this) {
            setFileList(it)
        }
        fileDataProvider.loadVideos()
    }

    /**
     * The size total is computed on the UI thread before the work is handed off, so the
     * freed-space toast reports what was selected at that moment.
     */
    fun deleteSelectedFiles() {
        showLoading(false)
        var deleteSize = 0L
        selectedFiles.forEach {
            deleteSize += it.mediaFile.size
        }
        ThreadPool.execute {
            val uriList = arrayListOf<String>()
            try {
                // Each path is removed from MediaStore first and then from disk. An exception
                // stops the loop, and the fileMap bookkeeping below still runs.
                selectedFiles.forEach {
                    val path = it.mediaFile.path
                    uriList.add(path)
                    MediaScanHelper.deleteFromMediaStore(context, path)
                    val f = File(path)
                    if (f.exists()) {
                        f.delete()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // A folder tab and the all-files tab need different bookkeeping, because a folder
            // tab's list is a subset of the all-files list.
            if (currentTabKey != ALL_TAB_KEY) {
                // The deleted MediaFiles are removed from both the all-files list and the current
                // folder list.
                val allTabList = fileMap[ALL_TAB_KEY]
                val cateList = fileMap[currentTabKey]
                val selectedMediaFiles = arrayListOf<MediaFile>()
                selectedFiles.forEach {
                    selectedMediaFiles.add(it.mediaFile)
                }
                allTabList?.removeAll(selectedMediaFiles)
                cateList?.removeAll(selectedMediaFiles)
                //如果是全选就直接刷新数据
                if (allSelected) {
                    // When every file of the folder was selected, the folder key is dropped, its
                    // remaining files are removed from the all-files list, the parent of the first
                    // selected file is rescanned, and the tabs are rebuilt after a reload.
                    try {
                        val cateTabList = fileMap[currentTabKey]
                        fileMap.remove(currentTabKey)
                        fileMap[ALL_TAB_KEY]?.removeAll(cateTabList!!)
                        MediaScanHelper.scanDirectory(
                            context,
                            selectedFiles[0].mediaFile.parentPath
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    loadFilesByType()

                    runOnUiThread {
                        selectedFiles.clear()
                        updateBottomBar()
                        setupTabs()
                        dismissLoading()
                        reloadAfterDelete()
                    }
                } else {
                    try {
                        // When only part was selected, the first file's parent is rescanned, and
                        // each file is removed from its folder list, keyed by getDirName of the
                        // file path, and from the all-files list.
                        MediaScanHelper.scanDirectory(
                            context,
                            selectedFiles[0].mediaFile.parentPath
                        )
                        selectedFiles.forEach {
                            val tabKey = getDirName(it.mediaFile.path)
                            fileMap[tabKey]!!.remove(it.mediaFile)
                            fileMap[ALL_TAB_KEY]!!.remove(it.mediaFile)
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    runOnUiThread {
                        // Removes the deleted items from the visible list. If any remain, only the
                        // current tab's and the all-files tab's titles are recomputed; if none
                        // remain, setupTabs rebuilds every tab.
                        val list = adapter!!.items as ArrayList<Any>
                        list.removeAll(selectedFiles)
                        if (list.size != 0) {
                            updateTabTitle(currentTabKey)
                            updateTabTitle(ALL_TAB_KEY)
                            adapter!!.notifyDataSetChanged()
                        } else {
                            setupTabs()
                        }
                        ToastHelper.show(context, AppInstallChecker.formatSize(deleteSize, false) + " 空间已经释放")
                        selectedFiles.clear()
                        updateBottomBar()
                        dismissLoading()
                        reloadAfterDelete()
                    }
                }
            } else {
                // From the all-files tab, each file's parent folder is rescanned and the file is
                // removed from its folder list and from the all-files list. A folder key left
                // empty is removed so that its tab disappears.
                try {
                    selectedFiles.forEach {
                        val parentPath = it.mediaFile.parentPath
                        MediaScanHelper.scanDirectory(context, parentPath)
                        val tabKey = getDirName(parentPath)
                        fileMap[tabKey]?.remove(it.mediaFile)
                        fileMap[ALL_TAB_KEY]?.remove(it.mediaFile)

                        if (fileMap[tabKey]?.isEmpty() == true) {
                            fileMap.remove(tabKey)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // The reload runs on this worker thread before the UI refresh is posted.
                loadFilesByType()

                runOnUiThread {
                    selectedFiles.clear()
                    updateBottomBar()
                    setupTabs()
                    dismissLoading()
                    reloadAfterDelete()
                    ToastHelper.show(context, AppInstallChecker.formatSize(deleteSize, false) + " 空间已经释放")
                }
            }
        }
    }

    /**
     * Shows the post-delete ad when its slot is enabled and a loader exists, sized to
     * ub1c_2.ଡ(this) minus ub1c_2.ହ(this, 32) wide with a height of -1. The ad branch does not
     * reload; the other two branches call loadFilesByType.
     */
    private fun reloadAfterDelete() {
        if (AdHelper.isEnabled(
                "file_delete_after_standalone"
            )
        ) {
            val ad = AdManager.getInstance().getLoader<AdStandaloneHolder>(
                "file_delete_after_standalone"
            )

            if (ad != null) {
                ad.setSize(
                    ub1c_2.ଡ(this) - ub1c_2.ହ(this, 32), -1
                )
                if (!ad.isLoaded()) {
                    // Starts a load only when the ad is not loaded yet; show is called right after
                    // either way.
                    ad.load(this)
                }
                // Registers a callback object that adds no behaviour of its own.
                ad.setCallback(object : AdCallback<AdStandaloneHolder> {})
                ad.show()
            } else {
                loadFilesByType()
            }
        } else {
            loadFilesByType()
        }

    }

    /**
     * Sets isChecked on every adapter item and mirrors it in selectedFiles, so after this the
     * selection is either every item or none.
     */
    fun setSelectAll(allSelected: Boolean) {
        this.allSelected = allSelected
        binding.setExpanded(allSelected)
        val items = adapter!!.items
        (items as List<MediaFileItem>).forEach { item ->
            item.isChecked = allSelected
        }
        if (allSelected) {
            selectedFiles.clear()
            // selectedFiles becomes exactly the adapter's items, which makes the count check in
            // onItemCheck and onResume come out equal.
            selectedFiles.addAll(items)
        } else {
            selectedFiles.clear()
        }
        updateBottomBar()
        if (allSelected) {
            binding.hintText.text = getString(R.string.all_un_selected)
        } else {
            binding.hintText.text = getString(R.string.all_selected)
        }
        adapter!!.notifyDataSetChanged()
    }

    // Registers the first storage volume that is neither the primary external nor the internal storage.
    fun loadStoragePaths() {
        // Runs off the UI thread. Trailing slashes are trimmed before comparing, so "/x/" matches
        // "/x". If getStoragePaths returns null or no path qualifies, nothing is set.
        ThreadPool.execute {
            val storageList = getStoragePaths(context)
            if (storageList == null) {
                return@execute
            }
            val subRootDir = storageList.firstOrNull {
                it.trimEnd('/') != getExternalStoragePath(context) &&
                    it.trimEnd('/') != getInternalStoragePath(context)
            } ?: return@execute

            // The same trimmed path is stored as both the SD card path and the SD card root path.
            MediaScanHelper.getInstance(context)
                .setSdCardMounted(true)
            val rootPath = subRootDir.trimEnd('/')
            MediaScanHelper.getInstance(context).setSdCardPath(rootPath)
            MediaScanHelper.getInstance(context).setSdCardRootPath(rootPath)
        }

    }

    fun setFileList(data: List<MediaFile>) {
        // Empty data with permission granted finishes the page. The map and tabs below are still
        // rebuilt in that call.
        if (data.isEmpty() && hasStoragePermission()) {
            finish()
        }

        // The map is rebuilt from scratch, so groups from an earlier list do not carry over.
        fileMap.clear()
        // A copy is stored, so later removals do not change the list the provider delivered.
        fileMap[ALL_TAB_KEY] = ArrayList<MediaFile>().apply {
            addAll(data)
        }

        // Groups by getDirName(parentPath). Example: if the external root is /storage/emulated/0,
        // a parentPath of /storage/emulated/0/DCIM/Camera gives the key "DCIM".
        data.forEach { fileModel ->
            val tabKey = getDirName(fileModel.parentPath)
            if (fileMap.containsKey(tabKey)) {
                fileMap[tabKey]!!.add(fileModel)
            } else {
                fileMap[tabKey] = arrayListOf(fileModel)
            }
        }

        setupTabs()
    }

    private fun setupTabs() {
        // Clears MediaScanHelper's cache before the tabs are rebuilt from fileMap.
        MediaScanHelper.getInstance(context).clearCache()

        binding.tabLayout.removeAllTabs()

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Clears the selection, sets currentTabKey from the tab tag, and wraps the folder's
            // MediaFiles in new MediaFileItems, so every check mark starts cleared. It then writes
            // the count text for the media type and swaps the adapter's items.
            override fun onTabSelected(tab: TabLayout.Tab) {
                selectedFiles.clear()
                updateBottomBar()
                allSelected = false
                binding.setExpanded(allSelected)
                if (allSelected) {
                    binding.hintText.text =
                        getString(R.string.all_un_selected)
                } else {
                    binding.hintText.text =
                        getString(R.string.all_selected)
                }

                val cate = tab.tag as String
                currentTabKey = cate
                if (fileMap.containsKey(cate)) {
                    val newList = arrayListOf<MediaFileItem>()
                    val selectedFileList = fileMap[cate]!!
                    selectedFileList.forEach {
                        newList.add(MediaFileItem(it))
                    }

                    if (mediaType == "media_type_video") {
                        binding.emptyText.text = getString(
                            R.string.video_file_count,
                            newList.size
                        )
                    } else if (mediaType == "media_type_image") {
                        binding.emptyText.text = getString(
                            R.string.file_image_count,
                            newList.size
                        )
                    } else if (mediaType == "media_type_doc") {
                        binding.emptyText.text = getString(
                            R.string.file_document_count,
                            newList.size
                        )
                    } else if (mediaType == "media_type_audio") {
                        binding.emptyText.text = getString(
                            R.string.file_audio_count,
                            newList.size
                        )
                    } else if (mediaType == "media_type_bigfile") {
                        binding.emptyText.text = getString(
                            R.string.file_all_count,
                            newList.size
                        )
                    }

                    adapter!!.items = newList
                    adapter!!.notifyDataSetChanged()
                }

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {
                val name = tab.tag as String
            }
        })

        // The all-files tab comes first with the grand total size; each other key then gets a tab
        // titled with the key and its size in parentheses.
        if (!fileMap.isNullOrEmpty()) {
            val list = fileMap["_al0_al_"]!!
            var allFileSize = 0L
            list.forEach { media ->
                allFileSize += media.size
            }
            val tab = binding.tabLayout.newTab().setText(
                getString(
                    R.string.all_size,
                    AppInstallChecker.formatSize(allFileSize, false)
                )
            )
            tab.tag = "_al0_al_"
            binding.tabLayout.addTab(tab)
            (fileMap.entries).forEach {
                if (it.key != "_al0_al_") {
                    var cateTotalSize = 0L
                    val cateList = it.value
                    cateList.forEach { media ->
                        cateTotalSize += media.size
                    }
                    val tab = binding.tabLayout.newTab().setText(
                        it.key + String.format(
                            "(%s)",
                            AppInstallChecker.formatSize(cateTotalSize, false)
                        )
                    )
                    tab.tag = it.key
                    binding.tabLayout.addTab(tab)
                }
            }
        } else {
            // An empty map still gets one all-files tab and an empty list under its key, so later
            // lookups on that key find a list.
            val tab =
                binding.tabLayout.newTab().setText(getString(R.string.all_size, "0M"))
            tab.tag = "_al0_al_"
            fileMap["_al0_al_"] = arrayListOf()
            binding.tabLayout.addTab(tab)
        }

        // Selecting the first tab fires onTabSelected, which fills the adapter; this is delayed
        // 100 ms after the tabs are added.
        binding.tabLayout.postDelayed({
            selectFirstTab()
        }, 100)

    }

    private fun selectFirstTab() {
        val firstTab = binding.tabLayout.getTabAt(0)
        // Throws if there are no tabs; setupTabs always adds at least one before posting this
        // call.
        firstTab!!.select()
    }

    /**
     * Finds the tab whose tag equals key and recomputes its total size. The all-files tab uses the
     * all_size string, and folder tabs use the key followed by the formatted size in parentheses.
     */
    private fun updateTabTitle(key: String) {
        val list = fileMap[key]
        val tabCount = binding.tabLayout.tabCount
        for (i in 0 until tabCount) {
            val tab = binding.tabLayout.getTabAt(i)!!
            if (tab.tag == key) {
                var size = 0L
                list!!.forEach { media ->
                    size += media.size
                }
                if (key != ALL_TAB_KEY) {
                    tab.text = key + String.format("(%s)", AppInstallChecker.formatSize(size, false))
                    return
                }
                tab.text = getString(R.string.all_size, AppInstallChecker.formatSize(size, false))
                return
            }
        }
    }


    /**
     * Removes every occurrence of the external root, drops the first character (the slash left
     * after the root), and keeps the text up to the next '/'. Example: "/DCIM/Camera" becomes
     * "DCIM/Camera" and then "DCIM". If nothing is left, a fixed fallback name is used.
     */
    private fun getDirName(parentPath: String): String {
        var dirName = parentPath.replace(
            getExternalStoragePath(
                context
            ),
            ""
        )
        return if (TextUtils.isEmpty(dirName)) {
            "其他"
        } else {
            dirName = dirName.substring(1)
            if (dirName.contains("/")) {
                val index = dirName.indexOf("/")
                dirName.substring(0, index)
            } else {
                dirName
            }
        }
    }

    private fun updateBottomBar() {
        // With nothing selected, the size shows "0KB", the delete area drops to 0.5 alpha, and its
        // touch listener is cleared.
        if (selectedFiles.size == 0) {
            binding.titleText.text = "0KB"
            binding.emptyLayout.alpha = 0.5f
            binding.emptyLayout.setOnTouchListener(null)
            binding.titleText.setTextColor(
                resources.getColor(
                    R.color.white
                )
            )
        } else {
            // Otherwise the selected sizes are summed and formatted, and the delete area returns
            // to full alpha with a click fade.
            var size = 0L
            selectedFiles.forEach {
                size += it.mediaFile.size
            }

            binding.emptyLayout.alpha = 1f
            ViewExtKt.addClickFade(binding.emptyLayout, 0.8f, 150L)
            binding.titleText.text = AppInstallChecker.formatSize(size, false)
            binding.titleText.setTextColor(resources.getColor(R.color.white))
        }

        // The count text is refreshed here only for video and image; the other types get their
        // count from onTabSelected.
        adapter?.let {
            if (mediaType == "media_type_video") {
                binding.emptyText.text = getString(
                    R.string.video_file_count,
                    it.items.size
                )
            } else if (mediaType == "media_type_image") {
                binding.emptyText.text = getString(
                    R.string.file_image_count,
                    it.items.size
                )
            }

        }
    }

    fun showLoading(isCancel: Boolean) {
        // Returns without showing anything when ub1c_2.ତ(this) is false.
        if (!ub1c_2.ତ(this)) return
        // The dialog is created once and reused for later calls.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(this)
        }
        loadingDialog!!.show(isCancel)
    }

    private fun dismissLoading() {
        // Errors from dismissing the dialog are caught and printed so they cannot break the
        // post-delete refresh.
        try {
            loadingDialog?.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
