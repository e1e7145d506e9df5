/*
 * Renders one top-three entry of a voice-room ranking. The constructor caps the name width from
 * the screen width, setAvatarBg applies the place's avatar background and value colour, and
 * setVoiceRoomRankItem fills the avatar, name, VIP styling and value; the two setters touch
 * separate views, so either may come first.
 */
package com.caldetia.android.ui.voiceRoom.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.caldetia.android.R
import com.caldetia.android.data.model.VoiceRoomRankItem
import com.caldetia.android.databinding.ItemVoiceRoomRankTopBinding
import com.caldetia.android.ui.binding.loadAvatarImage
import com.caldetia.android.ui.utils.screenWidthPx
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.vipLevel.VipLevelHelper
import density.DensityUtils

class VoiceRoomRankTopItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    /**
     * The two-argument inflate adds the layout's views straight into this RelativeLayout.
     */
    val binding = ItemVoiceRoomRankTopBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Three items share the screen width; the name text leaves room for the avatar
        val screenWidth = screenWidthPx()
        val width = (screenWidth - DensityUtils.dip(context, 20)).toDouble() / 3
        // Example: on a 1080 px screen where dip(context, 20) is 60 and dip(context, 40) is 120,
        // each slot is 340 px and the name is capped at 220 px, with the Double truncated toward
        // zero.
        binding.roomRankNameTv.maxWidth = (width - DensityUtils.dip(context, 40)).toInt()
    }

    /**
     * The place's look: the avatar's background (first, second or third) and the medal colour of
     * its value.
     */
    fun setAvatarBg(backgroundRes: Int, color: Int) {
        binding.rankAvatarIv.setBackgroundResource(backgroundRes)
        // color goes to setTextColor, so it must be a resolved colour int, not a resource id.
        binding.roomRankValueTv.setTextColor(color)
    }

    fun setVoiceRoomRankItem(data: VoiceRoomRankItem) {
        // When offerInfo is null, the avatar, name and VIP styling keep whatever this view showed
        // before, while the coin icon and value below are still updated.
        data.offerInfo?.let {
            binding.rankAvatarIv.loadAvatarImage(url = it.avatar, placeholder = R.drawable.default_avatar, radius = 4)
            binding.roomRankNameTv.text = it.nick
            VipLevelHelper.instance.applyVipStyle(
                svipLevel = it.svipLevel,
                vipLevel = it.vipLevel,
                vipAvatarFrameId = it.boxId,
                vipAvatarFrameBlur = null,
                contentAvatarImageView = binding.roomRankAvatarBorder,
                nameTextView = binding.roomRankNameTv,
                svipBadgeImageView = binding.roomRankVipIv,
                nameDefaultColor = "#ffffff"
            )
        }
        binding.roomRankConinIv.setVisible(true)
        binding.roomRankValueTv.text = data.offerValue.toString()
    }

}
