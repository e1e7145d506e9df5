package htmltext

import android.text.Html
import android.widget.TextView

/** Shows an HTML string resource, formatted with its arguments, on a text view (before API 24). */
object HtmlTextHelper {

    @JvmStatic
    @Suppress("DEPRECATION")
    fun setHtmlText(resId: Int, args: Array<out Any?>, view: TextView) {
        view.text = Html.fromHtml(view.context.getString(resId, *args))
    }
}
