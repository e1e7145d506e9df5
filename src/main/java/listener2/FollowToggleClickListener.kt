/*
 * Click handler that flips the subscription state shown in the stop-following dialog. It reports
 * the new state through the optional callback, logs the matching event for userId and hides the
 * dialog.
 */
package listener2

import android.view.View
import tracking.ClickTracker
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.user.dialog.StopFollowingDialog

class FollowToggleClickListener(
    private val subscribe: Boolean,
    private val dialog: StopFollowingDialog,
    private val userId: Long
) : View.OnClickListener {
    override fun onClick(v: View) {
        ClickTracker.trackViewClick(v)
        // subscribe is the current state, so true sends false and logs "cancel_subscribe".
        if (subscribe) {
            dialog.onSubscribeChanged?.invoke(false)
            LoggerUtils.logFollowListClick(userId, "cancel_subscribe")
        } else {
            dialog.onSubscribeChanged?.invoke(true)
            LoggerUtils.logFollowListClick(userId, "subscribe")
        }
        dialog.tryHide()
    }
}
