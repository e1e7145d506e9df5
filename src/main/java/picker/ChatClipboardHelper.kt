package picker

/**
 * An item that a picker wheel can show: the wheel displays [getPickerViewText] instead of
 * toString(). SkillLevel implements it and returns its name. This plays the role of
 * Android-PickerView's IPickerViewData.
 */
interface ChatClipboardHelper {
    fun getPickerViewText(): String
}
