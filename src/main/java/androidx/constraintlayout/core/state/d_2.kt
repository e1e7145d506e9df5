package androidx.constraintlayout.core.state

import com.caldetia.android.utils.StatisticUtils

/**
 * The app's own analytics outline (R8 placed it in this package; it is no part of
 * ConstraintLayout): starts an event with two parameters, each value as its text. The caller adds
 * more and reports it.
 */
object d_2 {

    @JvmStatic
    fun eventWithTwoParams(event: String, key1: String, value1: Any?, key2: String, value2: Any?): StatisticUtils {
        val statistic = StatisticUtils(event)
        statistic.addParam(key1, value1?.toString())
        statistic.addParam(key2, value2?.toString())
        return statistic
    }
}
