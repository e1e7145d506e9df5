package picker

import android.content.Context
import android.graphics.Typeface
import com.caldetia.android.ui.view.pickerview.listener.OnTimeSelectChangeListener
import com.contrarywind.view.WheelView
import java.util.Calendar

/**
 * The settings of a date picker: what it shows (title, button texts, unit labels, the wheels'
 * look), the date it opens on, the range it allows, and who hears the confirmed and the
 * scrolled-to date.
 */
class DatePickerBuilder {

    var context: Context? = null

    /** Told the confirmed date. */
    var timeSelectListener: OnTimeSelectListener? = null

    /** The same listener under its other name. */
    var selectListener: OnTimeSelectListener?
        get() = timeSelectListener
        set(value) {
            timeSelectListener = value
        }

    /** Told each date the wheels scroll to. */
    var timeSelectChangeListener: OnTimeSelectChangeListener? = null

    /** Which wheels show: year, month, day, hours, minutes, seconds. */
    var type: BooleanArray = booleanArrayOf(true, true, true, false, false, false)

    var date: Calendar? = null
    var startDate: Calendar? = null
    var endDate: Calendar? = null

    var labelYear: String? = null
    var labelMonth: String? = null
    var labelDay: String? = null
    var labelHours: String? = null
    var labelMinutes: String? = null
    var labelSeconds: String? = null

    var xOffsetYear = 0
    var xOffsetMonth = 0
    var xOffsetDay = 0
    var xOffsetHours = 0
    var xOffsetMinutes = 0
    var xOffsetSeconds = 0

    var titleText: String? = null
    var confirmText: String? = null
    var cancelText: String? = null

    var contentTextSize = 18
    var textSizeContent = 18
    var textColorCenter = 0xFF2A2A2A.toInt()
    var textColorOut = 0xFFA8A8A8.toInt()
    var itemsVisibleCount = 9
    var dividerColor = 0xFFD5D5D5.toInt()
    var dividerType: WheelView.DividerType = WheelView.DividerType.FILL
    var font: Typeface? = null
    var isAlphaGradient = false
    var lineSpacingMultiplier = 1.6f

    /** Whether the wheels wrap around at their ends. */
    var cyclic = false
}
