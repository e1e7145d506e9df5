package textformat

import android.text.Html
import android.widget.TextView

/**
 * Shows an HTML string resource, formatted with its arguments, on a text view (the way for
 * devices before API 24, where Html.fromHtml takes no flags), and joins ids into a list text.
 */
object HtmlTextFormatter {

    @JvmStatic
    @Suppress("DEPRECATION")
    fun setHtmlText(resId: Int, args: Array<out Any?>, view: TextView) {
        view.text = Html.fromHtml(view.context.getString(resId, *args))
    }

    @JvmStatic
    fun setFormattedText(resId: Int, args: Array<out Any?>, view: TextView) = setHtmlText(resId, args, view)

    @JvmStatic
    fun setHtml(resId: Int, args: Array<out Any?>, view: TextView) = setHtmlText(resId, args, view)

    /** The list text with the value added after the separator; an empty list gives the value alone. */
    @JvmStatic
    fun concat(list: String?, value: Any?, separator: String): String =
        if (list.isNullOrEmpty()) value.toString() else list + separator + value
}
