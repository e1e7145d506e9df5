package com.caldetia.android.ui.view.pickerview.view

import android.view.View
import android.view.ViewGroup
import com.caldetia.android.ui.view.pickerview.listener.ISelectTimeCallback
import com.contrarywind.adapter.WheelAdapter
import com.contrarywind.listener.OnItemSelectedListener
import com.contrarywind.view.WheelView
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale

/**
 * The six wheels of a date-time picker (year, month, day, hours, minutes, seconds) inside view:
 * a wheel is found by its id ("year", "month", "day", "hour", "min", "second") or else as the
 * view's n-th WheelView in that order. type says which wheels show. The months and days offered
 * follow the range (startYear/startMonth/startDay to endYear/endMonth/endDay, months counted from
 * 1) and the month's length; selectChangeCallback hears every move. Only the solar calendar is
 * offered: isLunarCalendar is kept for callers but does not change the wheels.
 */
class WheelTime(
    val view: View,
    private val type: BooleanArray,
    private val textSize: Int,
) {

    companion object {
        private const val DEFAULT_START_YEAR = 1900
        private const val DEFAULT_END_YEAR = 2100

        /** How time is written: "year-month-day hours:minutes:seconds". */
        @JvmField
        val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

        private val WHEEL_IDS = arrayOf("year", "month", "day", "hour", "min", "second")
    }

    val wvYear: WheelView
    val wvMonth: WheelView
    val wvDay: WheelView
    val wvHours: WheelView
    val wvMinutes: WheelView
    val wvSeconds: WheelView

    var startYear = DEFAULT_START_YEAR
    var endYear = DEFAULT_END_YEAR
    var startMonth = 1
    var endMonth = 12
    var startDay = 1
    var endDay = 31

    var isLunarCalendar = false

    var selectChangeCallback: ISelectTimeCallback? = null

    private var currentYear = DEFAULT_START_YEAR

    init {
        val wheels = findWheels()
        wvYear = wheels[0]
        wvMonth = wheels[1]
        wvDay = wheels[2]
        wvHours = wheels[3]
        wvMinutes = wheels[4]
        wvSeconds = wheels[5]
    }

    private fun findWheels(): List<WheelView> {
        val inOrder = ArrayList<WheelView>()
        collectWheels(view, inOrder)
        val context = view.context
        return WHEEL_IDS.mapIndexed { index, name ->
            val id = context.resources.getIdentifier(name, "id", context.packageName)
            (if (id != 0) view.findViewById<View>(id) as? WheelView else null)
                ?: inOrder.getOrNull(index)
                // A picker without that wheel gets a detached one, never shown.
                ?: WheelView(context)
        }
    }

    private fun collectWheels(root: View, out: MutableList<WheelView>) {
        if (root is WheelView) {
            out.add(root)
        } else if (root is ViewGroup) {
            for (i in 0 until root.childCount) {
                collectWheels(root.getChildAt(i), out)
            }
        }
    }

    /**
     * Shows the wheels at the given time (month 0-11), kept inside the range.
     */
    fun setPicker(year: Int, month: Int, day: Int, h: Int, m: Int, s: Int) {
        currentYear = year.coerceIn(startYear, maxOf(startYear, endYear))
        wvYear.useAdapter(NumericWheelAdapter(startYear, endYear))
        wvYear.setCurrentItem(currentYear - startYear)

        val (minMonth, maxMonth) = monthRange(currentYear)
        val selectedMonth = (month + 1).coerceIn(minMonth, maxMonth)
        wvMonth.useAdapter(NumericWheelAdapter(minMonth, maxMonth))
        wvMonth.setCurrentItem(selectedMonth - minMonth)

        val (minDay, maxDay) = dayRange(currentYear, selectedMonth)
        wvDay.useAdapter(NumericWheelAdapter(minDay, maxDay))
        wvDay.setCurrentItem(day.coerceIn(minDay, maxDay) - minDay)

        wvHours.useAdapter(NumericWheelAdapter(0, 23))
        wvHours.setCurrentItem(h.coerceIn(0, 23))
        wvMinutes.useAdapter(NumericWheelAdapter(0, 59))
        wvMinutes.setCurrentItem(m.coerceIn(0, 59))
        wvSeconds.useAdapter(NumericWheelAdapter(0, 59))
        wvSeconds.setCurrentItem(s.coerceIn(0, 59))

        wvYear.setOnItemSelectedListener(OnItemSelectedListener { index ->
            currentYear = startYear + index
            refreshMonths()
            notifyChanged()
        })
        wvMonth.setOnItemSelectedListener(OnItemSelectedListener {
            refreshDays()
            notifyChanged()
        })
        val notifyOnly = OnItemSelectedListener { notifyChanged() }
        wvDay.setOnItemSelectedListener(notifyOnly)
        wvHours.setOnItemSelectedListener(notifyOnly)
        wvMinutes.setOnItemSelectedListener(notifyOnly)
        wvSeconds.setOnItemSelectedListener(notifyOnly)

        val wheels = arrayOf(wvYear, wvMonth, wvDay, wvHours, wvMinutes, wvSeconds)
        for (i in wheels.indices) {
            wheels[i].visibility = if (type.getOrElse(i) { false }) View.VISIBLE else View.GONE
            wheels[i].setTextSize(textSize.toFloat())
        }
    }

    private fun monthRange(year: Int): Pair<Int, Int> {
        val min = if (year == startYear) startMonth else 1
        val max = if (year == endYear) endMonth else 12
        return min.coerceIn(1, 12) to max.coerceIn(min.coerceIn(1, 12), 12)
    }

    private fun dayRange(year: Int, month: Int): Pair<Int, Int> {
        val length = GregorianCalendar(year, month - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH)
        val min = if (year == startYear && month == startMonth) startDay.coerceIn(1, length) else 1
        val max = if (year == endYear && month == endMonth) endDay.coerceIn(min, length) else length
        return min to max
    }

    private fun selectedMonth(): Int {
        val (minMonth, _) = monthRange(currentYear)
        return minMonth + wvMonth.currentItem
    }

    /** The year moved: the months are those of the new year, the month kept as near as can be. */
    private fun refreshMonths() {
        val adapter = wvMonth.adapterOrNull()
        val oldMonth = adapter?.let { it.first + wvMonth.currentItem } ?: 1
        val (minMonth, maxMonth) = monthRange(currentYear)
        wvMonth.useAdapter(NumericWheelAdapter(minMonth, maxMonth))
        wvMonth.setCurrentItem(oldMonth.coerceIn(minMonth, maxMonth) - minMonth)
        refreshDays()
    }

    /** The month moved: the days are those of the new month, the day kept as near as can be. */
    private fun refreshDays() {
        val oldDay = wvDay.adapterOrNull()?.let { it.first + wvDay.currentItem } ?: 1
        val (minDay, maxDay) = dayRange(currentYear, selectedMonth())
        wvDay.useAdapter(NumericWheelAdapter(minDay, maxDay))
        wvDay.setCurrentItem(oldDay.coerceIn(minDay, maxDay) - minDay)
    }

    private val adapters = HashMap<WheelView, NumericWheelAdapter>()

    private fun WheelView.useAdapter(adapter: NumericWheelAdapter) {
        adapters[this] = adapter
        setAdapter(adapter)
    }

    private fun WheelView.adapterOrNull(): NumericWheelAdapter? = adapters[this]

    private fun notifyChanged() {
        selectChangeCallback?.onTimeSelectChanged()
    }

    /**
     * The shown time as dateFormat reads it, "year-month-day hours:minutes:seconds".
     */
    val time: String
        get() {
            val month = selectedMonth()
            val minDay = dayRange(currentYear, month).first
            val day = minDay + wvDay.currentItem
            return "$currentYear-$month-$day ${wvHours.currentItem}:${wvMinutes.currentItem}:${wvSeconds.currentItem}"
        }

    /**
     * The numbers from min to max, as the wheels show them.
     */
    private class NumericWheelAdapter(val first: Int, val last: Int) : WheelAdapter<Int> {
        override fun getItemsCount(): Int = if (last >= first) last - first + 1 else 0

        override fun getItem(index: Int): Int =
            if (index in 0 until itemsCount) first + index else 0

        override fun indexOf(o: Int): Int = if (o in first..last) o - first else -1
    }
}
