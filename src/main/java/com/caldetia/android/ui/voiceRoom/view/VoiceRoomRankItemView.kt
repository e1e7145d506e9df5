/*
 * Renders one row of a voice room rank list from a VoiceRoomRankItem: the rank number, the offered
 * value, and the avatar, name and vip styling. A list adapter drives it through update from
 * RecyclerViewItem. Each call rewrites every field, so a reused view never keeps the previous
 * row's data.
 */
package com.caldetia.android.ui.voiceRoom.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.caldetia.android.R
import com.caldetia.android.data.model.VoiceRoomRankItem
import com.caldetia.android.databinding.ItemVoiceRoomRankBinding
import com.caldetia.android.ui.binding.loadImageWithRadius
import com.caldetia.android.ui.view.adapter.RecyclerViewItem
import com.caldetia.android.ui.vipLevel.VipLevelHelper

class VoiceRoomRankItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), RecyclerViewItem<VoiceRoomRankItem, Any?> {

    /**
     * Inflated with attachToRoot true, so the row layout becomes this FrameLayout's child as soon
     * as the view is constructed.
     */
    private val binding: ItemVoiceRoomRankBinding =
        ItemVoiceRoomRankBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * position and additional are not read here; only data decides what is shown.
     */
    override fun update(data: VoiceRoomRankItem, position: Int, additional: Any?) {
        binding.tvRank.text = data.rank.toString()
        binding.tvReceiveTip.text = (data.offerValue).toString()
        // With no offerInfo the avatar, name and vip style are reset to their defaults,
        // since this view may be reused for another row.
        if (data.offerInfo == null) {
            binding.itemRankAvatarIv.loadImageWithRadius("", R.drawable.default_avatar, 4)
            binding.tvName.text = ""
            VipLevelHelper.getInstance().applyVipStyle(
                null, null, null, null,
                binding.avatarBorder, binding.tvName, binding.ivCoin, "#ffffff")
        }
        // When offerInfo is present, the same three targets get the user's avatar, nick and svip,
        // vip and box levels, with the same corner radius of 4 as the reset branch.
        data.offerInfo?.also {
            binding.itemRankAvatarIv.loadImageWithRadius(it.avatar, R.drawable.default_avatar, 4)
            binding.tvName.text = it.nick
            VipLevelHelper.getInstance().applyVipStyle(
                it.svipLevel, it.vipLevel, it.boxId, null,
                binding.avatarBorder, binding.tvName, binding.ivCoin, "#ffffff")
        }
    }
}
