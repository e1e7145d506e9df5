/*
 * Renders one VIP entry of a voice room's online list inside a recycler. The layout is inflated
 * once into this frame, and update rebinds the avatar, nickname, noble badges and name colour for
 * each item it is given.
 */
package com.caldetia.android.ui.voiceRoom.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.caldetia.android.R
import com.caldetia.android.data.model.VoiceRoomOnlineItem
import com.caldetia.android.databinding.ItemVoiceRoomVipBinding
import com.caldetia.android.ui.binding.loadBadgeImage
import com.caldetia.android.ui.binding.loadCircleImage
import com.caldetia.android.ui.noble.util.NobleLevelHelper
import com.caldetia.android.ui.view.adapter.RecyclerViewItem
import com.caldetia.android.ui.vipLevel.VipLevelHelper

class VoiceRoomVipItemView : FrameLayout, RecyclerViewItem<VoiceRoomOnlineItem, Any?> {
    private val binding: ItemVoiceRoomVipBinding

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Inflated with attachToRoot false and then added by hand, so the inflated root itself can
        // be passed to bind.
        val view = LayoutInflater.from(context).inflate(R.layout.item_voice_room_vip, this, false)
        addView(view)
        binding = ItemVoiceRoomVipBinding.bind(view)
        // Full width and wrapped height, so the row spans the list whatever params the parent
        // would give it.
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun update(data: VoiceRoomOnlineItem, position: Int, additional: Any?) {
        binding.civAvatar.loadCircleImage(data.avatarUrl, R.drawable.mic_circle_image_holder)
        // Each image load names its own placeholder drawable, so a recycled row does not keep the
        // previous item's image.
        binding.ivVipTag1.loadBadgeImage(data.nobleIcon, R.drawable.mic_vip_tag_default, 4)
        binding.nickText.text = data.nick
        binding.ivVipTag2.loadBadgeImage(data.nobleBg, R.drawable.mic_vip_tag_default1, 4)
        // A null noble info passes null to the badge helper, which then decides how the tag looks.
        NobleLevelHelper.instance.bindLevelBadgeDefault(data.nobleInfo?.nobleBadgeInfo, binding.ivVipTag)
        // Runs after the nickname text is set and picks its colour from the svip and vip levels,
        // with white passed as the default.
        VipLevelHelper.instance.setNameColor(data.svipLevel, data.vipLevel, binding.nickText, "#FFFFFF")
    }
}
