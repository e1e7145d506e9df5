/*
 * Holds date helpers that compare a time with now, format millisecond timestamps and turn a date
 * into a localized weekday name. isThisTime and transformDate format through TimeUtil.getFormat.
 * Both getWeekOfDate overloads end in the Date version. Methods taking a Long? treat null or
 * non-positive values as missing and return an empty string or false.
 */
package com.caldetia.android.ui.utils

import com.caldetia.android.R
import java.text.DateFormat
import java.util.Calendar
import java.util.Date

object DateUtils {
    /**
     * 是否是当前时间
     *
     * @param time    时间
     * @param pattern 格式化样式
     * @return true或者false
     */
    private fun isThisTime(time: Date, pattern: String): Boolean {
        val sdf: DateFormat = TimeUtil.getFormat(pattern)
        val param = sdf.format(time)
        val now = sdf.format(Date())
        // Two moments match when their formatted text is equal, so with "yyyy-MM-dd" any two times
        // on the same calendar day match.
        return param == now
    }

    /**
     * 检测偏移月
     */
    fun checkOffsetMonth(startDate: Date?, endDate: Date?, limit: Int): Boolean {
        if (startDate == null || endDate == null || limit <= 0) {
            return false
        }
        val calendarStart = Calendar.getInstance()
        val calendarEnd = Calendar.getInstance()
        // Puts the earlier date in calendarStart, whatever the argument order.
        if (startDate.before(endDate)) {
            calendarStart.time = startDate
            calendarEnd.time = endDate
        } else {
            calendarStart.time = endDate
            calendarEnd.time = startDate
        }
        calendarEnd.add(Calendar.MONTH, -limit)
        calendarEnd.add(Calendar.DAY_OF_YEAR, -1)
        // For example, with end Mar 10 and limit 1, end moves back to Feb 9. A start of Feb 20
        // gives true, and a start of Jan 10 gives false because the span is longer than the limit.
        return calendarEnd.before(calendarStart)
    }

    /**
     * 取得日期：根据一个日期，返回是星期几的字符串
     */
    fun getWeekOfDate(
        time: Long?
    ): String {
        var week = ""
        if (time != null && time > 0) {
            // A failure in the lookup is ignored, and the empty string is returned.
            try {
                val date = Date(time)
                week = getWeekOfDate(date)
            } catch (e: Exception) {
            }
        }
        return week
    }

    // 判断日期是否是本周
    fun isCurrentWeek(
        time: Long?
    ): Boolean {
        var isContainDate = false
        if (time != null && time > 0) {
            val targetCalendar = Calendar.getInstance()
            targetCalendar.firstDayOfWeek = Calendar.MONDAY
            val calendar = Calendar.getInstance()
            calendar.firstDayOfWeek = Calendar.MONDAY
            calendar.timeInMillis = time
            // Weeks start on Monday here, so a Sunday falls in the week of the Monday before it.
            if (targetCalendar[Calendar.WEEK_OF_YEAR] == calendar[Calendar.WEEK_OF_YEAR]
                && targetCalendar[Calendar.YEAR] == calendar[Calendar.YEAR]
            ) {
                isContainDate = true
            }
        }
        return isContainDate
    }

    /**
     * 判断给定时间是否在当前时间内
     */
    fun isToday(time: Long): Boolean {
        return isThisTime(Date(time), "yyyy-MM-dd")
    }

    /**
     * 转换日期格式
     *
     * @param time    时间
     * @param pattern 格式化样式
     * @return 日期
     */
    fun transformDate(
        time: Long?,
        pattern: String
    ): String? {
        var formatter: String? = ""
        if (time != null && time > 0) {
            try {
                val date = Date(time)
                // Formatting exceptions are swallowed, and the method then returns the empty
                // string.
                formatter = TimeUtil.getFormat(pattern).format(date)
            } catch (e: Exception) {
            }
        }
        return formatter
    }

    fun getWeekOfDate(date: Date): String {
        val weekDaysName = intArrayOf(
            R.string.ct_date_week_sunday,
            R.string.ct_date_week_monday,
            R.string.ct_date_week_tuesday,
            R.string.ct_date_week_wednesday,
            R.string.ct_date_week_thursday,
            R.string.ct_date_week_friday,
            R.string.ct_date_week_saturday
        )

        val calendar = Calendar.getInstance()
        calendar.time = date

        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so Wednesday's 4 gives index 3 in
        // weekDaysName.
        val intWeek = calendar[Calendar.DAY_OF_WEEK] - 1
        val pos = if (intWeek >= 0) {
            intWeek
        } else 0
        return getLitaString(weekDaysName[pos])
    }
}
