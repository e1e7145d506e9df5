package analytics

import com.caldetia.android.utils.StatisticUtils

/** The login screen's analytics: its events, its sign-in errors and when the page started. */
class LoginLogger {

    /** When [trackPageStart] last ran (System.currentTimeMillis), 0 before. */
    var pageStartedAt = 0L
        private set

    /** Reports the event with the given parameters (none when null). */
    fun logEvent(params: Map<String, String?>?, event: String) {
        val statistic = StatisticUtils(event)
        params?.forEach { (key, value) -> statistic.addParam(key, value) }
        statistic.report()
    }

    /** Reports a failed Facebook sign-in with its message. */
    fun logError(message: String?) {
        val statistic = StatisticUtils("login_facebook_error")
        statistic.addParam("message", message)
        statistic.report()
    }

    fun trackPageStart(page: String?) {
        pageStartedAt = System.currentTimeMillis()
    }
}
