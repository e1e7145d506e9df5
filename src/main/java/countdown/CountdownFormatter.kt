/*
 * Turns a time value into the text a CountdownTextView displays.
 */
package countdown

import com.caldetia.android.ui.kolLottery.view.countdownview.CountdownTextView

interface CountdownFormatter {
    fun format(view: CountdownTextView, time: Long): CharSequence
}
