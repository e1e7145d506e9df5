/*
 * On click, records the view with ClickTracker and then asks the KOLOrderDialog to order the
 * stored skill for the stored player.
 */
package com.caldetia.android.ui.chat.fragment

import android.view.View
import com.caldetia.android.data.model.PlayerDetail
import com.caldetia.android.data.model.Skill
import tracking.ClickTracker

class KolOrderClickListener(
    private val dialog: KOLOrderDialog,
    private val skill: Skill,
    private val playerDetail: PlayerDetail
) : View.OnClickListener {
    override fun onClick(v: View) {
        ClickTracker.trackViewClick(v)
        dialog.orderSkill(skill, playerDetail)
    }
}
