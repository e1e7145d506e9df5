/*
 * Shows a bottom dialog where the user picks a start date and an end date on one shared wheel and
 * gets both back through a callback. show() puts the two first dates and a limit value into the
 * arguments and attaches the listener. onViewCreated reads them, fills a DatePickerBuilder with
 * settings, copies those onto a WheelTime and wires the tabs and buttons. The tab that
 * isStartSelected marks takes each date the wheel scrolls to, and updateTabSelection moves the
 * wheel to that tab's stored date. Each change ends in updateDateTexts, which redraws both tab
 * labels and, when id is above zero, enables Save only if DateUtils.checkOffsetMonth accepts the
 * pair.
 */
package com.caldetia.android.ui.wallet.dialog

import com.caldetia.android.R
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentManager
import com.caldetia.android.databinding.DialogDatePickerBinding
import com.caldetia.android.ui.utils.DateUtils
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.utils.isFinishing
import com.caldetia.android.ui.view.BaseDialogFragment
import com.caldetia.android.ui.view.pickerview.listener.ISelectTimeCallback
import com.caldetia.android.ui.view.pickerview.listener.OnTimeSelectChangeListener
import com.caldetia.android.ui.view.pickerview.view.WheelTime
import picker.DatePickerBuilder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * 日期选择弹窗，包含 Start Date 和 End Date 的滚轮选择。
 */
class DatePickerDialog : BaseDialogFragment() {

    /**
     * Set in getRootView, so it can only be used from onViewCreated onward.
     */
    private lateinit var binding: DialogDatePickerBinding
    /**
     * Assigned in onViewCreated. Calling updateTabSelection or setRangeDate before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var wheelTime: WheelTime
    /**
     * Formats the tab labels as year-month-day with the default locale; the time of day is dropped
     * from the text.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd")
    var startDate: Date? = null
    var endDate: Date? = null
    /**
     * Picks which of startDate and endDate the wheel writes into, and which of them
     * updateTabSelection loads into the wheel.
     */
    var isStartSelected = true

    /**
     * Set by show() on the instance, not through the arguments Bundle; Save passes startDate and
     * endDate to it as they stand, either of which may be null.
     */
    var onDateRangeSelected: ((Date?, Date?) -> Unit)? = null

