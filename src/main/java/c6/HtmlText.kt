package c6

import android.text.Html
import android.widget.TextView
import com.caldetia.android.ui.utils.ResourceUtil

/**
 * An outline of the app's own code (R8 placed it in c6): formats a string resource with its
 * arguments and shows the result as HTML in a text view, the form used before API 24.
 */
object HtmlText {

    @JvmStatic
    @Suppress("DEPRECATION")
    fun setFormatted(resId: Int, formatArgs: Array<Any?>, view: TextView) {
        view.text = Html.fromHtml(ResourceUtil.getString(resId, *formatArgs))
    }
}
