package androidx.media3.common

import com.caldetia.android.utils.StatisticUtils

/**
 * The app's own analytics outline (R8 placed it in this Media3 package; it is no part of Media3):
 * reports an event with two parameters, each value sent as its text.
 */
object j_2 {

    @JvmStatic
    fun report(event: String, key1: String, value1: Any?, key2: String, value2: Any?) {
        val statistic = StatisticUtils(event)
        statistic.addParam(key1, value1?.toString())
        statistic.addParam(key2, value2?.toString())
        statistic.report()
    }
}
