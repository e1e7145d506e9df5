/*
 * Inflates the radar players row and, on each bind, sizes its list layout from the screen width
 * rather than from the bound player.
 */
package com.caldetia.android.ui.flashOrder

import android.view.LayoutInflater
import android.view.ViewGroup

import com.caldetia.android.data.model.FlashOrderMatchPlayer
import com.caldetia.android.databinding.ItemRadarPickPlayersBinding
import com.caldetia.android.ui.utils.DimenUtils
import com.caldetia.android.ui.utils.screenWidthPx

class RadarViewHolder private constructor(private val binding: ItemRadarPickPlayersBinding) : BaseViewHolder(binding.root) {

    companion object {
        fun from(parent: ViewGroup): RadarViewHolder {
            val binding = ItemRadarPickPlayersBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return RadarViewHolder(binding)
        }
    }

    override fun bind(
        item: FlashOrderMatchPlayer,
        clickListener: OnItemClickListener?,
        position: Int,
        grabPlayerLimit: Int?,
        payloads: List<Any?>?
    ) {
        val w = screenWidthPx()
        val lp = binding.listLayout.layoutParams
        // The height is the screen width in pixels plus whatever DimenUtils.dip2px returns for 62.
        // On a 1080-pixel-wide screen where that value is 186, the height becomes 1266.
        lp.height = w + DimenUtils.dip2px(62f)
    }
}
