package picker

import android.view.View
import java.util.Date

/** Told the date the user confirmed in a date picker, with the view that confirmed it (null when none). */
fun interface OnTimeSelectListener {
    fun onTimeSelect(date: Date, view: View?)
}
