package display

import android.content.Context

/** The screen's size for sizing views. */
object ScreenUtils {

    /** The screen width in pixels. */
    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels
}
