package analytics

import com.caldetia.android.base.ResultCallback2
import com.caldetia.android.utils.StatisticUtils

/** Analytics events of the screens, sent through [StatisticUtils], and failure reports to result callbacks. */
object AnalyticsLogger {

    /** Reports the event with one parameter, the value as its text. */
    @JvmStatic
    fun logEvent(event: String, key: String, value: Any?) {
        val statistic = StatisticUtils(event)
        statistic.addParam(key, value?.toString())
        statistic.report()
    }

    /** Reports a click on an interaction (a popup button and the like) with one parameter. */
    @JvmStatic
    fun logInteractionClick(event: String, key: String, value: Any?) = logEvent(event, key, value)

    /** Fails the callback with the error code as the throwable's message. */
    @JvmStatic
    fun reportError(code: String, callback: ResultCallback2<*>) {
        callback.onError(Throwable(code))
    }

    @JvmStatic
    fun reportFailure(code: String, callback: ResultCallback2<*>) = reportError(code, callback)

    /**
     * Starts the event with six parameters, each value as its text: four given value first, two key
     * first. The caller adds more and reports it.
     */
    @JvmStatic
    fun createStatistic(
        value1: Any?, key1: String, value2: Any?, key2: String, value3: Any?, key3: String, value4: Any?, key4: String,
        event: String, key5: String, value5: Any?, key6: String, value6: Any?,
    ): StatisticUtils {
        val statistic = StatisticUtils(event)
        statistic.addParam(key1, value1?.toString())
        statistic.addParam(key2, value2?.toString())
        statistic.addParam(key3, value3?.toString())
        statistic.addParam(key4, value4?.toString())
        statistic.addParam(key5, value5?.toString())
        statistic.addParam(key6, value6?.toString())
        return statistic
    }
}
