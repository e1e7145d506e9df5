package androidx.media3.ui

import android.view.View
import com.caldetia.android.ui.skill.EditSkillActivity
import com.caldetia.android.ui.skill.dialog.EditSkillInfoTipsDialog
import tracking.ClickTracker

/**
 * The skill editor's tips button (an R8 lambda placed in this Media3 package; it is no part of
 * Media3): kind 9 shows the skill info tips, one dialog kept on the screen.
 */
class d_2(@JvmField val target: Any, @JvmField val kind: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        ClickTracker.trackViewClick(v)
        val activity = target as EditSkillActivity
        if (activity.infoTipsDialog == null) {
            activity.infoTipsDialog = EditSkillInfoTipsDialog()
        }
        val dialog = activity.infoTipsDialog
        if (dialog != null && !dialog.isAdded) {
            dialog.showNow(activity.supportFragmentManager, "EditSkillInfoTipsDialog")
        }
    }
}
