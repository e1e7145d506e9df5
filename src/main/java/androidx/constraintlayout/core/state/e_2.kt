package androidx.constraintlayout.core.state

import com.caldetia.android.utils.StatisticUtils

/**
 * The app's own analytics outline (R8 placed it in this package; it is no part of
 * ConstraintLayout): adds the last two parameters to an event and reports it.
 */
object e_2 {

    @JvmStatic
    fun addTwoParamsAndReport(statistic: StatisticUtils, key1: String, value1: Any?, key2: String, value2: Any?) {
        statistic.addParam(key1, value1?.toString())
        statistic.addParam(key2, value2?.toString())
        statistic.report()
    }
}
