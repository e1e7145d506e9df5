package analytics

import com.caldetia.android.utils.StatisticUtils

/** Analytics events of the screens, sent through [StatisticUtils]. */
object EventLogger {

    @JvmStatic
    fun logEvent(event: String) {
        StatisticUtils(event).report()
    }

    /** Reports the event with one parameter, the value as its text. */
    @JvmStatic
    fun logEvent(event: String, key: String, value: Any?) {
        val statistic = StatisticUtils(event)
        statistic.addParam(key, value?.toString())
        statistic.report()
    }

    @JvmStatic
    fun log(event: String, key: String, value: Any?) = logEvent(event, key, value)
}
