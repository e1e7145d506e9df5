package com.caldetia.android.ui.utils

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Dates and durations as the app shows them. Times are epoch milliseconds in the device's time
 * zone; durations are milliseconds.
 */
object TimeUtil {

    @JvmStatic
    fun getFormat(pattern: String): DateFormat = SimpleDateFormat(pattern, Locale.getDefault())

    @JvmStatic
    fun conversionDate(time: Long, pattern: String): String = getFormat(pattern).format(Date(time))

    @JvmStatic
    fun stampToDate(time: Long?): String = conversionDate(time ?: 0L, "yyyy-MM-dd HH:mm:ss")

    @JvmStatic
    fun stampToDate3(time: Long?): String = conversionDate(time ?: 0L, "MM.dd")

    @JvmStatic
    fun stampToDateDay(time: Long?): String = conversionDate(time ?: 0L, "yyyy-MM-dd")

    @JvmStatic
    fun stampToDateDay2(time: Long?): String = conversionDate(time ?: 0L, "yyyy/MM/dd")

    @JvmStatic
    fun stampToDateDay4(time: Long?): String = conversionDate(time ?: 0L, "yyyy.MM.dd")

    @JvmStatic
    fun getSimpleDateFormat(time: Long?): String = conversionDate(time ?: 0L, "yyyy-MM-dd HH:mm")

    @JvmStatic
    fun getSimpleDateFormat6(time: Long?): String = conversionDate(time ?: 0L, "MM/dd HH:mm")

    /**
     * The device's date and time now.
     */
    @JvmStatic
    fun getCurrentTime(): String = conversionDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss")

    @JvmStatic
    fun isSameDay(time1: Long, time2: Long): Boolean {
        val first = Calendar.getInstance().apply { timeInMillis = time1 }
        val second = Calendar.getInstance().apply { timeInMillis = time2 }
        return first.get(Calendar.YEAR) == second.get(Calendar.YEAR) &&
            first.get(Calendar.DAY_OF_YEAR) == second.get(Calendar.DAY_OF_YEAR)
    }

    @JvmStatic
    fun isToday(time: Long?): Boolean = time != null && time > 0 && isSameDay(time, System.currentTimeMillis())

    private fun isThisYear(time: Long): Boolean =
        Calendar.getInstance().apply { timeInMillis = time }.get(Calendar.YEAR) ==
            Calendar.getInstance().get(Calendar.YEAR)

    /**
     * A message's time: "HH:mm" today, "MM-dd HH:mm" this year, else the full date.
     */
    @JvmStatic
    fun getShowTimeString(time: Long?): String {
        val t = time ?: return ""
        return when {
            isToday(t) -> conversionDate(t, "HH:mm")
            isThisYear(t) -> conversionDate(t, "MM-dd HH:mm")
            else -> conversionDate(t, "yyyy-MM-dd HH:mm")
        }
    }

    @JvmStatic
    fun getChatMessageTimeString(time: Long): String = getShowTimeString(time)

    /**
     * The short time of a conversation row: "HH:mm" today, "MM/dd" this year, else "yyyy/MM/dd".
     */
    @JvmStatic
    fun getChatMessageMiniTime(time: Long): String {
        if (time <= 0) {
            return ""
        }
        return when {
            isToday(time) -> conversionDate(time, "HH:mm")
            isThisYear(time) -> conversionDate(time, "MM/dd")
            else -> conversionDate(time, "yyyy/MM/dd")
        }
    }

    /**
     * The span of a celebration: "MM.dd HH:mm-MM.dd HH:mm".
     */
    @JvmStatic
    fun getCelebrationTime(start: Long, end: Long): String =
        conversionDate(start, "MM.dd HH:mm") + "-" + conversionDate(end, "MM.dd HH:mm")

    /**
     * A duration as "mm:ss", or "H:mm:ss" from an hour on.
     */
    @JvmStatic
    fun calculateTime(millis: Long): String {
        val totalSeconds = (millis.coerceAtLeast(0L) + 500) / 1000
        val hours = totalSeconds / 3600
        val minutes = totalSeconds % 3600 / 60
        val seconds = totalSeconds % 60
        return if (hours > 0) {
            String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
        } else {
            String.format(Locale.US, "%02d:%02d", minutes, seconds)
        }
    }

    @JvmStatic
    fun calculateTime(millis: Int): String = calculateTime(millis.toLong())

    /**
     * A call's duration as "mm:ss" ("H:mm:ss" from an hour on).
     */
    @JvmStatic
    fun toTimeStr(millis: Long): String {
        val totalSeconds = millis.coerceAtLeast(0L) / 1000
        val hours = totalSeconds / 3600
        val minutes = totalSeconds % 3600 / 60
        val seconds = totalSeconds % 60
        return if (hours > 0) {
            String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
        } else {
            String.format(Locale.US, "%02d:%02d", minutes, seconds)
        }
    }

    /**
     * A duration as "HH:mm:ss".
     */
    @JvmStatic
    fun toTimeStr2(millis: Long): String {
        val totalSeconds = millis.coerceAtLeast(0L) / 1000
        return String.format(
            Locale.US, "%02d:%02d:%02d", totalSeconds / 3600, totalSeconds % 3600 / 60, totalSeconds % 60
        )
    }

    /**
     * What is left of a countdown as "HH:mm:ss".
     */
    @JvmStatic
    fun formatCountDownTime(millis: Long): String = toTimeStr2(millis)

    /**
     * What is left of a longer countdown: "Nd HH:mm:ss" from a day on, else "HH:mm:ss".
     */
    @JvmStatic
    fun formatCountDownTime1(millis: Long): String {
        val days = TimeUnit.MILLISECONDS.toDays(millis.coerceAtLeast(0L))
        val rest = toTimeStr2(millis - TimeUnit.DAYS.toMillis(days))
        return if (days > 0) "${days}d $rest" else rest
    }
}
