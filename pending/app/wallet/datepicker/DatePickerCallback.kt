/*
 * Parses the picker's date text with GiftSendCallback.dateFormat whenever the selection changes,
 * stores it as the owning DatePickerDialog's start or end date depending on isStartSelected, then
 * refreshes the dialog's date labels.
 */
package app.wallet.datepicker

import app.picker.SelectChangeCallback
import com.caldetia.android.ui.wallet.dialog.DatePickerDialog
import java.text.ParseException

class DatePickerCallback(
    private val enclosing: DatePickerConfig,
) : SelectChangeCallback {
    override fun onSelectChanged() {
        try {
            val date = GiftSendCallback.dateFormat.parse(enclosing.dateText.text())
            val dialog = enclosing.dialogHolder.wrapper.owner as DatePickerDialog
            if(dialog.isStartSelected) {
                dialog.startDate = date
            } else {
                dialog.endDate = date
            }
            dialog.updateDateTexts()

        } catch (e: ParseException) {
            // Text that does not parse leaves both dates and the labels unchanged.
            e.printStackTrace()
        }
    }
}
