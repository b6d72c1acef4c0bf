/*
 * Connects a screen to the NetworkStateListener singleton: type checks and selection pass straight
 * through, while video loading and cleaning run on an IO coroutine and post the resulting
 * ScanResult2 to LiveData on the main thread.
 */
package video.clean

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ub15ub23.DeleteSizeListener
import ub15ub23.NetworkStateListener
import video.model.ScanResult2
import ub26ub28.IntCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CaldeTorViewModel : ViewModel() {
    /**
     * 视频列表
     */
    private val videos = MutableLiveData<ScanResult2>()


    /**
     * 指定的类型是否启用
     */
    fun isTypeEnabled(type: Int): Boolean {
        return NetworkStateListener.instance.isEnabled(type)
    }

    /**
     * Hands out the read-only LiveData type, so only this class can write the list.
     */
    fun getVideoLiveData(): LiveData<ScanResult2> {
        return videos
    }

    fun isTypeSelected(type: Int): Boolean{
        return NetworkStateListener.instance.isSelected(type)
    }


    fun cleanSelectedVideo(
        type: Int,
        callback: IntCallback<Int>,
        deleteSizeListener: DeleteSizeListener? = null
    ) {
        // GlobalScope is not tied to this ViewModel, so the delete and reload still run after the
        // screen is cleared.
        GlobalScope.launch(Dispatchers.IO){
            val count = NetworkStateListener.instance.deleteVideos(type, deleteSizeListener)
            withContext(Dispatchers.Main) {
                // The list is refreshed for the same type before the callback gets the deleted
                // count, so observers already hold the new list.
                videos.value = NetworkStateListener.instance.loadVideos(type)
                callback.invoke(count)
            }
        }
    }

    fun setSelectedType(type: Int) {
        NetworkStateListener.instance.select(type)
    }

    fun startLoadVideoInfo(type: Int) {
        GlobalScope.launch(Dispatchers.IO) {
            Log.d("CaldeTor", "start load video files")
            val v = NetworkStateListener.instance.loadVideos(type)
            Log.d("CaldeTor", "load video files finish")
            // LiveData.setValue must run on the main thread, hence the switch after loading on IO.
            withContext(Dispatchers.Main) {
                videos.value = v
            }
        }
    }
}
