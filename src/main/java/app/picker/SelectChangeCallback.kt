package app.picker

/** Told each time the date wheels' selection changes. */
interface SelectChangeCallback {
    fun onSelectChanged()
}
