/*
 * Builds a date picker dialog from a DatePickerConfig by copying each config value into a new
 * DatePickerBuilder and handing that builder to the DatePickerView constructor. The class adds no
 * behaviour of its own beyond this copy.
 */
package wheeldialog

import app.wallet.datepicker.DatePickerConfig
import picker.DatePickerBuilder
import pickerview.DatePickerView

/** A date picker dialog made from the profile screens' date picker config (see [DatePickerView]). */
class DatePickerDialog(config: DatePickerConfig) : DatePickerView(DatePickerBuilder().apply {
    /**
     * The listener that receives the chosen date comes from the config, so the screen that made
     * the config gets the result.
     */
    context = config.context
    timeSelectListener = config.selectListener
    labelYear = config.yearLabel
    labelMonth = config.monthLabel
    labelDay = config.dayLabel
    labelHours = config.hourLabel
    labelMinutes = config.minuteLabel
    labelSeconds = config.secondLabel
    /**
     * The six horizontal offsets pass on one to one beside their labels, year through seconds,
     * just as the config holds them.
     */
    xOffsetYear = config.yearOffsetX
    xOffsetMonth = config.monthOffsetX
    xOffsetDay = config.dayOffsetX
    xOffsetHours = config.hourOffsetX
    xOffsetMinutes = config.minuteOffsetX
    xOffsetSeconds = config.secondOffsetX
    /**
     * No check here relates date to startDate or endDate; all three reach the builder as the
     * config holds them.
     */
    date = config.date
    startDate = config.startDate
    endDate = config.endDate
    cancelText = config.cancelText
    confirmText = config.confirmText
    titleText = config.titleText
    contentTextSize = config.contentTextSize
    cyclic = config.cyclic
})
