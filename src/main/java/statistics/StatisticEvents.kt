package statistics

import com.caldetia.android.utils.StatisticUtils

/**
 * Shortcuts for one-parameter statistics events.
 */
object StatisticEvents {

    /**
     * Starts event [eventName] with [key] = [value] and returns it unsent, so that the caller can
     * add more parameters before reporting. The value comes first, as at the call sites.
     */
    @JvmStatic
    fun eventWithParam(value: String?, key: String, eventName: String): StatisticUtils =
        StatisticUtils(eventName).addParam(key, value)

    /** Reports event [eventName] with the single parameter [key] = [value] right away. */
    @JvmStatic
    fun logEvent(eventName: String, key: String, value: Any?) {
        StatisticUtils(eventName).put(key, value).report()
    }
}
