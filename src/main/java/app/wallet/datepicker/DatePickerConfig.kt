package app.wallet.datepicker

import android.content.Context
import picker.OnTimeSelectListener
import java.util.Calendar

/**
 * The settings of a profile date picker (the birthday wheel): the screen it opens on, who hears
 * the confirmed date, the wheels' unit labels and horizontal offsets, the date it opens on and the
 * range it allows, the texts of its title and buttons, and the text size. A
 * wheeldialog.DatePickerDialog is built from it.
 */
class DatePickerConfig {
    var context: Context? = null
    var selectListener: OnTimeSelectListener? = null

    var yearLabel: String? = null
    var monthLabel: String? = null
    var dayLabel: String? = null
    var hourLabel: String? = null
    var minuteLabel: String? = null
    var secondLabel: String? = null

    var yearOffsetX = 0
    var monthOffsetX = 0
    var dayOffsetX = 0
    var hourOffsetX = 0
    var minuteOffsetX = 0
    var secondOffsetX = 0

    var date: Calendar? = null
    var startDate: Calendar? = null
    var endDate: Calendar? = null

    var cancelText: String? = null
    var confirmText: String? = null
    var titleText: String? = null
    var contentTextSize = 18

    /** Whether the wheels wrap around at their ends. */
    var cyclic = false
}
