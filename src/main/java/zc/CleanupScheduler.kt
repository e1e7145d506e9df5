package zc

/**
 * Work that runs its cleanup in rounds: each call does one round and says when to come back, in
 * nanoseconds from now (0: at once, -1: no more rounds).
 */
interface CleanupScheduler {
    fun cleanup(now: Long): Long
}
