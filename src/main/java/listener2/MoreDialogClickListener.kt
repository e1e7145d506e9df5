/*
 * Records the click and passes the inverse of checked to the dialog's optional subscription
 * callback, so checked true sends false. It then hides the dialog.
 */
package listener2

import android.view.View
import tracking.ClickTracker
import com.caldetia.android.ui.user.dialog.UserDetailMoreDialog

internal class MoreDialogClickListener(
    private val dialog: UserDetailMoreDialog,
    private val checked: Boolean
) : View.OnClickListener {
    override fun onClick(v: View) {
        ClickTracker.trackViewClick(v)
        dialog.onSubscribeChanged?.invoke(!checked)
        dialog.tryHide()
    }
}
