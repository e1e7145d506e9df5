package span

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder

/** Puts spans on text. */
object SpanHelper {

    /** Appends the text with the span over it. */
    @JvmStatic
    fun append(builder: SpannableStringBuilder, text: CharSequence, span: Any, flags: Int): SpannableStringBuilder {
        val start = builder.length
        builder.append(text)
        builder.setSpan(span, start, builder.length, flags)
        return builder
    }

    /** Sets the span over start until end and gives the text back. */
    @JvmStatic
    fun setSpan(text: Spannable, start: Int, end: Int, flags: Int, span: Any): Spannable {
        text.setSpan(span, start, end, flags)
        return text
    }

    /** The text with all the spans over start until end. */
    @JvmStatic
    fun setSpans(text: CharSequence, start: Int, end: Int, flags: Int, vararg spans: Any): Spannable {
        val spannable = text as? Spannable ?: SpannableString(text)
        spans.forEach { spannable.setSpan(it, start, end, flags) }
        return spannable
    }
}
