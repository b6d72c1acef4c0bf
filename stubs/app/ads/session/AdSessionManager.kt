package app.ads.session

/**
 * Stand-in for the ad SDK's session manager, which is not part of this build. With no ad network to
 * wait for, a session is ready as soon as the manager has started: a session released before the
 * start is told when the start comes, one released after it at once.
 */
object AdSessionManager {
    private var started = false
    private val waiting = ArrayList<AdSession>()

    fun get(): AdSessionManager = this

    fun start() {
        started = true
        val ready = ArrayList(waiting)
        waiting.clear()
        ready.forEach { it.onReady() }
    }

    fun release(session: AdSession) {
        if (started) session.onReady() else waiting.add(session)
    }
}
