package androidx.media3.common

import com.caldetia.android.utils.StatisticUtils

/**
 * The app's own analytics outline (R8 placed it in this Media3 package; it is no part of Media3):
 * reports an event that has no parameters.
 */
object g_2 {

    @JvmStatic
    fun report(event: String) {
        StatisticUtils(event).report()
    }
}
