/*
 * Handles a long press on a recommended player card: when allowed, it reports the player and its
 * adapter position to the long press callback and stops a running voice preview.
 */
package com.caldetia.android.ui.categorizedSkill

import android.view.View
import com.caldetia.android.data.model.PlayerSkillDetail
import com.caldetia.android.databinding.ItemNewRecommendPlayerBinding
import com.caldetia.android.ui.utils.Constant
import com.caldetia.android.ui.utils.GlobalConfigsHelper
import com.caldetia.android.ui.utils.isVisible

class RecommendPlayerLongClickListener(
    private val binding: ItemNewRecommendPlayerBinding,
    private val viewHolder: NewRecommendPlayerViewHolder,
    private val player: Any): View.OnLongClickListener {

    override fun onLongClick(v: View?): Boolean {
        // long press only works while the not-interested layout is hidden and the feature is enabled
        if (binding.layoutNotInterested.isVisible || GlobalConfigsHelper.getInstance().isShowNotInterest().not()) {
            // false leaves the press unconsumed, so the view handles it as not handled.
            return false
        }
        val player = player as PlayerSkillDetail
        viewHolder.actionListener.longPressListener(
            player,
            viewHolder.bindingAdapterPosition
        )
        // Same stop sequence as the not-interest click in DispatchClickListener: a preview outside
        // the default state is stopped, its timer finished by hand, then cancelled.
        if (player.voicePlayState != null && player.voicePlayState != Constant.VoicePlayState.DEFAULT) {
            viewHolder.player.stop()
            viewHolder.voiceTimer?.let {
                it.onFinish()
                it.cancel()
            }
        }

        // true consumes the press so no normal click follows.
        return true
    }
}
