package android.support.v4.media.session

import com.caldetia.android.utils.StatisticUtils

/**
 * The app's own outline (R8 placed it in this package; it is no part of androidx.media):
 * reporting an event without parameters.
 */
object f_2 {

    @JvmStatic
    fun report(event: String) {
        StatisticUtils(event).report()
    }
}
