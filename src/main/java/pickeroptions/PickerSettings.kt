package pickeroptions

/** The settings of a date picker (see [picker.DatePickerBuilder]). */
typealias PickerSettings = picker.DatePickerBuilder
