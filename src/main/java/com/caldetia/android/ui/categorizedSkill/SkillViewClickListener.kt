/*
 * Dispatches clicks by clickId, casting target and extra for each branch. A recommended-player
 * item passes its PlayerSkillDetail to the holder's click lambda. A player info dialog opens the
 * user's detail by id. Any other clickId tracks the click and calls the chat holder's listener to
 * close the worship award.
 */
package com.caldetia.android.ui.categorizedSkill

import android.view.View
import com.caldetia.android.data.model.PlayerDetail
import com.caldetia.android.data.model.PlayerSkillDetail
import com.caldetia.android.ui.videoRoom.dialog.VideoPlayerInfoDialog
import com.caldetia.android.ui.voiceRoom.RoomChatAdapter
import tracking.ClickTracker

class SkillViewClickListener(@JvmField val clickId: Int, @JvmField val target: Any, @JvmField val extra: Any?) : View.OnClickListener {
    override fun onClick(v: View) {
        when (clickId) {
            0 -> (target as NewRecommendPlayerViewHolder).let { holder ->
                ClickTracker.trackClick(v)
                holder.actionListener.let { layout -> (extra as PlayerSkillDetail).let { layout.clickListener.invoke(it) }}
            }
            1 -> (target as VideoPlayerInfoDialog).let { dialog -> (extra as PlayerDetail).let {
                ClickTracker.trackClick(v)
                dialog.openUserDetail(it.id)
            }}
            else -> (target as RoomChatAdapter.TutuAwardV1Holder).let {
                ClickTracker.trackClick(v)
                it.tutuListener.onWorshipClose()
            }
        }
    }
}
