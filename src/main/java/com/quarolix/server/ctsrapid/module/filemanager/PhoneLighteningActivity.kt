/*
 * Shows a cleanup summary list with one row per file category (images, videos, audio, documents,
 * big files, duplicate groups) fed by FileDataProvider. initView registers CleanRubbishAdapter for
 * CleanItem rows, observes each provider stream and starts its load. Each emission rebuilds the
 * row for its category key in mediaEntries and republishes every cached row to the
 * MultiTypeAdapter. Back and the content click finish at once when there are no rows, and
 * otherwise open ConfirmStopDialog, whose confirm runs returnStandalone. adapter is created in
 * initView, so the other handlers depend on it having run first.
 */
package com.quarolix.server.ctsrapid.module.filemanager

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import ads.AdHelper
import app.analytics.Analytics
import app.databinding.RecyclerPanelBinding
import app.dialog.ConfirmStopDialog
import app.filemanager.adapter.CleanRubbishAdapter
import app.filemanager.model.CleanItem
import model.DuplicateGroup
import model.MediaFile
import provider.FileDataProvider
import app.log.Logger
import app.news.ClickThrottle
import com.zenralix.matrix.ub1c_2
import app.ui.base.BaseViewModel
import com.drakeet.multitype.MultiTypeAdapter
import com.jalritec.ui.base.BaseActivity
import com.quarolix.server.ctsrapid.R

class PhoneLighteningActivity : BaseActivity<BaseViewModel, RecyclerPanelBinding>() {

    /**
     * Kept so onDestroy can dismiss the dialog if it is still showing when the activity is torn
     * down.
     */
    var stopDialog: ConfirmStopDialog? = null
    var adapter: MultiTypeAdapter? = null
    /**
     * Assigned in initView from the shared FileDataProvider instance; being lateinit, reading it
     * before then throws.
     */
    lateinit var fileDataProvider: FileDataProvider
    // 缓存每种类型的 CleanItem，便于增量更新
    val mediaEntries = HashMap<String, CleanItem>()
    companion object {

    }

