/*
 * Renders one row of the contribution ranking: avatar with frames, a nickname coloured by VIP
 * level, an optional role tag, the formatted score and a rank marker. The layout is inflated once
 * in init, and update rebinds all fields from a VideoRoomRankItem each time the adapter reuses the
 * row. Both the tag and the rank marker are shown or hidden in every branch, so a recycled row
 * keeps nothing from its previous item. Indexes 0 to 2 get a medal image and framed background,
 * while later rows show their 1-based number.
 */
package com.caldetia.android.ui.videoRoom.dialog.online

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.children
import androidx.core.view.isVisible
import com.caldetia.android.R
import com.caldetia.android.data.model.VideoRoomRankItem
import com.caldetia.android.databinding.ViewVideoRoomRankItemBinding
import com.caldetia.android.ui.binding.loadCircleImage
import com.caldetia.android.ui.utils.CommonUtils
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.utils.screenWidthPx
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.adapter.RecyclerViewItem
import com.caldetia.android.ui.vipLevel.VipLevelHelper

class VideoRoomRankItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs), RecyclerViewItem<VideoRoomRankItem, Any?> {

    /**
     * Assigned in init, so it is set before any update call.
     */
    var binding: ViewVideoRoomRankItemBinding

    init {
        val view = LayoutInflater.from(context).inflate(
            R.layout.view_video_room_rank_item, this, false
        )
        addView(view)
        binding = ViewVideoRoomRankItemBinding.bind(view)

        // Forces the row to the full screen width in pixels.
        binding.root.layoutParams.width = screenWidthPx()
    }

    override fun update(data: VideoRoomRankItem, position: Int, obj: Any?) {
        binding.imgAvatar.loadCircleImage(data.avatarUrl, R.drawable.app_ic_user)
        binding.avatarBorder.setAvatarFrameUrl(VipLevelHelper.getAvatarFrameUrl(data.boxId))
        binding.nickText.text = data.nick

        VipLevelHelper.getInstance().setNameColor(data.svipLevel, data.vipLevel, binding.nickText, "#ffffff")

        VipLevelHelper.setDefaultVipAvatarFrame(data.vipLevel, binding.vipAvatarBorder)
        VipLevelHelper.showBadgeWithoutClick(VipLevelHelper.getInstance(), data.svipLevel, binding.svipBadge)
        val role = data.role
        // Only the role keys "superAdmin" and "admin" show a tag; a null role or any other key
        // hides it.
        when (role?.roleKey) {
            "superAdmin" -> {
                binding.tvTag.setVisible(true)
                binding.tvTag.text = getLitaString(R.string.official)
            }
            "admin" -> {
                binding.tvTag.setVisible(true)
                binding.tvTag.text = getLitaString(R.string.nav_admin)
            }
            else -> {
                binding.tvTag.setVisible(false)
            }
        }
        // tagLayout is shown only if at least one child is visible, e.g. when tvTag is hidden and
        // no other child is visible the whole container is hidden.
        val isEmpty = binding.tagLayout.children.filter { it.isVisible }.toList().isEmpty()
        binding.tagLayout.isVisible = isEmpty.not()

        // A null score counts as 0, and the Long is converted to Double for
        // CommonUtils.transformTimes.
        val scoreText = CommonUtils.transformTimes((data.score ?: 0L).toDouble())
        binding.scoreText.text = scoreText
        val rankText = binding.rankTv
        val rankIv = binding.rankIv
        val decorateBgView = binding.decorateBgView
        // position is the 0-based adapter index; for example, position 3 hides the medal and
        // background and shows the text "4".
        when (position) {
            0 -> {
                decorateBgView.setVisible(true)
                decorateBgView.setBackgroundResource(R.drawable.app_bg_frame_rank_first)
                rankIv.setVisible(true)
                rankIv.setImageResource(R.drawable.app_ic_rank_first)
                rankText.setVisible(false)
            }
            1 -> {
                decorateBgView.setVisible(true)
                decorateBgView.setBackgroundResource(R.drawable.app_bg_frame_rank_second)
                rankIv.setVisible(true)
                rankIv.setImageResource(R.drawable.app_ic_rank_second)
                rankText.setVisible(false)
            }
            2 -> {
                decorateBgView.setVisible(true)
                decorateBgView.setBackgroundResource(R.drawable.app_bg_frame_rank_third)
                rankIv.setVisible(true)
                rankIv.setImageResource(R.drawable.app_ic_rank_third)
                rankText.setVisible(false)
            }
            else -> {
                decorateBgView.setVisible(false)
                rankIv.setVisible(false)
                rankText.setVisible(true)
                rankText.text = (position + 1).toString()
            }
        }
    }
}
