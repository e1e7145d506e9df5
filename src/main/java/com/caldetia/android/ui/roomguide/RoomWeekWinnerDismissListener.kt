/*
 * Tells DialogOrderlyTask to dismiss its current entry when this dialog closes; onShow does
 * nothing.
 */
package com.caldetia.android.ui.roomguide

import com.caldetia.android.ui.orderlyTask.DialogOrderlyTask
import com.caldetia.android.ui.view.BaseDialogFragment

class RoomWeekWinnerDismissListener: BaseDialogFragment.DialogDismissListener {
    override fun onDismiss() {
        DialogOrderlyTask.getInstance().dismissCurrent()
    }

    override fun onShow() {

    }
}