    override fun getViewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.chx_activity_phone_lighten_layout;
    }

    override fun onBackPressed() {
        // Same rule as onCleanButtonClick: an empty list leaves directly, while any row sends
        // leaving through the confirmation dialog.
        if (adapter!!.items.isEmpty()) {
            super.onBackPressed()
        } else {
            showStopDialog()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        stopDialog?.dismiss()
    }

    fun showStopDialog() {
        // A repeat tap within the click window shows no second dialog.
        if (!ClickThrottle.allowClick()) return
        // Every confirm tap goes through onStopDialogConfirm, which receives both the dialog and
        // the tapped view.
        val dialog = ConfirmStopDialog(this).also {
            stopDialog = it
            it.setCloseListener { view ->
                onStopDialogConfirm(it, view)
            }
        }
        // The dialog is built and stored even when this check fails, but it is shown and the show
        // event logged only when ub1c_2.ତ(this) returns true.
        if (ub1c_2.ତ(this)) {
            dialog.show()
            Analytics.logEvent("event_clean_cancel_dialog_show")
        }
    }
    private fun onStopDialogConfirm(dialog: ConfirmStopDialog, view: View) {
        Analytics.logEvent("event_clean_cancel_dialog_confirm_click")
        dialog.dismiss()
        // The dialog is dismissed before returnStandalone, which finishes the activity only from
        // its ad callback.
        returnStandalone()
    }
    override fun initView() {
        binding.llContent.setOnClickListener {
            onCleanButtonClick(it)
        }
        binding.tvTitle.setText(R.string.phone_light)
        adapter = MultiTypeAdapter()
        val fileDataProvider = FileDataProvider.getInstance()
        this.fileDataProvider = fileDataProvider
        val layoutManager = LinearLayoutManager(this)
        binding.recycler.layoutManager = layoutManager
        // Only CleanItem is registered, so every element placed into items must be a CleanItem.
        adapter!!.register(CleanItem::class,CleanRubbishAdapter())
        binding.recycler.adapter = adapter
        // 订阅各类文件列表
        fileDataProvider.imageFiles.observe(this) { onImageListChanged(it) }
        // 触发加载
        fileDataProvider.loadImages()
        // Each category follows the same observe-then-load pairing, and the handlers write to
        // distinct keys, so the categories may report in any order.
        fileDataProvider.videoFiles.observe(this) { onVideoListChanged(it) }
        fileDataProvider.loadVideos()
        fileDataProvider.audioFiles.observe(this) { onAudioListChanged(it) }
        fileDataProvider.loadAudio()
        fileDataProvider.docFiles.observe(this) { onDocListChanged(it) }
        fileDataProvider.loadDocs()
        fileDataProvider.bigFiles.observe(this) { onBigFileListChanged(it) }
        fileDataProvider.loadBigFiles()
        fileDataProvider.duplicateFiles.observe(this) { onDuplicateFilesChanged(it) }
        fileDataProvider.loadDuplicateFiles()
        // The placement name matches the one returnStandalone shows.
        AdHelper.preload(this, "file_return_standalone")
    }

    private fun onVideoListChanged(list: List<MediaFile>) {
        updateMediaData("media_type_video", list)
    }

    private fun onDuplicateFilesChanged(list: List<DuplicateGroup>) {
        updateDuplicateFiles("media_type_duplicate_file", list)
    }
    private fun onImageListChanged(list: List<MediaFile>) {
        updateMediaData("media_type_image", list)
    }
    private fun onAudioListChanged(list: List<MediaFile>) {
        updateMediaData("media_type_audio", list)
    }
    private fun onDocListChanged(list: List<MediaFile>) {
        updateMediaData("media_type_doc", list)
    }
    private fun onBigFileListChanged(list: List<MediaFile>) {
        updateMediaData("media_type_bigfile", list)
    }

    private fun onCleanButtonClick(it: View) {
        // A click can still arrive after finishing has begun; nothing is done then.
        if (isFinishing || isDestroyed) return
        if (adapter!!.items.isEmpty()) {
            // 无数据直接返回
            finish()
            return
        } else {
            // 有数据，显示停止确认弹窗
            showStopDialog()
        }
    }

    /**
     * 通用：根据媒体列表更新 adapter。
     */
    fun updateMediaData(mediaType: String, list: List<MediaFile>) {
        Logger.log("handData "+mediaType)
        // count is the total of the file sizes in the list, e.g. sizes 100 and 250 give 350.
        val count = list.sumOf { it.size }
        if (list.isEmpty()) {
            // 无数据时移除该类型的条目（防止缓存残留）
            mediaEntries.remove(mediaType)
        }else if(list.size == 1){
            // A single file fills only the first preview; the second preview gets type -1 and an
            // empty path.
            mediaEntries[mediaType] = CleanItem(mediaType, list[0].path, list[0].type, -1, "", count)
        }else if(list.size>1){
            // With two or more files only the first two supply previews, e.g. three images preview
            // list[0] and list[1] while count still covers all three.
            mediaEntries[mediaType] = CleanItem(mediaType, list[0].path, list[0].type, list[1].type, list[1].path, count)
        }
        // Rows are rebuilt from the whole cache on every update, in HashMap iteration order rather
        // than the order in which categories arrived.
        adapter!!.items = ArrayList(mediaEntries.entries.map { it.value })
        Logger.log("handData:"+adapter!!.items.size)
        adapter!!.notifyDataSetChanged()
        // When no category has files, the list is hidden and ivBack is shown in its place.
        if(adapter!!.items.isEmpty() ){
            binding.recycler.visibility = View.GONE
            binding.ivBack.visibility = View.VISIBLE
        }else{
            binding.recycler.visibility = View.VISIBLE
            binding.ivBack.visibility = View.GONE
        }
    }

    /**
     * Mirrors updateMediaData for duplicate groups: previews come from each group's coverPath and
     * fileType, and count sums totalSize across all groups.
     */
    fun updateDuplicateFiles(mediaType: String, list: List<DuplicateGroup>) {
        Logger.log("handDuplicate "+mediaType)
        val count = list.sumOf { it.totalSize }
        if (list.isEmpty()) {
            // 无数据时移除该类型的条目（防止缓存残留）
            mediaEntries.remove(mediaType)
        }else if(list.size == 1){
            mediaEntries[mediaType] = CleanItem(mediaType, list[0].coverPath, list[0].fileType, -1, "", count)
        }else if(list.size>1){
            mediaEntries[mediaType] = CleanItem(mediaType, list[0].coverPath, list[0].fileType, list[1].fileType, list[1].coverPath, count)
        }
        // Writes the same shared list as updateMediaData, so duplicate and media rows appear
        // together.
        adapter!!.items = ArrayList(mediaEntries.entries.map { it.value })
        Logger.log("handDuplicate:"+adapter!!.items.size)
        adapter!!.notifyDataSetChanged()
        if(adapter!!.items.isEmpty() ){
            binding.recycler.visibility = View.GONE
            binding.ivBack.visibility = View.VISIBLE
        }else{
            binding.recycler.visibility = View.VISIBLE
            binding.ivBack.visibility = View.GONE
        }
    }

    fun returnStandalone() {
        // finishSelf is passed as the ad callback, so the activity closes from there rather than
        // right after this call.
        AdHelper.showAd(this, "file_return_standalone") {
            finishSelf()
        }
    }

    private fun finishSelf() {
        finish()
    }

}
