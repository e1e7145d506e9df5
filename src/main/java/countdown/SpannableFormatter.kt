/*
 * Decorates another formatter's text by giving each character a DigitBackgroundSpan and a
 * StyleSpan. Digits get the digit colors, full padding and bold weight. Other characters get the
 * label colors, no horizontal padding and normal weight. Spans are cached by character position in
 * two SparseArrays and reused on every format call.
 */
package countdown

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.StyleSpan
import android.util.SparseArray
import com.caldetia.android.ui.kolLottery.view.countdownview.CountdownTextView

class SpannableFormatter(private val wrappedFormatter: CountdownFormatter) : CountdownFormatter {
    private val digitSpans = SparseArray<DigitBackgroundSpan>()
    private val styleSpans = SparseArray<StyleSpan>()

    var digitTextColor: Int = 0
    var digitBackgroundColor: Int = 0
    var labelTextColor: Int = 0
    var labelBackgroundColor: Int = 0

    override fun format(view: CountdownTextView, time: Long): CharSequence {
        val text = SpannableStringBuilder()
        text.append(wrappedFormatter.format(view, time))

        // One quarter of the text size; for example, a textSize of 40 gives a padding of 10.
        val padding = view.textSize / 4
        for (i in 0 until text.length) {
            val length = i + 1
            // A cached span keeps the kind, colors and padding chosen when its position was first
            // formatted. Later changes to the color fields, or to the character at that position,
            // do not affect it.
            val span = digitSpans[i]
                ?: run {
                    val arg = text.subSequence(i, length)
                    val span = if (TextUtils.isDigitsOnly(arg)) {
                        DigitBackgroundSpan(
                            digitBackgroundColor,
                            digitTextColor,
                            floatArrayOf(padding, padding, padding, padding, padding)
                        )
                    } else {
                        DigitBackgroundSpan(
                            labelBackgroundColor,
                            labelTextColor,
                            floatArrayOf(0f, padding, 0f, padding, padding)
                        )
                    }
                    digitSpans.append(i, span)
                    span
                }
            text.setSpan(span, i, length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

            val styleSpan = styleSpans[i] ?: run {
                val arg = text.subSequence(i, length)
                val span = if (TextUtils.isDigitsOnly(arg)) StyleSpan(Typeface.BOLD) else StyleSpan(Typeface.NORMAL)
                styleSpans.append(i, span)
                span
            }
            text.setSpan(styleSpan, i, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        return text
    }
}
