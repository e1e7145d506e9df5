/*
 * Turns epoch-millisecond timestamps into TextView text for data binding. The forms are fixed
 * patterns, a lowercase am/pm form, a chat-style message date and a coarse "time ago" text.
 * setMessageDate compares the calendar fields of now with those of the message. From them it picks
 * just-now, clock time, yesterday, a weekday name or a full date, with formatDate as the shared
 * formatter. The two top-level extensions forward to the object so Kotlin code can call them on a
 * TextView.
 */
package com.caldetia.android.ui.binding

import android.widget.TextView
import androidx.appcompat.app.o
import androidx.databinding.BindingAdapter
import com.caldetia.android.R
import com.caldetia.android.ui.utils.TimeUtil
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone

object DateBindingAdapters {
    @JvmStatic
    fun formatDate(date: Date, pattern: String): String {
        // A new formatter is built on each call, so no formatter state is shared between calls; it
        // uses the default locale.
        val format = SimpleDateFormat(pattern)
        format.timeZone = TimeZone.getDefault()
        return format.format(date)
    }

    @JvmStatic
    @BindingAdapter("setDate", "pattern")
    fun setDate(view: TextView, time : Long, pattern:String){
        val date = Date(time)
        // The pattern comes from the binding attribute. A malformed pattern makes the
        // SimpleDateFormat constructor throw IllegalArgumentException.
        val format = SimpleDateFormat(pattern)
        view.text = format.format(date)
    }

    @JvmStatic
    @BindingAdapter("setDateAMorPM")
    fun setDateAMorPM(view: TextView, time : Long?){
        // A null time leaves whatever text the view already had.
        if (time != null) {
            val sdf = SimpleDateFormat("yyyy/MM/dd ha", Locale.ENGLISH)
            
            val syms = DateFormatSymbols(Locale.ENGLISH)
            // Replacing the marker strings makes "ha" render hour 14 as "2pm" instead of "2PM".
            syms.amPmStrings = arrayOf("am", "pm")
            sdf.dateFormatSymbols = syms
            
            val date = Date(time)
            view.text = sdf.format(date)
        }
    }

    @JvmStatic
    @BindingAdapter("messageDate")
    fun setMessageDate(view: TextView, msgTime: Long) {
        val currentTodayInstance: Calendar = GregorianCalendar()
        currentTodayInstance.time = Date()

        val currentTodayYear: Int = currentTodayInstance.get(Calendar.YEAR)
        // MONTH is zero-based, so 1 is added. The values are only compared for equality, so the
        // shift does not change any result.
        val currentTodayMonth: Int = currentTodayInstance.get(Calendar.MONTH) + 1
        val currentTodayDay: Int = currentTodayInstance.get(Calendar.DAY_OF_MONTH)

        val dateInstance: Calendar = GregorianCalendar()
        val date: Date = Date(msgTime)
        dateInstance.time = date
        val messageYear: Int = dateInstance.get(Calendar.YEAR)
        val messageMonth: Int = dateInstance.get(Calendar.MONTH) + 1
        val messageDay: Int = dateInstance.get(Calendar.DAY_OF_MONTH)
        val messageTime: String = formatDate(date, "HH:mm")
        val formattedDate: String
        formattedDate = if (currentTodayYear == messageYear) {
            // A message time later than now makes diff negative. On the same day, that falls into
            // the "just now" branch.
            val diff: Long = currentTodayInstance.timeInMillis - dateInstance.timeInMillis
            if (currentTodayMonth == messageMonth 
                && currentTodayDay == messageDay) {
                // On the same day, anything under 60 000 ms old shows just_now; older messages
                // show HH:mm.
                if (diff < 60 * 1000) {
                    view.context.getString(R.string.just_now)
                } else {
                    formatDate(date, "HH:mm")
                }
            } else {
                // Yesterday is now minus one calendar day. Only month and day are compared,
                // because the year was already matched above.
                val yesterdayInstance: Calendar = GregorianCalendar()
                yesterdayInstance.add(Calendar.DAY_OF_MONTH, -1)
                val yesterdayMonth: Int = yesterdayInstance.get(Calendar.MONTH) + 1
                val yesterdayDay: Int = yesterdayInstance.get(Calendar.DAY_OF_MONTH)
                if (messageMonth == yesterdayMonth && messageDay == yesterdayDay) {
                    val yesterdayText: String = view.context.getString(R.string.message_yesterday)
                    o.d(yesterdayText, " ", messageTime)
                } else {
                    // diff is turned from ms into whole hours, and 168 hours is seven days. A
                    // message 72 hours old shows its weekday name; one 200 hours old shows
                    // yyyy/M/d.
                    if (diff / 1000 / 60 / 60 < 168) {
                        val weekDays: List<String?> = listOf<String>(
                            view.context.getString(R.string.week_sunday),
                            view.context.getString(R.string.week_monday),
                            view.context.getString(R.string.week_tuesday),
                            view.context.getString(R.string.week_wednesday),
                            view.context.getString(R.string.week_thursday),
                            view.context.getString(R.string.week_friday),
                            view.context.getString(R.string.week_saturday)
                        )
                        // DAY_OF_WEEK runs from 1 (Sunday) to 7. Subtracting one indexes the list
                        // above, which starts at Sunday.
                        val dayOfWeek = dateInstance.get(Calendar.DAY_OF_WEEK) - 1
                        weekDays[if (dayOfWeek >= 0)dayOfWeek else 0]!!
                    } else {
                        formatDate(date, "yyyy/M/d")
                    }
                }
            }
        } else {
            // Messages from another year always show the bare date, with no time.
            formatDate(date, "yyyy/M/d")
        }
        view.text = formattedDate
    }

    @JvmStatic
    fun setTimeAgo(view: TextView, time: Long) {
        // t is in seconds and is placed into buckets: under 60, under 3600, under 86400, under
        // 604800, then a date. For example, 7200 gives time_ago_hour with "2", and 90 gives
        // time_ago_minutes with "1". A future time gives a negative t and lands in the first
        // bucket.
        val t = (System.currentTimeMillis() - time) / 1000
        if (t < 60) {
            view.text = view.context.getString(R.string.time_ago_minute)
        } else if (60 <= t && t < 60 * 60) {
            view.text =
                view.context.getString(R.string.time_ago_minutes, (t / 60).toString() + "")
        } else if (60 * 60 <= t && t < 60 * 60 * 24) {
            view.text = view.context.getString(R.string.time_ago_hour, (t / 3600).toString() + "")
        } else if (60 * 60 * 24 <= t && t < 60 * 60 * 24 * 7) {
            view.text =
                view.context.getString(R.string.time_ago_days, (t / (3600 * 24)).toString() + "")
        } else {
            view.text = TimeUtil.conversionDate(time, "yyyy.MM.dd")
        }
    }
}

/**
 * These extensions let Kotlin callers use the same formatting as the binding adapters.
 */
fun TextView.setDate(time: Long, pattern: String) = DateBindingAdapters.setDate(this, time, pattern)

fun TextView.setDateAMorPM(time: Long?) = DateBindingAdapters.setDateAMorPM(this, time)
