package com.facebook.internal

import com.app.hubert.guide.core.Controller
import com.caldetia.android.ui.categorizedSkill.CategorizedSkillActivity
import com.caldetia.android.ui.categorizedSkill.SkillClickListener

/**
 * The app's merged runnable (R8 placed it in this Facebook package; it is no part of the Facebook
 * SDK). Kind 1 shows the skill filter guide once the filters are laid out; a tap on it closes it
 * for good.
 */
class d_2(@JvmField val target: Any, @JvmField val kind: Int) : Runnable {

    override fun run() {
        val activity = target as CategorizedSkillActivity
        if (activity.isFinishing || activity.isDestroyed) return
        val controller = Controller(activity)
        controller.setOnGuideClickListener(SkillClickListener(controller, 0))
        controller.show()
    }
}
