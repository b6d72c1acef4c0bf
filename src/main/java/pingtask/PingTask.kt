package pingtask

import app.gametest2.GameTestInfo
import app.gametest2.PingState
import java.net.InetSocketAddress
import java.net.Socket

/**
 * Measures one game's latency as the time to open a TCP connection to its server (port 80), and writes the
 * delay and its rating into the game's row: under 100 ms excellent, under 200 ms good, else very bad; no
 * answer within 3 s is a timeout.
 */
class PingTask(val gameInfo: GameTestInfo) {

    fun ping() {
        val address = target?.let { InetSocketAddress(it.substringBeforeLast(':'), it.substringAfterLast(':').toInt()) }
            ?: InetSocketAddress(gameInfo.appNetPath, 80)
        val start = System.nanoTime()
        val delay = try {
            Socket().use { it.connect(address, TIMEOUT_MS) }
            (System.nanoTime() - start) / 1_000_000
        } catch (e: Exception) {
            -1L
        }
        gameInfo.networkDelay = if (delay < 0) "--" else "${delay}ms"
        gameInfo.networkDelayState = when {
            delay < 0 -> PingState.TIMEOUT
            delay < 100 -> PingState.EXCELLENT
            delay < 200 -> PingState.GOOD
            else -> PingState.VERY_BAD
        }
        gameInfo.pingState = false
    }

    companion object {
        const val TIMEOUT_MS = 3000

        /** "host:port" that stands for every game's server; set (system property game.ping.target) to test on this machine. */
        @JvmField
        var target: String? = System.getProperty("game.ping.target")
    }
}
