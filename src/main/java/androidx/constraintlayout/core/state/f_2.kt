package androidx.constraintlayout.core.state

import com.caldetia.android.utils.StatisticUtils

/**
 * The app's own analytics outline (R8 placed it in this package; it is no part of
 * ConstraintLayout): reports an event with two parameters, the first one given value first.
 */
object f_2 {

    @JvmStatic
    fun reportWithTwoParams(value1: Any?, key1: String, event: String, key2: String, value2: Any?) {
        val statistic = StatisticUtils(event)
        statistic.addParam(key1, value1?.toString())
        statistic.addParam(key2, value2?.toString())
        statistic.report()
    }
}
