package session

/** State of the app's current session that the screens share. */
class SessionState private constructor() {

    /** Whether a user's profile page was opened from a moment in this session. */
    @Volatile
    var userPageOpened = false

    companion object {
        private val instance = SessionState()

        @JvmStatic
        fun getInstance(): SessionState = instance
    }
}
