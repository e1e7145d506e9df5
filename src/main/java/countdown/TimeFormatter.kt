/*
 * Formats a duration in milliseconds by replacing the d_d, H_H, m_m and s_s placeholders of a
 * pattern with two-digit day, hour, minute and second counts. A unit missing from the pattern is
 * folded into the next smaller one. Any remainder below the smallest shown unit is dropped.
 */
package countdown

import com.caldetia.android.R
import com.caldetia.android.ui.kolLottery.view.countdownview.CountdownTextView
import com.caldetia.android.ui.utils.getLitaString

/**
 * 时间格式化, 占位符 d_d、H_H、m_m、s_s 分别替换为天、时、分、秒
 */
class TimeFormatter @JvmOverloads constructor(mFormatStr: String = defaultLabel) : CountdownFormatter {
    private val formatPattern: String = mFormatStr

    override fun format(view: CountdownTextView, time: Long): CharSequence {
        val dayTime = DAY_TIME * 1000L
        val hourTime = HOUR_TIME * 1000L
        val minuteTime = MINUTE_TIME * 1000L
        val secondTime = time
        // For example, 90061000 ms splits into 1 day, 1 hour, 1 minute and 1 second. With
        // hmsFormat, the day is folded into the hours, giving "25:01:01".
        var day = secondTime / dayTime
        var hour = (secondTime - day * dayTime) / hourTime
        var minute = (secondTime - day * dayTime - hour * hourTime) / minuteTime
        var second = (secondTime - day * dayTime - hour * hourTime - minute * minuteTime) / 1000L
        var formatTime = formatPattern
        if (formatTime.contains("d_d")) {
            if (day == 0L) {
                // 天数为0时以00占位
                val index = formatTime.indexOf("d_d", 0)
                val filter = formatTime.substring(index, index + 3)
                formatTime = formatTime.replace(filter, "00")
            } else {
                formatTime = formatTime.replace("d_d", padTwoDigits(day))
            }
        } else {
            hour += day * 24
        }

        if (formatTime.contains("H_H")) {
            formatTime = formatTime.replace("H_H", padTwoDigits(hour))
        } else {
            minute += hour * 60
        }

        if (formatTime.contains("m_m")) {
            formatTime = formatTime.replace("m_m", padTwoDigits(minute))
        } else {
            second += minute * 60
        }
        if (formatTime.contains("s_s")) {
            formatTime = formatTime.replace("s_s", padTwoDigits(second))
        }

        return formatTime
    }

    companion object {
        /**
         * In seconds; format multiplies each of these by 1000 to work in milliseconds.
         */
        private const val DAY_TIME: Long = 60 * 60 * 24
        private const val HOUR_TIME: Long = 60 * 60
        private const val MINUTE_TIME: Long = 60

        /**
         * 单位为d 例子： 00 天  00 时  00 分
         */
        @JvmField
        val dhmsLabel: String =
            "d_d " +
                    getLitaString(R.string.days) +
                    "  H_H " +
                    getLitaString(R.string.hours) +
                    "  m_m " +
                    getLitaString(R.string.minute) +
                    "  "

        /**
         * The default pattern has no s_s, so seconds are not shown and minutes are truncated.
         */
        @JvmField
        val defaultLabel: String = dhmsLabel

        const val hmsFormat: String = "H_H:m_m:s_s"

        /**
         * 单位为d 例子： 00:00:00:00
         */
        const val dhmsFormat: String = "d_d:H_H:m_m:s_s"

        private fun padTwoDigits(time: Long): String {
            // Values from 0 to 9 get a leading 0; larger values are kept whole, so 120 stays
            // "120".
            return (if (time > 9) StringBuilder() else StringBuilder("0")).append(time).toString()
        }
    }
}
