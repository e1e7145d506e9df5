/*
 * Renders one ranked row of a room dashboard list. The row's views are inflated and bound once,
 * and then `update` is called with an offer item, its zero-based position and a list type.
 * `update` fills the rank, avatar, name, VIP frame and badges. It then sizes the noble badge to
 * its image's aspect ratio and picks which value text to show based on the list type.
 */
package com.caldetia.android.ui.roomDashboard.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.children
import com.caldetia.android.R
import com.caldetia.android.data.model.RoomDashboard
import com.caldetia.android.databinding.ItemDashboardRoomListBinding
import com.caldetia.android.ui.binding.loadCircleImage
import com.caldetia.android.ui.binding.loadCroppedImage
import com.caldetia.android.ui.utils.dip
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.adapter.RecyclerViewItem
import com.caldetia.android.ui.vipLevel.VipLevelHelper

class DashboardRoomListItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), RecyclerViewItem<RoomDashboard.OfferItem, String> {

    lateinit var binding: ItemDashboardRoomListBinding

    init {
        // The layout is inflated without attaching it to this view, added by hand with `addView`,
        // and then bound, so `binding` points at the single child.
        LayoutInflater.from(context).inflate(R.layout.item_dashboard_room_list, this, false).also {
            addView(it)
            binding = ItemDashboardRoomListBinding.bind(it)
        }
    }

    override fun update(data: RoomDashboard.OfferItem?, position: Int, dataType: String?) {
        val offerInfo = data?.offerInfo

        // Positions 0, 1 and 2 each get their own colour, and every later position shares the last
        // one. The displayed rank is one more than the position, so position 0 shows "1" in the
        // first colour.
        val rankColor = when (position) {
            0 -> "#FFDE00"
            1 -> "#B8CBDE"
            2 -> "#E0A667"
            else -> "#525566"
        }
        binding.rankTv.text = (position + 1).toString()
        binding.rankTv.setTextColor(Color.parseColor(rankColor))
        binding.avatarIv.loadCircleImage(offerInfo?.avatar, R.drawable.lita_icon_avatar_default)
        binding.nickNameTv.text = offerInfo?.nick
        VipLevelHelper.setDefaultVipAvatarFrame(
            offerInfo?.vipLevel, binding.userLevelAvatarView
        )
        VipLevelHelper.showBadgeWithoutClick(VipLevelHelper.getInstance(), offerInfo?.svipLevel, binding.userSvipBadgeIv)

        VipLevelHelper.getInstance().setNameColor(
            offerInfo?.svipLevel,
            offerInfo?.vipLevel,
            binding.nickNameTv,
            "#242633"
        )

        val badgeInfo = offerInfo?.nobleInfo?.nobleBadgeInfo
        if (badgeInfo == null) {
            binding.userNobleBadgeIv.setVisible(false)
        } else {
            // The badge view's width follows the image's aspect ratio while its height stays as
            // the layout sets it.
            val width = badgeInfo.width
            val height = badgeInfo.height
            // A zero width or height or a missing dimension hides the badge, so the ratio
            // below is always finite.
            if (!(width == null || width <= 0 || height == null || height <= 0)) {
                binding.userNobleBadgeIv.apply {
                    // For example, a badge 60 wide and 20 high gives a ratio of 3, so the view
                    // width becomes 3 × dip(14).
                    val ratio = width.toFloat() / height
                    layoutParams.width = (ratio * dip(14)).toInt()
                    loadCroppedImage(badgeInfo.url, -1, false)
                    setVisible(true)
                }
            } else binding.userNobleBadgeIv.setVisible(false)
        }


        // This runs after the badges' visibility has been set above, because it hides the whole
        // label row when none of its children is visible.
        binding.userLabelLayout.run {
            val show = children.firstOrNull { it.visibility == View.VISIBLE } != null
            visibility = if (show) View.VISIBLE
            else View.GONE
        }
        // Hosting-time lists show the main value in `topTv` and the secondary value below it at
        // 12sp. Other lists hide `topTv` and show the main value at 14sp. Both branches set the
        // text size because rows are reused for different data.
        if (dataType == RoomDashboard.RoomListType.HOSTING_TIME.value) {
            binding.topTv.setVisible(true)
            binding.topTv.text = data?.offerValueShow
            binding.offerValueTv.text = data?.subOfferValue
            binding.offerValueTv.textSize = 12f
        } else {
            binding.topTv.setVisible(false)
            binding.offerValueTv.text = data?.offerValueShow
            binding.offerValueTv.textSize = 14f
        }
    }

}
