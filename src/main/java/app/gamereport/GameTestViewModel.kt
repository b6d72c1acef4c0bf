/*
 * Keeps a fixed catalogue of games, tracks which ones the user selected, and pings each selected
 * game's host on a background loop. refreshTasks empties the shared queue, stores the current
 * selection in selectedGames, queues one PingTask per selected game and starts the loop; addTask
 * queues one more task. The loop runs in GlobalScope and is guarded by isPinging. It takes tasks
 * from the blocking queue and posts each pinged game to currentGame, and it ends when the network
 * check fails. releaseData clears the flag and cancels the job, which also interrupts a take that
 * is waiting.
 */
package app.gamereport

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import androidx.lifecycle.MutableLiveData
import app.gametest2.GameTestInfo
import app.ui.base.BaseViewModel
import app.init.BaseApp
import com.quarolix.server.ctsrapid.R
import java.util.concurrent.LinkedBlockingQueue
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.runInterruptible
import pingtask.PingTask

class GameTestViewModel : BaseViewModel() {
    /**
     * Selection lives in each item's select flag, which selectAll changes in place, so observers
     * only hear of it when games is set again.
     */
    val games = MutableLiveData<List<GameTestInfo>>()
    val selectedGames = MutableLiveData<List<GameTestInfo>>()
    val selectedGamesOutput = MutableLiveData<List<GameTestInfo>>()
    val currentGame = MutableLiveData<GameTestInfo>()
    val loading = MutableLiveData<Boolean>()
    /** What the game test screen shows its loading dialog for; the ping loop reports its end in loading. */
    val loadingState = MutableLiveData<Boolean>()

    /**
     * Shared by callers on the main thread and the loop coroutine; it is unbounded, and take waits
     * until an element arrives.
     */
    private val taskQueue = LinkedBlockingQueue<PingTask>()
    /**
     * Both the guard against launching a second loop and the loop's exit condition; releaseData or
     * a failed network check clears it.
     */
    private var isPinging = false
    private var pingJob: Job? = null

    var networkUnavailable = MutableLiveData<Boolean>()
        private set

    fun loadGames() {
        val list = ArrayList<GameTestInfo>().apply {
            add(GameTestInfo("王者荣耀", "pvp.qq.com", R.drawable.ic_wangzherongyao))
            add(GameTestInfo("英雄联盟", "lol.qq.com", R.drawable.ic_yingxionglianmeng))
            add(GameTestInfo("和平精英", "gp.qq.com", R.drawable.ic_hepingjingying))
            add(GameTestInfo("绝地求生", "pubg.qq.com", R.drawable.ic_juediqiusheng))
            add(GameTestInfo("金铲铲之战", "jcc.qq.com", R.drawable.ic_jinchanchanzhizhan))
            add(GameTestInfo("穿越火线", "cf.qq.com", R.drawable.ic_chuanyuehuoxian))
            add(GameTestInfo("欢乐斗地主", "hlddz.qq.com", R.drawable.ic_huanledoudizhu))
            add(GameTestInfo("DOTA2", "www.dota2.com.cn", R.drawable.ic_dota))
            add(GameTestInfo("QQ飞车", "speed.qq.com", R.drawable.ic_qq))
            add(GameTestInfo("CSGO", "www.csgo.com.cn", R.drawable.ic_csgo))
            add(GameTestInfo("第五人格", "id5.163.com", R.drawable.ic_diwurenge))
            add(GameTestInfo("部落冲突", "coc.gameark.cn", R.drawable.ic_buluochongtu))
            add(GameTestInfo("开心消消乐", "xxl.qq.com", R.drawable.ic_kaixinxiaoxiaole))
            add(GameTestInfo("地下城勇士", "dnf.qq.com", R.drawable.ic_dixiachengyuyongshi))
            add(GameTestInfo("荒野行动", "hy.163.com", R.drawable.ic_huangyexingdong))
            add(GameTestInfo("阴阳师", "yys.163.com", R.drawable.ic_yinyangshi))
            add(GameTestInfo("梦幻西游3D", "xy3d.163.com", R.drawable.ic_menghuanxiyou))
            add(GameTestInfo("天天爱消除", "peng.qq.com", R.drawable.ic_tiantianaixiaochu))
            add(GameTestInfo("奇迹暖暖", "qjnn.qq.com", R.drawable.ic_qijinuannuan))
            add(GameTestInfo("炉石传说", "hs.blizzard.cn", R.drawable.ic_lushichuanshuo))
        }
        // Uses value rather than postValue, so this must run on the main thread.
        games.value = list
    }
    /**
     * Returns a new list in catalogue order, and an empty one if games was never loaded.
     */
    fun selectedList(): List<GameTestInfo> {
        val list = ArrayList<GameTestInfo>()
        games.value?.forEach {
            if (it.select) {
                list.add(it)
            }
        }
        return list
    }
    fun selectAll() {
        games.value?.forEach {
            it.select = true
        }
    }
    fun addTask(task: PingTask) {
        taskQueue.add(task)
        if (!isPinging) {
            startPingTask()
        }
    }

    fun startPingTask() {
        // A second call while the loop is running does nothing, so tasks added now are picked up
        // by the existing loop.
        if (isPinging) return
        isPinging = true
        pingJob = GlobalScope.launch {
            while (isPinging) {
                // With three queued tasks, true is posted on the fourth pass, just before the loop
                // waits for more work.
                if (taskQueue.isEmpty()) {
                    loading.postValue(true)
                }
                // Blocks until the next task is queued
                val task = runInterruptible { taskQueue.take() }
                task?.let {
                    it.ping()
                    currentGame.postValue(it.gameInfo)

                    // Checked after every ping; on failure the loop exits after this pass, and
                    // because isPinging is false again, a later startPingTask can relaunch it.
                    if (!isNetworkAvailable(BaseApp.context)) {
                        isPinging = false
                        networkUnavailable.postValue(true)
                    }
                }
            }
        }
    }

    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // activeNetwork and getNetworkCapabilities need API 23, so older devices fall back to
        // activeNetworkInfo.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val network = connectivityManager.activeNetwork
            // With no capabilities for the active network, the device counts as offline.
            val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
            return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
        } else {
            val activeNetwork = connectivityManager.activeNetworkInfo
            return activeNetwork != null && activeNetwork.isConnected
        }
    }

    fun updateSelectedOutput() {
        // Shares the same list reference rather than copying it.
        selectedGamesOutput.value = selectedGames.value
    }

    fun stopLoading() {
        loading.value = false
    }

    fun releaseData() {
        // Cleared first so the loop stops even before the cancellation takes effect;
        // runInterruptible turns cancellation into an interrupt of the waiting take, and any
        // exception from the join is ignored.
        isPinging = false
        GlobalScope.launch {
            try {
                pingJob?.cancelAndJoin()
                pingJob = null
            } catch (e: Exception) {
            }
        }
    }

    fun refreshTasks() {
        // Drops tasks that are still waiting, but a ping already in progress finishes and still
        // posts its game.
        taskQueue.clear()
        selectedList().also { selectList ->
            selectedGames.value = selectList
            selectList.forEach {
                taskQueue.add(PingTask(it))
            }
        }
        // Only launches when no loop is running; otherwise the running loop drains the refilled
        // queue.
        startPingTask()
    }
}
