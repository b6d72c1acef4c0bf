/*
 * Checks MutatorMutex's priority rule: a mutation of higher priority cancels the one that is
 * running. One of lower priority is refused with a CancellationException while a higher one holds
 * the mutex, which is free again once that holder returns.
 */
package util.mutator

import androidx.compose.foundation.MutatePriority
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Robolectric: coroutines look up android.os.Build, which a plain JVM would leave broken for the later tests
@RunWith(RobolectricTestRunner::class)
class MutatorMutexTest {

    @Test
    fun higherPriorityCancelsTheRunningMutation() = runBlocking {
        val mutex = MutatorMutex()
        val started = CompletableDeferred<Unit>()
        // runBlocking runs on one thread, so this body only starts when the test suspends at
        // started.await(). runCatching keeps the expected cancellation from failing the test.
        val low = async {
            runCatching {
                mutex.mutate(MutatePriority.Default) {
                    started.complete(Unit)
                    // Never completes, so this mutation can only end by being cancelled.
                    CompletableDeferred<Unit>().await()
                }
            }
        }
        started.await()
        assertEquals("user", mutex.mutate(MutatePriority.UserInput) { "user" })
        assertTrue(low.await().exceptionOrNull() is CancellationException)
    }

    @Test
    fun lowerPriorityIsRefusedWhileHigherRuns() = runBlocking {
        val mutex = MutatorMutex()
        val started = CompletableDeferred<Unit>()
        val release = CompletableDeferred<Unit>()
        val high = async {
            mutex.mutate(MutatePriority.PreventUserInput) {
                started.complete(Unit)
                release.await()
                "high"
            }
        }
        started.await()
        val refused = runCatching { mutex.mutate(MutatePriority.Default) { "low" } }
        assertTrue(refused.exceptionOrNull() is CancellationException)
        release.complete(Unit)
        // Gives the high coroutine a turn to finish its block once it is released.
        yield()
        assertEquals("high", high.await())
        assertEquals("again", mutex.mutate { "again" })
    }
}
