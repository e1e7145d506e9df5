/*
 * Row view for one online user, filled from a VideoRoomOnlineItem through update. It shows avatar,
 * frame, coloured nickname, VIP frame, badge, role tag and score. The tag container's visibility
 * depends on its children's visibility, so the role tag must be set before that check runs.
 */
package com.caldetia.android.ui.videoRoom.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.children
import com.caldetia.android.R
import com.caldetia.android.data.model.VideoRoomOnlineItem
import com.caldetia.android.databinding.ItemVideoRoomOnlineUserBinding
import com.caldetia.android.ui.binding.loadCircleImage
import com.caldetia.android.ui.utils.CommonUtils
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.utils.screenWidthPx
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.adapter.RecyclerViewItem
import com.caldetia.android.ui.vipLevel.VipLevelHelper

class VideoRoomOnlineItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(
    context, attrs
), RecyclerViewItem<VideoRoomOnlineItem, Any?> {

    /**
     * Inflated and attached to this FrameLayout, so the layout root receives layout params the
     * init block can change.
     */
    var binding: ItemVideoRoomOnlineUserBinding =
        ItemVideoRoomOnlineUserBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Makes each row as wide as the screen, whatever width its parent offers.
        binding.root.layoutParams.width = screenWidthPx()
    }

    override fun update(
        data: VideoRoomOnlineItem,
        position: Int,
        additional: Any?
    ) {
        val binding = binding
        binding.imgAvatar.loadCircleImage(
            data.avatarUrl,
            R.drawable.bg_avatar
        )
        binding.avatarBorder.setAvatarFrameUrl(VipLevelHelper.getAvatarFrameUrl(data.boxId))
        val nick = data.nick
        binding.tvNick.text = nick
        // White is passed as the fallback nickname colour.
        VipLevelHelper.getInstance().setNameColor(data.svipLevel, data.vipLevel, binding.tvNick, "#ffffff")

        VipLevelHelper.setDefaultVipAvatarFrame(data.vipLevel, binding.vipAvatarBorder)

        VipLevelHelper.showBadgeWithoutClick(VipLevelHelper.getInstance(), data.svipLevel, binding.imgSvipBadge)
        val role = data.role
        // Only the exact roles "superAdmin" and "admin" show a tag; any other value, including
        // null, hides it.
        if ("superAdmin" == role) {
            binding.tvTag.setVisible(true)
            binding.tvTag.text = R.string.super_admin.getLitaString()
        } else if ("admin" == role) {
            binding.tvTag.setVisible(true)
            binding.tvTag.text = R.string.admin.getLitaString()
        } else {
            binding.tvTag.setVisible(false)
        }
        binding.tagLayout.run {
            // Shown only if at least one child is VISIBLE. For example, with no admin role and no
            // other visible child it becomes GONE and takes no space.
            visibility = if (children.firstOrNull { it.visibility == View.VISIBLE } != null) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
        // A null score counts as 0, and the score row is shown only for positive values.
        if ((data.score ?: 0L) > 0) {
            val time = CommonUtils.transformTimes((data.score ?: 0L).toDouble()).toString()
            binding.tvScore.text = time
            binding.scoreLayout.setVisible(true)
        } else {
            binding.scoreLayout.setVisible(false)
        }
    }
}
