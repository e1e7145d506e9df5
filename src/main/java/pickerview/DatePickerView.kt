package pickerview

import android.app.AlertDialog
import android.content.Context
import android.widget.DatePicker
import picker.DatePickerBuilder
import java.util.Calendar

/**
 * A date picker dialog made from its settings: it opens on the settings' date inside the allowed
 * range, shows their title and button texts, and hands the confirmed date to the select listener.
 * Each [show] opens it anew with the date picked last.
 */
open class DatePickerView(private val builder: DatePickerBuilder) {

    private var dialog: AlertDialog? = null

    fun isShowing(): Boolean = dialog?.isShowing == true

    fun show() {
        val context: Context = builder.context ?: return
        val picker = DatePicker(context)
        val start = builder.startDate
        val end = builder.endDate
        start?.let { picker.minDate = it.timeInMillis }
        end?.let { picker.maxDate = it.timeInMillis }
        val current = (builder.date ?: Calendar.getInstance()).clone() as Calendar
        if (start != null && current.before(start)) current.timeInMillis = start.timeInMillis
        if (end != null && current.after(end)) current.timeInMillis = end.timeInMillis
        picker.updateDate(current.get(Calendar.YEAR), current.get(Calendar.MONTH), current.get(Calendar.DAY_OF_MONTH))
        picker.setOnDateChangedListener { _, year, month, day ->
            val changed = Calendar.getInstance()
            changed.set(year, month, day, 0, 0, 0)
            builder.timeSelectChangeListener?.onTimeSelectChanged(changed.time)
        }
        dialog = AlertDialog.Builder(context)
            .setTitle(builder.titleText)
            .setView(picker)
            .setPositiveButton(builder.confirmText ?: context.getString(android.R.string.ok)) { _, _ ->
                val picked = Calendar.getInstance()
                picked.set(picker.year, picker.month, picker.dayOfMonth, 0, 0, 0)
                picked.set(Calendar.MILLISECOND, 0)
                builder.date = picked
                builder.timeSelectListener?.onTimeSelect(picked.time, picker)
            }
            .setNegativeButton(builder.cancelText ?: context.getString(android.R.string.cancel), null)
            .show()
    }

    fun dismiss() {
        dialog?.dismiss()
    }
}
