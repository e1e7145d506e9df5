package android.support.v4.media.session

import android.widget.TextView
import com.caldetia.android.utils.StatisticUtils

/**
 * The app's own outlines (R8 placed them in this package; they are no part of androidx.media):
 * reporting an event without parameters, and showing a prefix followed by a value.
 */
object f_2 {

    @JvmStatic
    fun r(event: String) {
        StatisticUtils(event).report()
    }

    @JvmStatic
    fun t(prefix: String, value: String?, view: TextView) {
        view.text = prefix + value
    }
}
