/*
 * Records the click, then asks the order dialog to open order creation for the bound skill and
 * detail; this listener does not hide the dialog.
 */
package listener2

import android.view.View
import tracking.ClickTracker
import com.caldetia.android.data.model.UserDetail
import com.caldetia.android.ui.user.dialog.UserDetailOrderDialog

class SkillOrderClickListener(
    private val dialog: UserDetailOrderDialog,
    private val skill: UserDetail.Skill,
    private val detail: UserDetail.Detail
) : View.OnClickListener {
    override fun onClick(v: View) {
        ClickTracker.trackViewClick(v)
        dialog.openMakeOrder(skill, detail)
    }
}
