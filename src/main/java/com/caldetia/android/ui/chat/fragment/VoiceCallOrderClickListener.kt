/*
 * Records each click on the view, then has the dialog start a voice-call order for the bound skill
 * and player detail.
 */
package com.caldetia.android.ui.chat.fragment

import android.view.View
import com.caldetia.android.data.model.PlayerDetail
import com.caldetia.android.data.model.Skill
import tracking.ClickTracker

class VoiceCallOrderClickListener(val fragment: VoiceCallOrderDialog, val skill: Skill, val playerDetail: PlayerDetail) : View.OnClickListener {
    override fun onClick(v: View) {
        ClickTracker.trackClick(v)
        fragment.startOrder(skill, playerDetail)
    }
}
