package androidx.room

import com.caldetia.android.utils.StatisticUtils

/**
 * The app's own analytics outline (R8 placed it in this Room package; it is no part of Room):
 * reports an event that has no parameters.
 */
object m_2 {

    @JvmStatic
    fun d(event: String) {
        StatisticUtils(event).report()
    }
}
