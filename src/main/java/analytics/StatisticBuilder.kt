package analytics

import com.caldetia.android.utils.StatisticUtils

/** Starts an analytics event with its first parameter, given value first. */
object StatisticBuilder {

    @JvmStatic
    fun create(value: Any?, key: String, event: String): StatisticUtils {
        val statistic = StatisticUtils(event)
        statistic.addParam(key, value?.toString())
        return statistic
    }
}
