/*
 * Binds one voice room to a list row. update installs a row click that forwards to the listener's
 * join callback, and fills the name, online count and type badge. It then picks a corner tag image
 * and shows either the host's avatar and name (order rooms) or up to five seat avatars. Next it
 * asks the listener for label settings, which decide whether updateRankTag shows the hot ranking
 * or only the nameplate, and whether the more button appears. Last it applies the room frame.
 * updateRankTag runs before the more button's margin is chosen because that margin reads
 * roomBadge's visibility.
 */
package com.caldetia.android.ui.voiceRoom.view

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.facebook.drawee.drawable.ScalingUtils
import com.caldetia.android.R
import com.caldetia.android.data.model.VoiceRoomDecorate
import com.caldetia.android.data.model.VoiceRoomItem
import com.caldetia.android.data.model.VoiceRoomPlace
import com.caldetia.android.databinding.ItemVoiceRoomBinding
import com.caldetia.android.ui.binding.loadAvatarImage
import com.caldetia.android.ui.binding.loadImageWithRadius
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.adapter.RecyclerViewItem
import com.caldetia.android.ui.voiceRoom.VoiceRoomHelper
import com.caldetia.android.ui.voiceRoom.fragment.VoiceRoomListDFragment
import com.caldetia.android.utils.setAvatarBorderWidthByRatio
import com.android.billingclient.api.v_2
import tracking.ClickTracker
import density.DensityUtils

