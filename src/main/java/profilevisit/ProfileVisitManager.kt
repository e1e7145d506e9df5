package profilevisit

import clock.ServerClock

/**
 * Remembers which player profiles were opened in this process. UserDetailActivity reports each
 * opening from onCreate. For every player id the manager keeps how many times the profile was
 * entered and when it was last entered, in server time. The counts are kept in memory only.
 */
class ProfileVisitManager private constructor() {

    private class Visit(var count: Int, var lastEnterTime: Long)

    private val visits = LinkedHashMap<String, Visit>()

    /** Id of the profile entered most recently, or null before any visit. */
    @Volatile
    var currentProfileId: String? = null
        private set

    /** A null id (the detail screen opened without a player) is not recorded. */
    @Synchronized
    fun onEnterProfile(playerId: Any?) {
        val id = playerId?.toString()?.takeIf { it.isNotEmpty() } ?: return
        val now = ServerClock.getInstance().currentTimeMillis()
        val visit = visits[id]
        if (visit == null) {
            visits[id] = Visit(1, now)
        } else {
            visit.count++
            visit.lastEnterTime = now
        }
        currentProfileId = id
    }

    @Synchronized
    fun visitCount(playerId: Any?): Int = visits[playerId?.toString()]?.count ?: 0

    @Synchronized
    fun hasVisited(playerId: Any?): Boolean = visitCount(playerId) > 0

    /** Server time of the last visit in milliseconds, or 0 if the profile was never opened. */
    @Synchronized
    fun lastVisitTime(playerId: Any?): Long = visits[playerId?.toString()]?.lastEnterTime ?: 0L

    companion object {
        @Volatile
        private var instance: ProfileVisitManager? = null

        @JvmStatic
        fun getInstance(): ProfileVisitManager =
            instance ?: synchronized(this) {
                instance ?: ProfileVisitManager().also { instance = it }
            }
    }
}
