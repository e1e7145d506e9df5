/*
 * Binds one FlashOrderMatchPlayer into an inflated avatar row. The highlight depends on whether
 * the listener's current position equals this row. The image comes from the player's user info,
 * with a placeholder when there is none. Taps report the item and position back to the listener.
 */
package com.caldetia.android.ui.flashOrder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.caldetia.android.R
import com.caldetia.android.data.model.FlashOrderMatchPlayer
import com.caldetia.android.databinding.ItemPickPlayersAvatarBinding
import com.caldetia.android.ui.binding.loadAvatarImage
import com.caldetia.android.ui.utils.ResourceUtil
import tracking.ClickTracker

class CustomPickAvatarViewHolder private constructor(private val binding: ItemPickPlayersAvatarBinding) :
    BasePickAvatarViewHolder(binding.root) {

    override fun bind(
        item: FlashOrderMatchPlayer,
        clickListener: OnPicAvatarItemClickListener?,
        position: Int,
        grabPlayerLimit: Int?,
        payloads: List<Any?>?
    ) {
        val currentPosition = clickListener?.getCurrentPosition()
        // A null listener or null current position counts as unselected. For example, current 2 on
        // row 5 clears the background and sets alpha 0.7, while current 5 sets the circle
        // background and alpha 1.
        if (currentPosition == null || currentPosition != position
        ) {
            binding.ivAvatar.background = null
            binding.ivAvatar.alpha = 0.7f
        } else {
            binding.ivAvatar.background = ResourceUtil.getDrawable(R.drawable.bg_circle_ellipsis_03)
            binding.ivAvatar.alpha = 1f
        }

        // Without userInfo the avatar falls back to the placeholder so a recycled view does not keep the last image.
        val userInfo = item.userInfo
        if (userInfo != null) {
            binding.ivAvatar.loadAvatarImage(
                userInfo.avatar,
                R.drawable.place_holder_avatar,
                4
            )
        } else {
            binding.ivAvatar.setImageResource(R.drawable.place_holder_avatar)
        }

        // The click listener is replaced on every bind, capturing this bind's item and position,
        // so a recycled view reports its newest row.
        binding.ivAvatar.setOnClickListener {
            ClickTracker.trackClick(it)
            clickListener?.onItemClicked(item, position)
        }
    }

    companion object {
        fun from(parent: ViewGroup): CustomPickAvatarViewHolder {
            // Inflates without attaching to the parent, leaving attachment to RecyclerView.
            val binding = ItemPickPlayersAvatarBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return CustomPickAvatarViewHolder(binding)
        }
    }

}