class ItemVoiceRoomView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr),
    RecyclerViewItem<VoiceRoomItem, VoiceRoomListDFragment.RoomListActionListener> {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * FrameLayout.
     */
    private val binding = ItemVoiceRoomBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Fixed order: the view at index i shows data.places[i]. Seats past the fifth are never drawn.
     */
    private val avatarList = mutableListOf(
        binding.userAvater1,
        binding.userAvater2,
        binding.userAvater3,
        binding.userAvater4,
        binding.userAvater5,
    )
    /**
     * Top margins for the more button in pixels: 12dp when roomBadge is hidden, 20dp when it is
     * visible.
     */
    private val moreMarginTopDefault = DensityUtils.dip(this.context, 12)
    private val moreMarginTop = DensityUtils.dip(this.context, 20)

    init {
        // Each row fills the list's width and wraps its content's height.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    /**
     * Chooses one of three outcomes: the rank tag, the nameplate badge, or neither. A missing
     * nameplate gives priority 0, so it never blocks the rank tag. Example: rankNew 1, cycle
     * "day", priority 0 gives the day text for rank 1 in yellow, and the badge is hidden. With
     * priority 100 the same input falls through to the nameplate branch.
     */
    private fun updateRankTag(rankNew: Long?, rankCycle: String?, roomNameplate: VoiceRoomDecorate?) {
        val nameplate = roomNameplate?.data?.nameplate
        val priority = roomNameplate?.priority ?: 0
        // rank stands in for a null rankNew only in the text and colour below; the branch itself
        // still requires rankNew to be non-null.
        val rank = rankNew ?: 0L

        if (rankNew != null && v_2.e(rankCycle) && priority <= 99) {
            binding.roomListTopLayoutView.setVisible(true)

            var expandData = ""
            // Any cycle other than hour, day or week hides the top layout. The text is still set
            // to the empty string and the badge is still hidden.
            when (rankCycle) {
                "hour" -> {
                    expandData = ResourceUtil.getString(R.string.room_status_hour_str, rank)
                    binding.tagSubscribeContent.setBackgroundResource(R.drawable.bg_tag_hour)
                    binding.tagMode.setImageResource(R.drawable.ic_room_tag_hour)
                }

                "day" -> {
                    expandData = ResourceUtil.getString(R.string.room_status_day_str, rank)
                    binding.tagSubscribeContent.setBackgroundResource(R.drawable.bg_tag_day)
                    binding.tagMode.setImageResource(R.drawable.ic_room_tag_day)
                }

                "week" -> {
                    expandData = ResourceUtil.getString(R.string.room_status_week_str, rank)
                    binding.tagSubscribeContent.setBackgroundResource(R.drawable.bg_tag_week)
                    binding.tagMode.setImageResource(R.drawable.ic_room_tag_week)
                }

                else -> {
                    binding.roomListTopLayoutView.setVisible(false)
                }
            }
            binding.tagSubscribeContent.text = expandData

            // Only rank 1 gets the highlighted text colour; every other rank is white.
            binding.tagSubscribeContent.setTextColor(Color.parseColor(if (rank == 1L) "#FBFF61" else "#FFFFFF"))
            binding.roomBadge.setVisible(false)
        } else if (v_2.e(nameplate)) {
            binding.roomListTopLayoutView.setVisible(false)
            // Sets the border width from the nameplate before its frame URL.
            binding.roomBadge.setAvatarBorderWidthByRatio(nameplate)
            binding.roomBadge.setAvatarFrameUrl(nameplate)
        } else {
            binding.roomListTopLayoutView.setVisible(false)
            binding.roomBadge.setVisible(false)
        }
    }

    /**
     * The click listener is replaced on every bind so it captures the current item. When info is
     * null, only that listener changes.
     */
    override fun update(data: VoiceRoomItem, position: Int, listener: VoiceRoomListDFragment.RoomListActionListener?) {
        setOnClickListener { view ->
            ClickTracker.trackClick(view)
            listener?.onRoomJoinClicked(data)
        }
        val roomInfo = data.info

        if (roomInfo != null) {
            binding.tvRoomName.text = roomInfo.roomName
            binding.tvOnLineNumber.text = data.onlineNumber

            val isSinglePerson = roomInfo.roomType == "person"
            VoiceRoomHelper.setRoomType(
                roomInfo.roomType,
                roomInfo.tagType,
                binding.tagBadge,
                binding.tvNickName,
                binding.clTagRoomStatus,
                changedTextColor = true
            )

            // Starts hidden so a recycled row cannot keep the previous room's tag. A label that
            // v_2.e accepts takes precedence; the pk and ktv themes apply only otherwise.
            binding.imgRoomTag.isVisible = false
            val label = data.label
            if (v_2.e(label)) {
                binding.imgRoomTag.isVisible = true
                val radius = 4
                binding.imgRoomTag.loadImageWithRadius(label, R.drawable.ic_place, radius)
            } else if (data.theme == "pk") {
                binding.imgRoomTag.setImageResource(R.drawable.ic_room_theme_pk)
                binding.imgRoomTag.isVisible = true
            } else if (data.theme == "ktv") {
                binding.imgRoomTag.setImageResource(R.drawable.ic_room_theme_ktv)
                binding.imgRoomTag.isVisible = true
            }

            // In a single-person room with a known owner, the seat whose userId matches is used,
            // or null if none matches. All other rooms use getHostPlace.
            var place: VoiceRoomPlace? = null
            if (isSinglePerson && roomInfo.userId != null) {
                place = data.places?.firstOrNull { it.userId == roomInfo.userId }
            } else {
                place = data.getHostPlace()
            }

            // Order rooms hide the seat group and show the host's name. An empty or null nickname
            // falls back to the room_host string.
            if (roomInfo.isOrderRoom()) {
                binding.funRoomAllView.isVisible = false
                binding.groupHostName.isVisible = true

                binding.orderHostAvatar.loadAvatarImage(
                    place?.avatarUrl, place?.thumbnailUrl, R.drawable.ic_default_avatar_dark, 8
                )
                val nickname = place?.nickname
                if (TextUtils.isEmpty(nickname)) {
                    binding.tvRoomNumber.text = ResourceUtil.getString(R.string.room_host)
                } else {
                    binding.tvRoomNumber.text = nickname
                }
            } else {
                // 普通房间
                binding.groupHostName.isVisible = false
                binding.funRoomAllView.isVisible = true

                // 房主
                binding.orderHostAvatar.loadAvatarImage(
                    place?.avatarUrl, place?.thumbnailUrl, R.drawable.ic_default_avatar_dark, 8
                )

                val roomPlaces = data.places
                // 麦序
                avatarList.forEachIndexed { index, it ->
                    val seatPlace = roomPlaces?.getOrNull(index)
                    // getOrNull covers a null list and a list shorter than five. Example: with two
                    // places, views 3 to 5 are hidden.
                    if (seatPlace == null) {
                        it.setVisible(false)
                    } else {
                        it.setVisible(true)
                        it.loadAvatarImage(
                            seatPlace.avatarUrl,
                            seatPlace.thumbnailUrl,
                            R.drawable.ic_default_avatar_dark,
                            8
                        )
                    }
                }
            }

            // 配置
            val verticalConfig = listener?.getVoiceRoomLabels()
            // A null listener or null settings count as hot, so the ranking path is the default.
            if (verticalConfig == null || verticalConfig.isHot) {
                updateRankTag(data.hotDegreeRankNew, data.hotDegreeRankCycle, data.roomNameplate)

                binding.moreImageView.setVisible(false)
            } else {
                // Null rank and cycle force the nameplate-or-nothing branches, so no ranking shows
                // here.
                updateRankTag(null, null, data.roomNameplate)

                binding.moreImageView.setVisible(verticalConfig.isFollow)
                if (binding.moreImageView.isVisible) {
                    // Reads roomBadge after updateRankTag has just run. The layout params change
                    // only when the margin differs, which avoids a layout pass on every bind.
                    val targetMarginTop = if (binding.roomBadge.isVisible) moreMarginTop else moreMarginTopDefault
                    val oldTopMargin = (binding.moreImageView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
                    if (oldTopMargin != targetMarginTop) {
                        binding.moreImageView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                            topMargin = targetMarginTop
                        }
                    }
                }
            }
            // Set on every bind even while the button is hidden.
            binding.moreImageView.setOnClickListener { view ->
                ClickTracker.trackClick(view)
                listener?.onUnFollowClicked(data)
            }

            // FIT_XY is applied only when the view already has a hierarchy. Any exception there is
            // printed and ignored, so the frame URL set just before stays in place.
            binding.roomAvaterBorder.setAvatarFrameUrl(data.roomFrame?.data?.frame)
            try {
                if (binding.roomAvaterBorder.hasHierarchy()) {
                    binding.roomAvaterBorder.hierarchy.actualImageScaleType = ScalingUtils.ScaleType.FIT_XY
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }
}
