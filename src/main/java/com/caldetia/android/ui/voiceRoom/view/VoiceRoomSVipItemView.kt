/*
 * Binds one online SVIP member row, with a circular avatar and a nickname coloured by VIP level.
 * VipLevelHelper supplies the badge, and a level indicator plus badge icon are chosen from the
 * SVIP level.
 */
package com.caldetia.android.ui.voiceRoom.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.caldetia.android.R
import com.caldetia.android.data.model.VoiceRoomOnlineItem
import com.caldetia.android.databinding.ItemVoiceRoomSvipBinding
import com.caldetia.android.ui.binding.loadCircleImage
import com.caldetia.android.ui.view.adapter.RecyclerViewItem
import com.caldetia.android.ui.vipLevel.SvipLevelEnum
import com.caldetia.android.ui.vipLevel.VipLevelHelper

class VoiceRoomSVipItemView @JvmOverloads constructor(context: Context, attr: AttributeSet? = null) :
    FrameLayout(context, attr), RecyclerViewItem<Any?, Any?> {

    private val binding = ItemVoiceRoomSvipBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Rows fill the parent's width and take their content's height, set before the view is
        // attached.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT)
    }


    override fun update(t: Any?, position: Int, adapter: Any?) {
        // Unlike the nullable cast in the recommend item, a null item here makes the cast throw.
        update(t as VoiceRoomOnlineItem,position,adapter)
    }
    fun update(data: VoiceRoomOnlineItem, position: Int, adapter: Any?) {
        val svipLevel = data.svipLevel
        binding.civAvatar.loadCircleImage(url = data.avatarUrl, errorImgResId = R.drawable.default_avatar)
        binding.tvNick.text = data.nick

        VipLevelHelper.showBadgeWithoutClick(VipLevelHelper.instance, data.svipLevel, binding.ivSvipBadge)
        VipLevelHelper.instance.setNameColor(data.svipLevel,data.vipLevel,binding.tvNick,"#FFFFFF")

        // Each SvipLevelEnum level maps to a pair of indicator and badge drawables. For example,
        // SS2 gives icon_ssvip_2 with ssvip_2, and SSS gives icon_sssvip with ssvip_4, while any
        // unlisted level falls back to the S1 pair.
        val (levelIndicatorRes, badgeIconRes) = when (svipLevel) {
            SvipLevelEnum.S1.level -> R.drawable.icon_svip_1 to R.drawable.svip_1
            SvipLevelEnum.S2.level -> R.drawable.icon_svip_2 to R.drawable.svip_2
            SvipLevelEnum.S3.level -> R.drawable.icon_svip_3 to R.drawable.svip_3
            SvipLevelEnum.SS1.level -> R.drawable.icon_ssvip_1 to R.drawable.ssvip_1
            SvipLevelEnum.SS2.level -> R.drawable.icon_ssvip_2 to R.drawable.ssvip_2
            SvipLevelEnum.SS3.level -> R.drawable.icon_ssvip_3 to R.drawable.ssvip_3
            SvipLevelEnum.SSS.level -> R.drawable.icon_sssvip to R.drawable.ssvip_4
            else -> R.drawable.icon_svip_1 to R.drawable.svip_1 // Default fallback if no match
        }

        binding.ivLevelIndicator.setImageResource(levelIndicatorRes)
        binding.ivBadgeIcon.setImageResource(badgeIconRes)
    }
}
