/*
 * Inflates the radar pick avatar row and binds it. The avatar view gets the pick highlight
 * background only when the click listener reports this row's position as the current one, and a
 * tap is tracked and then passed to the listener with the bound player and its position.
 */
package com.caldetia.android.ui.flashOrder

import android.view.LayoutInflater
import android.view.ViewGroup

import com.caldetia.android.R
import com.caldetia.android.data.model.FlashOrderMatchPlayer
import com.caldetia.android.databinding.ItemRadarPickPlayersAvatarBinding
import com.caldetia.android.ui.utils.ResourceUtil

import tracking.ClickTracker

class RadarPickAvatarViewHolder private constructor(private val binding: ItemRadarPickPlayersAvatarBinding) :
    BasePickAvatarViewHolder(binding.root) {

    companion object {
        fun from(parent: ViewGroup): RadarPickAvatarViewHolder {
            val binding = ItemRadarPickPlayersAvatarBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return RadarPickAvatarViewHolder(binding)
        }
    }

    override fun bind(
        item: FlashOrderMatchPlayer,
        clickListener: OnPicAvatarItemClickListener?,
        position: Int,
        grabPlayerLimit: Int?,
        payloads: List<Any?>?
    ) {
        // With a null listener the safe call yields null, which never equals an Int position, so
        // the row is drawn without the highlight. The background only changes when bind runs again
        // for this row.
        if (clickListener?.getCurrentPosition() == position) {
            binding.avatarView.background = ResourceUtil.getDrawable(R.drawable.bg_pick_avatar)
        } else {
            binding.avatarView.background = null
        }
        binding.avatarView.setOnClickListener {
            ClickTracker.track(it)
            clickListener?.onItemClicked(item, position)
        }
    }
}
