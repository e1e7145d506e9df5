/*
 * Click handler for the stop-following dialog: it records the click, runs the dialog's confirm
 * callback if one is set, logs a "cancel_follow" event for userId, then hides the dialog.
 */
package listener2

import android.view.View
import tracking.ClickTracker
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.user.dialog.StopFollowingDialog

class CancelFollowClickListener(
    private val dialog: StopFollowingDialog,
    private val userId: Long
) : View.OnClickListener {
    override fun onClick(v: View) {
        ClickTracker.trackViewClick(v)
        dialog.onConfirm?.invoke()
        LoggerUtils.logFollowListClick(userId, "cancel_follow")
        dialog.tryHide()
    }
}