    /**
     * Read from the "id" argument; a value above zero turns on the range check and tip in
     * updateDateTexts.
     */
    private var id = DEFAULT_VALUE
    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * Builds the dialog, stores data as the start date and timeStamp as the end date under the
         * keys onViewCreated reads, maps a null id to DEFAULT_VALUE, and shows it through tryShow.
         */
        fun show(
            fm: FragmentManager,
            data: Date?,
            timeStamp: Date?,
            id: Int?,
            listener: ((Date?, Date?) -> Unit)?
        ): DatePickerDialog {
            val dialog = DatePickerDialog()
            val bundle = Bundle().apply {
                putSerializable("data", data)
                putSerializable("timeStamp", timeStamp)
                putInt("id", id ?: DEFAULT_VALUE)
            }
            dialog.arguments = bundle
            dialog.onDateRangeSelected = listener
            dialog.tryShow(fm)
            return dialog
        }
    }

    /**
     * Anchors the dialog window to the bottom of the screen, matching the bottom in-and-out
     * animation below.
     */
    override fun getGravity(): Int = Gravity.BOTTOM

    /**
     * Inflates with attachToRoot false and returns the root for the base class to place.
     */
    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DialogDatePickerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getWindowAnimations(): Int {
        return R.style.DialogAnimationBottomInOut
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 接收参数（如果有）
        arguments?.let {
            // The start date comes from "data" and the end date from "timeStamp"; the casts let a
            // missing key come through as null.
            startDate = it.getSerializable("data") as Date?
            endDate = it.getSerializable("timeStamp") as Date?
            id = it.getInt("id")
        }

        // 默认时间
        val startCal = Calendar.getInstance()
        // Calendar months start at zero, so this is 1 January 2021, keeping the current time of
        // day; it becomes the earliest date the wheel allows.
        val endCal = Calendar.getInstance().apply {
            set(2021, 0, 1)
        }
        // Only the start date gets a default here; a missing end date stays null and the End tab
        // shows its placeholder.
        if (startDate == null) {
            startDate = startCal.time
        }

        val context = requireContext()
        val options = DatePickerBuilder()
        options.context = context
        options.timeSelectListener = null
        // All six labels are non-null, so the later fallbacks to the pickerview_* strings are
        // skipped and each wheel gets this label instead.
        options.labelYear = ""
        options.labelMonth = ""
        options.labelDay = ""
        options.labelHours = ""
        options.labelMinutes = ""
        options.labelSeconds = ""
        // startDate was defaulted just above, so the second branch runs and the wheel opens on a
        // copy of that date.
        options.date = if (startDate == null) startCal else Calendar.getInstance().apply { time = startDate!! }
        // The allowed range runs from endCal (1 January 2021) as its lower bound to startCal (the
        // moment the dialog opened) as its upper bound.
        options.startDate = endCal
        options.endDate = startCal
        options.textColorCenter = ResourcesCompat.getColor(resources, R.color.text_picker_center_dark, null)
        options.textColorOut = ResourcesCompat.getColor(resources, R.color.text_gray_666666, null)
        options.itemsVisibleCount = 5
        options.textSizeContent = 14
        // Zero is a fully transparent ARGB colour, so the FILL divider lines are not visible.
        options.dividerColor = 0
        options.font = ResourcesCompat.getFont(requireContext(), R.font.archivo_regular)
        options.dividerType = com.contrarywind.view.WheelView.DividerType.FILL
        options.isAlphaGradient = false
        options.lineSpacingMultiplier = 3f
        options.cyclic = false
        // Each scroll writes the wheel's date into the field for the active tab and redraws the
        // labels and Save state, so Save always sends what the wheels last showed.
        options.timeSelectChangeListener = OnTimeSelectChangeListener { date ->
            // 滚动时实时更新当前选中的文本，但保持 Tab 样式
            if (isStartSelected) {
                startDate = date
            } else {
                endDate = date
            }
            updateDateTexts()
        }

        // The wheels are built inside binding.layoutDate; the column type and text size come from
        // the builder.
        wheelTime = WheelTime(binding.layoutDate, options.type, options.textSizeContent)
        if (options.timeSelectChangeListener != null) {
            // The listener was set just above, so this branch always runs. It parses the wheel's
            // text back into a Date with WheelTime's own format and forwards it to the listener.
            wheelTime.selectChangeCallback = ISelectTimeCallback {
                val date = WheelTime.dateFormat.parse(wheelTime.time)
                options.timeSelectChangeListener?.onTimeSelectChanged(date)
            }
        }
        wheelTime.isLunarCalendar = false

        val rangeStart = options.startDate
        if (rangeStart != null && options.endDate != null) {
            // Both bounds are set in this dialog, so this branch is the one taken. require throws
            // IllegalArgumentException when the device clock reads earlier than 1 January 2021.
            require(rangeStart.timeInMillis <= options.endDate!!.timeInMillis) { "startDate can't be later than endDate" }
            setRangeDate(options)
        } else if (rangeStart != null) {
            require(rangeStart.get(Calendar.YEAR) >= 1900) { "The startDate can not as early as 1900" }
            setRangeDate(options)
        } else {
            val rangeEnd = options.endDate
            if (rangeEnd != null) {
                require(rangeEnd.get(Calendar.YEAR) <= 2100) { "The endDate should not be later than 2100" }
                setRangeDate(options)
            } else {
                setRangeDate(options)
            }
        }

        // 初始化滚轮的值，未设置日期时使用当前时间
        val calendar = Calendar.getInstance()
        val year: Int
        val month: Int
        val day: Int
        val hours: Int
        val minutes: Int
        val seconds: Int
        // options.date is never null here: it was set above and setRangeDate only swaps it for
        // another bound. So the current-time branch is not reached in this dialog.
        val initialDate = options.date
        if (initialDate == null) {
            calendar.timeInMillis = System.currentTimeMillis()
            year = calendar.get(Calendar.YEAR)
            month = calendar.get(Calendar.MONTH)
            day = calendar.get(Calendar.DAY_OF_MONTH)
            hours = calendar.get(Calendar.HOUR_OF_DAY)
            minutes = calendar.get(Calendar.MINUTE)
            seconds = calendar.get(Calendar.SECOND)
        } else {
            year = initialDate.get(Calendar.YEAR)
            month = initialDate.get(Calendar.MONTH)
            day = initialDate.get(Calendar.DAY_OF_MONTH)
            hours = initialDate.get(Calendar.HOUR_OF_DAY)
            minutes = initialDate.get(Calendar.MINUTE)
            seconds = initialDate.get(Calendar.SECOND)
        }
        // Month is passed zero-based as Calendar gives it, while setRangeDate stored one-based
        // months on the WheelTime.
        wheelTime.setPicker(year, month, day, hours, minutes, seconds)

        val labelYear = options.labelYear
        val labelMonth = options.labelMonth
        val labelDay = options.labelDay
        val labelHours = options.labelHours
        val labelMinutes = options.labelMinutes
        val labelSeconds = options.labelSeconds
        // isLunarCalendar was set false above, so the labels are always applied.
        if (!wheelTime.isLunarCalendar) {
            val rootView = wheelTime.view
            if (labelYear != null) {
                wheelTime.wvYear.setLabel(labelYear)
            } else {
                wheelTime.wvYear.setLabel(rootView.context.getString(R.string.pickerview_year))
            }
            if (labelMonth != null) {
                wheelTime.wvMonth.setLabel(labelMonth)
            } else {
                wheelTime.wvMonth.setLabel(rootView.context.getString(R.string.pickerview_month))
            }
            if (labelDay != null) {
                wheelTime.wvDay.setLabel(labelDay)
            } else {
                wheelTime.wvDay.setLabel(rootView.context.getString(R.string.pickerview_day))
            }
            if (labelHours != null) {
                wheelTime.wvHours.setLabel(labelHours)
            } else {
                wheelTime.wvHours.setLabel(rootView.context.getString(R.string.pickerview_hours))
            }
            if (labelMinutes != null) {
                wheelTime.wvMinutes.setLabel(labelMinutes)
            } else {
                wheelTime.wvMinutes.setLabel(rootView.context.getString(R.string.pickerview_minutes))
            }
            if (labelSeconds != null) {
                wheelTime.wvSeconds.setLabel(labelSeconds)
            } else {
                wheelTime.wvSeconds.setLabel(rootView.context.getString(R.string.pickerview_seconds))
            }
        }

        // The x offsets keep whatever defaults DatePickerBuilder holds, since none are set in this
        // method.
        wheelTime.wvYear.setTextXOffset(options.xOffsetYear)
        wheelTime.wvMonth.setTextXOffset(options.xOffsetMonth)
        wheelTime.wvDay.setTextXOffset(options.xOffsetDay)
        wheelTime.wvHours.setTextXOffset(options.xOffsetHours)
        wheelTime.wvMinutes.setTextXOffset(options.xOffsetMinutes)
        wheelTime.wvSeconds.setTextXOffset(options.xOffsetSeconds)

        val visibleCount = options.itemsVisibleCount
        wheelTime.wvDay.setItemsVisibleCount(visibleCount)
        wheelTime.wvMonth.setItemsVisibleCount(visibleCount)
        wheelTime.wvYear.setItemsVisibleCount(visibleCount)
        wheelTime.wvHours.setItemsVisibleCount(visibleCount)
        wheelTime.wvMinutes.setItemsVisibleCount(visibleCount)
        wheelTime.wvSeconds.setItemsVisibleCount(visibleCount)

        val alphaGradient = options.isAlphaGradient
        wheelTime.wvDay.setAlphaGradient(alphaGradient)
        wheelTime.wvMonth.setAlphaGradient(alphaGradient)
        wheelTime.wvYear.setAlphaGradient(alphaGradient)
        wheelTime.wvHours.setAlphaGradient(alphaGradient)
        wheelTime.wvMinutes.setAlphaGradient(alphaGradient)
        wheelTime.wvSeconds.setAlphaGradient(alphaGradient)

        val cyclic = options.cyclic
        wheelTime.wvYear.setCyclic(cyclic)
        wheelTime.wvMonth.setCyclic(cyclic)
        wheelTime.wvDay.setCyclic(cyclic)
        wheelTime.wvHours.setCyclic(cyclic)
        wheelTime.wvMinutes.setCyclic(cyclic)
        wheelTime.wvSeconds.setCyclic(cyclic)

        val dividerColor = options.dividerColor
        wheelTime.wvDay.setDividerColor(dividerColor)
        wheelTime.wvMonth.setDividerColor(dividerColor)
        wheelTime.wvYear.setDividerColor(dividerColor)
        wheelTime.wvHours.setDividerColor(dividerColor)
        wheelTime.wvMinutes.setDividerColor(dividerColor)
        wheelTime.wvSeconds.setDividerColor(dividerColor)

        val lineSpacing = options.lineSpacingMultiplier
        wheelTime.wvDay.setLineSpacingMultiplier(lineSpacing)
        wheelTime.wvMonth.setLineSpacingMultiplier(lineSpacing)
        wheelTime.wvYear.setLineSpacingMultiplier(lineSpacing)
        wheelTime.wvHours.setLineSpacingMultiplier(lineSpacing)
        wheelTime.wvMinutes.setLineSpacingMultiplier(lineSpacing)
        wheelTime.wvSeconds.setLineSpacingMultiplier(lineSpacing)

        val textColorOut = options.textColorOut
        wheelTime.wvDay.setTextColorOut(textColorOut)
        wheelTime.wvMonth.setTextColorOut(textColorOut)
        wheelTime.wvYear.setTextColorOut(textColorOut)
        wheelTime.wvHours.setTextColorOut(textColorOut)
        wheelTime.wvMinutes.setTextColorOut(textColorOut)
        wheelTime.wvSeconds.setTextColorOut(textColorOut)

        val textColorCenter = options.textColorCenter
        wheelTime.wvDay.setTextColorCenter(textColorCenter)
        wheelTime.wvMonth.setTextColorCenter(textColorCenter)
        wheelTime.wvYear.setTextColorCenter(textColorCenter)
        wheelTime.wvHours.setTextColorCenter(textColorCenter)
        wheelTime.wvMinutes.setTextColorCenter(textColorCenter)
        wheelTime.wvSeconds.setTextColorCenter(textColorCenter)

        // Labels are drawn beside every item instead of only beside the centred one.
        wheelTime.wvDay.isCenterLabel(false)
        wheelTime.wvMonth.isCenterLabel(false)
        wheelTime.wvYear.isCenterLabel(false)
        wheelTime.wvHours.isCenterLabel(false)
        wheelTime.wvMinutes.isCenterLabel(false)
        wheelTime.wvSeconds.isCenterLabel(false)

        val typeface = options.font
        wheelTime.wvDay.setTypeface(typeface)
        wheelTime.wvMonth.setTypeface(typeface)
        wheelTime.wvYear.setTypeface(typeface)
        wheelTime.wvHours.setTypeface(typeface)
        wheelTime.wvMinutes.setTypeface(typeface)
        wheelTime.wvSeconds.setTypeface(typeface)

        // Tab点击监听
        binding.tvStartDate.setOnClickListener {
            isStartSelected = true
            if (startDate == null) {
                startDate = startCal.time
            }
            updateTabSelection()
            updateDateTexts()
        }

        // Switching to End fills a missing end date with the same opening moment, so the first tap
        // on End shows today's date.
        binding.tvEndDate.setOnClickListener {
            isStartSelected = false
            if (endDate == null) {
                endDate = startCal.time
            }
            updateTabSelection()
            updateDateTexts()
        }

        // 重置为默认日期
        binding.tvReset.setOnClickListener {
            startDate = startCal.time
            endDate = null
            isStartSelected = true
            updateTabSelection()
            updateDateTexts()
        }

        // Save 点击
        binding.btnSave.setOnClickListener {
            onDateRangeSelected?.invoke(startDate, endDate)
            dismiss()
        }

        // Closing dismisses without calling onDateRangeSelected, so the caller gets no dates.
        binding.ivClose.setOnClickListener {
            dismiss()
        }

        // 初始化 UI
        updateTabSelection()
        updateDateTexts()
    }

    /**
     * Only the tab selection and the wheel position change; the label text and Save state are left
     * to updateDateTexts, which every caller runs next.
     */
    fun updateTabSelection() {
        if (isStartSelected) {
            binding.tvStartDate.isSelected = true
            binding.tvEndDate.isSelected = false
            // The old Date getters give years since 1900, a zero-based month and the day of month.
            // For 2024-03-05, year is 124, so 2024 is passed with month 2 and day 5; the time
            // wheels are reset to 00:00:00.
            startDate?.let { wheelTime.setPicker(it.year + 1900, it.month, it.date, 0, 0, 0) }
        } else {
            binding.tvStartDate.isSelected = false
            binding.tvEndDate.isSelected = true
            endDate?.let { wheelTime.setPicker(it.year + 1900, it.month, it.date, 0, 0, 0) }
        }
    }

    fun updateDateTexts() {
        // Returns early when isFinishing reports true, so the binding views are not touched.
        if (isFinishing) {
            return
        }
        // 更新 Start Date 文本
        if (startDate == null) {
            // A null start shows the placeholder in the gray colour; a set start shows its
            // formatted date in the same dark colour as the wheel's centre text.
            binding.tvStartDate.text = getLitaString(R.string.date_picker_start_date)
            val color = ResourcesCompat.getColor(resources, R.color.text_gray_666666, null)
            binding.tvStartDate.setTextColor(color)
        } else {
            binding.tvStartDate.text = dateFormat.format(startDate!!)
            val color = ResourcesCompat.getColor(resources, R.color.text_picker_center_dark, null)
            binding.tvStartDate.setTextColor(color)
        }

        // 更新 End Date 文本
        if (endDate == null) {
            binding.tvEndDate.text = getLitaString(R.string.date_picker_end_date)
            val color = ResourcesCompat.getColor(resources, R.color.text_gray_666666, null)
            binding.tvEndDate.setTextColor(color)
        } else {
            binding.tvEndDate.text = dateFormat.format(endDate!!)
            val color = ResourcesCompat.getColor(resources, R.color.text_picker_center_dark, null)
            binding.tvEndDate.setTextColor(color)
        }

        // 有月份跨度限制时，校验起止日期并显示提示
        var isValid = true
        // The tip text is set whenever the check is on, but it only shows when the pair fails.
        // While either date is still null the pair counts as valid.
        if (id > 0) {
            binding.tvTip.setText(R.string.date_range_months_limit)
            isValid = if (startDate == null || endDate == null) {
                true
            } else {
                // id is handed to DateUtils.checkOffsetMonth as its third argument along with both
                // dates.
                DateUtils.checkOffsetMonth(startDate!!, endDate!!, id)
            }
            binding.tvTip.visibility = if (isValid) View.GONE else View.VISIBLE
        } else {
            binding.tvTip.visibility = View.GONE
        }
        // An invalid pair greys Save to half opacity and disables it; any other state restores it
        // to full opacity.
        if (isValid){
            binding.btnSave.isEnabled = true
            binding.btnSave.alpha = 1f
        }else{
            binding.btnSave.isEnabled = false
            binding.btnSave.alpha = 0.5f
        }
    }

    // 辅助方法：设置滚轮的可选范围，并把当前日期修正到范围内
    private fun setRangeDate(options: DatePickerBuilder) {
        // Copies the builder's bounds onto the WheelTime with one-based months. In onViewCreated
        // both bounds are set, so only the last branch runs there.
        val rangeStart = options.startDate
        val rangeEnd = options.endDate
        // With only an upper bound, it is applied only when it falls after the wheel's current
        // start by year, then month, then day. An equal or earlier date leaves the old end in
        // place.
        if (rangeStart == null && rangeEnd != null) {
            val year = rangeEnd.get(Calendar.YEAR)
            val month = rangeEnd.get(Calendar.MONTH) + 1
            val day = rangeEnd.get(Calendar.DAY_OF_MONTH)
            val startYear = wheelTime.startYear
            if (year > startYear) {
                wheelTime.endYear = year
                wheelTime.endMonth = month
                wheelTime.endDay = day
            } else if (year == startYear) {
                val startMonth = wheelTime.startMonth
                if (month > startMonth) {
                    wheelTime.endYear = year
                    wheelTime.endMonth = month
                    wheelTime.endDay = day
                } else if (month == startMonth && day > wheelTime.startDay) {
                    wheelTime.endYear = year
                    wheelTime.endMonth = month
                    wheelTime.endDay = day
                }
            }
        } else if (rangeStart != null && rangeEnd == null) {
            // With only a lower bound, it is applied only when it falls before the wheel's current
            // end. The same year, month and day comparison is used in reverse.
            val year = rangeStart.get(Calendar.YEAR)
            val month = rangeStart.get(Calendar.MONTH) + 1
            val day = rangeStart.get(Calendar.DAY_OF_MONTH)
            val endYear = wheelTime.endYear
            if (year < endYear) {
                wheelTime.startMonth = month
                wheelTime.startDay = day
                wheelTime.startYear = year
            } else if (year == endYear) {
                val endMonth = wheelTime.endMonth
                if (month < endMonth) {
                    wheelTime.startMonth = month
                    wheelTime.startDay = day
                    wheelTime.startYear = year
                } else if (month == endMonth && day < wheelTime.endDay) {
                    wheelTime.startMonth = month
                    wheelTime.startDay = day
                    wheelTime.startYear = year
                }
            }
        } else if (rangeStart != null && rangeEnd != null) {
            wheelTime.startYear = rangeStart.get(Calendar.YEAR)
            wheelTime.endYear = rangeEnd.get(Calendar.YEAR)
            wheelTime.startMonth = rangeStart.get(Calendar.MONTH) + 1
            wheelTime.endMonth = rangeEnd.get(Calendar.MONTH) + 1
            wheelTime.startDay = rangeStart.get(Calendar.DAY_OF_MONTH)
            wheelTime.endDay = rangeEnd.get(Calendar.DAY_OF_MONTH)
        }

        val start = options.startDate
        val end = options.endDate
        // With both bounds, a start date outside them is replaced by the upper bound. For example,
        // a start of 15 June 2020 is before 1 January 2021, so the wheel opens on the opening
        // moment instead. Only options.date changes; startDate keeps the passed value until the
        // wheel scrolls.
        if (start != null && end != null) {
            val date = options.date
            if (date == null || date.timeInMillis < start.timeInMillis
                || date.timeInMillis > end.timeInMillis) {
                options.date = options.endDate
            }
        } else if (start != null) {
            options.date = start
        } else {
            val end = options.endDate
            if (end != null) {
                options.date = end
            }
        }
    }
}
