/*
 * Handles a long press on a recommended player row. It reports the press to the holder's
 * long-press callback with the row's adapter position, then stops that player's voice playback if
 * any is active. It consumes the press only when it acts.
 */
package com.caldetia.android.ui.home.adapter

import android.view.View
import com.caldetia.android.data.model.PlayerSkillDetail
import com.caldetia.android.databinding.ItemNewRecommendPlayerBinding
import com.caldetia.android.ui.utils.Constant
import com.caldetia.android.ui.utils.GlobalConfigsHelper
import com.caldetia.android.ui.utils.isVisible

class PlayerLongClickListener(val binding: ItemNewRecommendPlayerBinding, val holder: NewRecommendPlayerViewHolder, val player: PlayerSkillDetail) : View.OnLongClickListener {
    override fun onLongClick(view: View?): Boolean {
        // Acts only while the not-interested layout is hidden and the global config turns the
        // feature on. Otherwise it returns false, so the press is not consumed.
        if (!binding.layoutNotInterested.isVisible() && GlobalConfigsHelper.getInstance().isShowNotInterest()) {
            // not interest
            val position = holder.bindingAdapterPosition
            holder.itemListener.longPressListener(player, position)
            val voicePlayState = player.voicePlayState
            // The player is stopped and the holder's countdown finished and cancelled only when
            // the voice state is set and not DEFAULT.
            if (voicePlayState != null && voicePlayState != Constant.VoicePlayState.DEFAULT) {
                holder.exoPlayer.stop()
                holder.countDownTimer?.apply {
                    onFinish()
                    cancel()
                }
            }
            return true
        }

        return false
    }
}
