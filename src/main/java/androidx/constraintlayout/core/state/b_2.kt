package androidx.constraintlayout.core.state

import com.caldetia.android.utils.StatisticUtils

/**
 * The app's own analytics outline (R8 placed it in this package; it is no part of
 * ConstraintLayout): adds two parameters to an event, the first value as its text. The caller
 * reports it.
 */
object b_2 {

    @JvmStatic
    fun addTwoParams(value1: Any?, statistic: StatisticUtils, key1: String, key2: String, value2: Any?) {
        statistic.addParam(key1, value1.toString())
        statistic.addParam(key2, value2?.toString())
    }
}
