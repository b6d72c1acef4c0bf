package util.mutator

import androidx.compose.foundation.MutatePriority
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class MutatorMutex {

    /**
     * Holds information about the currently running mutator job to be able to cancel it.
     */
    private class Mutation(
        /** The priority of this mutation */
        val priority: MutatePriority,
        /** The job holding onto the mutation.  */
        val job: Job,
    ) {
        fun cancel() {
            job.cancel()
        }

        /** Determine if the this [priority] can interrupt the [other] */
        fun hasHigherPriorityThan(other: Mutation) = this.priority >= other.priority
    }

    private val currentMutation = AtomicReference<Mutation?>(null)

    private val mutex = Mutex()

    private fun enqueue(mutation: Mutation) {
        // Retries when another caller swaps currentMutation between get and compareAndSet.
        while (true) {
            val oldMutation = currentMutation.get()
            if (oldMutation != null && !mutation.hasHigherPriorityThan(oldMutation)) {
                throw CancellationException(
                    "Current mutation had a higher priority"
                )
            }
            if (currentMutation.compareAndSet(oldMutation, mutation)) {
                // The old job is cancelled only after this mutation is installed.
                oldMutation?.cancel()
                break
            }
        }
    }

    /**
     * Run [block] non-reentrantly block with mutual exclusion. If another call to [mutate] or
     * [mutateWith] is currently in progress, its job is cancelled with a [CancellationException]
     * if our [priority] is at least as high as the one already in progress; otherwise this call
     * is cancelled.
     */
    suspend fun <R> mutate(
        priority: MutatePriority = MutatePriority.Default,
        block: suspend () -> R
    ): R = coroutineScope {
        val mutation = Mutation(priority, coroutineContext[Job]!!)
        enqueue(mutation)
        // Waits for the cancelled block to release the lock, so two blocks never run at once.
        mutex.withLock {
            try {
                block()
            } finally {
                // Clears only if this mutation is still current, so a newer one that replaced it
                // stays recorded.
                currentMutation.compareAndSet(mutation, null)
            }
        }
    }

    /**
     * Like [mutate], but runs [block] with [receiver] as its receiver.
     */
    suspend fun <T, R> mutateWith(
        receiver: T,
        priority: MutatePriority,
        block: suspend T.() -> R
    ): R = coroutineScope {
        val mutation = Mutation(priority, coroutineContext[Job]!!)
        enqueue(mutation)
        mutex.withLock {
            try {
                receiver.block()
            } finally {
                currentMutation.compareAndSet(mutation, null)
            }
        }
    }
}
