/*
 * Binds one VoiceRoomOnlineItem to a row of the voice room online list, showing the avatar, an
 * optional avatar frame, the nick, new-user tags, VIP and noble decorations, a role or seat tag, a
 * mic icon and an invite button. The list calls update on each bind, and update ends by calling
 * changeInviteStatus. changeInviteStatus can also be called on its own to refresh only the invite
 * button. Both public flags are read on every bind, so they must be set before update for the row
 * to reflect them.
 */
package com.caldetia.android.ui.voiceRoom.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.caldetia.android.R
import com.caldetia.android.data.model.VoiceRoomOnlineItem
import com.caldetia.android.data.model.VoiceRoomRoleType
import com.caldetia.android.databinding.ItemVoiceRoomOnlineBinding
import com.caldetia.android.ui.binding.loadCircleImage
import com.caldetia.android.ui.binding.loadCroppedImage
import com.caldetia.android.ui.utils.DimenUtils
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.utils.dip
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.adapter.RecyclerViewItem
import com.caldetia.android.ui.vipLevel.VipLevelHelper

class VoiceRoomOnlineItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), RecyclerViewItem<VoiceRoomOnlineItem, Any?> {

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this FrameLayout
     * itself.
     */
    private val binding = ItemVoiceRoomOnlineBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    /**
     * Read in changeInviteStatus; false hides the invite button for every item, whatever its seat.
     */
    var canShowInviteButton = true
    /**
     * Gates both the gift-pack tag and the upgrade-pack tag; while false, neither shows whatever
     * the item's flags say.
     */
    var canShowNewUserTag = false

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    /**
     * Every branch sets visibility explicitly, both on and off, because a reused row would
     * otherwise keep the previous item's tags, icons and padding.
     */
    override fun update(data: VoiceRoomOnlineItem, position: Int, additional: Any?) {
        // 头像框
        VipLevelHelper.getAvatarFrameUrl(data.boxId).let {
            // With no frame URL the frame is hidden and the nick padding is reset to zero; with
            // one, the nick gets a top padding of 2 dip.
            if (it.isNullOrEmpty()) {
                binding.avatarBorderIv.setVisible(false)
                binding.nickTv.setPadding(0, 0, 0, 0)
            } else {
                binding.nickTv.setPadding(0, DimenUtils.dip2px(2F), 0, 0)
                binding.avatarBorderIv.setVisible(true)
                binding.avatarBorderIv.setAvatarFrameUrl(it)
            }
        }
        loadCircleImage(binding.avatarIv, data.avatarUrl, R.drawable.icon_default_avatar)
        binding.nickTv.text = data.nick
        // Comparing with true treats a null flag as false, so a missing value never shows a tag.
        binding.imgNewUserTag.isVisible = data.isNewToGiftPack == true && canShowNewUserTag
        binding.imgUpgradeUserTag.isVisible = data.newForUpgradePack == true && canShowNewUserTag

        // VIP 头像挂件处理
        VipLevelHelper.setDefaultVipAvatarFrame(data.vipLevel, binding.vipAvatarFrameView)
        // SVIP 标签显示
        VipLevelHelper.showBadgeWithoutClick(VipLevelHelper.instance, data.svipLevel, binding.svipBadgeIv)
        // VIP 名称颜色处理
        VipLevelHelper.instance.setNameColor(data.svipLevel, data.vipLevel, binding.nickTv, "#FFFFFF")

        // 贵族
        val nobleIconInfo = data.nobleInfo?.nobleBadgeInfo
        if (nobleIconInfo == null) {
            binding.userNobleIconIv.setVisible(false)
        } else {
            val width = nobleIconInfo.width
            val height = nobleIconInfo.height
            // Scales the icon width to keep the badge's aspect ratio at a height of dip(14): a 60
            // by 20 badge gives scale 3, so its width is 3 times dip(14). A missing or
            // non-positive size hides the icon, which also avoids dividing by zero.
            if (width!=null && width > 0 && height != null && height > 0) {
                val resize = dip(14)
                val scale = width * 1.0f / height
                binding.userNobleIconIv.layoutParams.width = (scale * resize).toInt()
                binding.userNobleIconIv.loadCroppedImage(nobleIconInfo.url, -1, false)
                binding.userNobleIconIv.setVisible(true)
            } else {
                binding.userNobleIconIv.setVisible(false)
            }
        }

        // A null seat index becomes -1; any index of 0 or more means the user holds a seat, which
        // shows the mic icon here and hides the invite button in changeInviteStatus.
        val placeIndex = data.placeIndex ?: -1
        val showMicIcon = placeIndex >= 0
        // The host and boss seat types override roleType: they show the identity tag and hide both
        // the mic icon and the admin tag, so roleType is never checked for them.
        if (data.placeType == "host") {
            binding.micIv.setVisible(false)
            binding.identityTagLayout.setVisible(true)
            binding.tvAdminTag.setVisible(false)
            binding.identityTagLayout.setBackgroundResource(R.drawable.room_online_host_bg)
            binding.identityTagTv.text = context.getString(R.string.room_host)
        } else if (data.placeType == "boss") {
            binding.micIv.setVisible(false)
            binding.identityTagLayout.setVisible(true)
            binding.tvAdminTag.setVisible(false)
            binding.identityTagLayout.setBackgroundResource(R.drawable.room_online_boss_bg)
            binding.identityTagTv.text = context.getString(R.string.room_boss)
        } else {
            binding.identityTagLayout.setVisible(false)
            binding.micIv.setVisible(showMicIcon)
            binding.tvAdminTag.apply {
                // Outside host and boss, only OWNER and MANAGE show an admin tag; any other role,
                // including null, hides it.
                when (data.roleType) {
                    VoiceRoomRoleType.OWNER -> {
                        visibility = VISIBLE
                        setText(R.string.user_card_owner)
                        setBackgroundResource(R.drawable.room_online_owner_bg)
                    }
                    VoiceRoomRoleType.MANAGE -> {
                        visibility = VISIBLE
                        setText(R.string.app_manager)
                        setBackgroundResource(R.drawable.room_online_manager_bg)
                    }
                    else -> {
                        visibility = GONE
                    }
                }
            }
        }
        changeInviteStatus(data)
    }

    /**
     * Shows the button only when invites are allowed and the user has no seat, meaning placeIndex
     * is null or negative; for example, placeIndex 2 hides it. An already invited user sees a
     * disabled button with the invited label. When the button is hidden, its enabled state and
     * text are left as they were.
     */
    fun changeInviteStatus(data: VoiceRoomOnlineItem) {
        val show = canShowInviteButton && (data.placeIndex ?: -1) < 0//未上麦用户
        binding.inviteTv.also {
            it.isVisible = show
            if (show) {
                it.isEnabled = !data.invited
                it.text = ResourceUtil.getString(
                    if (data.invited) {
                        R.string.room_invited
                    } else {
                        R.string.room_invite
                    }
                )
            }
        }
    }
}
