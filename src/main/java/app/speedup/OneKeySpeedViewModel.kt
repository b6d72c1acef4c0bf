/*
 * Runs a timed, simulated speed-up. startAddSpeed sets loading, waits briefly, then steps progress
 * through each tip index at two-second intervals, and finally clears progress and loading and sets
 * done.
 */
package app.speedup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class OneKeySpeedViewModel : ViewModel() {

    val tips = MutableStateFlow(
        listOf(
            "优化无线模块内核，提高速度",
            "低信号下保持连接，不断线",
            "减少延迟，提升网络稳定",
            "优化WiFi连接引擎，智能网络加速"
        )
    )

    val loading = MutableStateFlow(false)

    val done = MutableLiveData(false)

    // 进度状态（0~tips.size-1），-1 表示无进度
    val progress = MutableStateFlow(-1)


    fun startAddSpeed(){
        loading.value = true
        viewModelScope.launch {
            // 模拟优化过程，每项 2 秒
            delay(800)
            // With four tips a run takes 0.8 s plus 4 × 2 s, about 8.8 s. Progress goes 0, 1, 2,
            // 3, then -1.
            tips.value.indices.forEach { i ->
                progress.value = i
                delay(2000)
            }
            progress.value = -1
            loading.value = false
            done.value = true


        }
    }
}
