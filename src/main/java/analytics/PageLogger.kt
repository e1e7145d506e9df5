package analytics

/** Notes when a login page was shown to the user. */
class PageLogger {

    /** When [trackScreen] last ran (System.currentTimeMillis), 0 before. */
    var shownAt = 0L
        private set

    fun trackScreen(screen: String?) {
        shownAt = System.currentTimeMillis()
    }
}
