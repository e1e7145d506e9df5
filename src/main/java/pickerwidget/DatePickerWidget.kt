package pickerwidget

/** A date picker dialog made from its settings (see [pickerview.DatePickerView]). */
typealias DatePickerWidget = pickerview.DatePickerView
