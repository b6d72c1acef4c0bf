/*
 * A cached pool reuses idle threads and starts new ones as needed, so submitted jobs start at once
 * instead of queueing.
 */
package app.thread

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Runs the file and clean jobs off the main thread.
 */
object ThreadPool {
    private val executor: ExecutorService = Executors.newCachedThreadPool()

    @JvmStatic
    fun execute(task: () -> Unit) {
        executor.execute { task() }
    }
}
