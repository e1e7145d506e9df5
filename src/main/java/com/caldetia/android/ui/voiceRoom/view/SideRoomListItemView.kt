/*
 * Renders one room entry in a side list of voice rooms, as a recycler row fed a VoiceRoomItem
 * through update. The layout is inflated once in init, and its five guest avatar views are kept in
 * a fixed list, so each bind only rewrites text, images and visibility. Each bind sets the frame
 * first. Then, when room info is present, it sets the name and room type, and either the
 * order-room host block or the fun-room guest seats.
 */
package com.caldetia.android.ui.voiceRoom.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.facebook.drawee.drawable.ScalingUtils
import com.caldetia.android.R
import com.caldetia.android.data.model.VoiceRoomItem
import com.caldetia.android.databinding.ItemSideRoomListBinding
import com.caldetia.android.ui.binding.loadAvatarImage
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.CircleImageView
import com.caldetia.android.ui.view.adapter.RecyclerViewItem
import com.caldetia.android.ui.voiceRoom.VoiceRoomHelper

class SideRoomListItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), RecyclerViewItem<VoiceRoomItem, Any?> {

    private val binding: ItemSideRoomListBinding
    /**
     * Fixed, ordered seat slots: the first non-host place goes to avatarImg1 and the fifth to
     * avatarImg5.
     */
    private val avatarList: MutableList<CircleImageView>

    init {
        with(
            ItemSideRoomListBinding.inflate(
                LayoutInflater.from(context), this, false
            )
        ) {
            // The binding is inflated with attachToParent false and added here by hand, so its
            // root becomes this layout's child.
            addView(root)
            binding = this
            avatarList = mutableListOf(
                avatarImg1, avatarImg2, avatarImg3, avatarImg4, avatarImg5
            )
        }
    }

    override fun update(data: VoiceRoomItem, position: Int, additional: Any?) {
        binding.avatarFrame.setAvatarFrameUrl(data.roomFrame?.data?.frame)
        // Forces FIT_XY on the frame image only when a hierarchy exists; any exception here is
        // printed and the rest of the bind still runs.
        try {
            if (binding.avatarFrame.hasHierarchy()) {
                binding.avatarFrame.hierarchy.actualImageScaleType = ScalingUtils.ScaleType.FIT_XY
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // When info is null, only the frame set above changes for this bind.
        data.info?.apply {
            binding.roomNameText.text = roomName
            VoiceRoomHelper.setRoomType(
                roomType, tagType,
                binding.roomTypeImage, binding.roomTypeText,
                binding.roomTypeLayout, true
            )
            val hostPlace = data.getHostPlace()
            // Order rooms and fun rooms use two blocks that hide each other, so after each bind
            // exactly one of them is visible.
            if (isOrderRoom()) {
                binding.funRoomAllView.setVisible(false)
                binding.orderRoomAllView.setVisible(true)

                binding.orderHostAvatar.loadAvatarImage(
                    hostPlace?.avatarUrl,
                    R.drawable.default_portrait
                )

                val orderHostName = hostPlace?.nickname
                // A missing or empty host nickname falls back to the string resource instead of
                // leaving the name blank.
                if (orderHostName.isNullOrEmpty()) {
                    binding.orderHostNameText.text = ResourceUtil.getString(R.string.female_talent)
                } else {
                    binding.orderHostNameText.text = orderHostName
                }
            } else {
                binding.orderRoomAllView.setVisible(false)
                binding.funRoomAllView.setVisible(true)

                binding.orderHostAvatar.loadAvatarImage(
                    hostPlace?.avatarUrl,
                    R.drawable.default_portrait
                )

                // Only the guest seats are shown; the host seat is skipped.
                val places = data.places
                    ?.mapNotNull { it }
                    ?.filter { !it.isHost() } ?: emptyList()
                // Slots past the guest count are hidden, and guests past the fifth are not shown;
                // e.g. three guests fill slots 1 to 3 and hide slots 4 and 5.
                avatarList.forEachIndexed { index, avatarView ->
                    val place = places.getOrNull(index)
                    if (place == null) {
                        avatarView.setVisible(false)
                    } else {
                        avatarView.setVisible(true)
                        avatarView.loadAvatarImage(
                            place.avatarUrl, R.drawable.default_portrait
                        )
                    }
                }
            }
        }
    }
}
