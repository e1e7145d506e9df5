/*
 * Builds a list row for the swipe-pick layout, sizing it to the screen width plus 62dp and showing
 * a grab-player limit text. The item, listener, position and payloads passed to bind are not read.
 */
package com.caldetia.android.ui.flashOrder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.caldetia.android.R
import com.caldetia.android.data.model.FlashOrderMatchPlayer
import com.caldetia.android.databinding.ItemSwipePickPlayersBinding
import com.caldetia.android.ui.utils.DimenUtils
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.utils.screenWidthPx

class SwipeViewHolder private constructor(
    private val binding: ItemSwipePickPlayersBinding,
) : BaseViewHolder(binding.root) {
    override fun bind(item: FlashOrderMatchPlayer,
                      clickListener: OnItemClickListener?,
                      position: Int,
                      grabPlayerLimit: Int?,
                      payloads: List<Any?>?) {
        // Item height is the screen width plus a fixed 62dp.
        binding.contentLayout.layoutParams.height = screenWidthPx()
            .plus(DimenUtils.dip2px(62f))
        // A null limit shows 15.
        binding.nameText.text = ResourceUtil.getString(R.string.grab_player_m, grabPlayerLimit ?: 15)
    }

    companion object {

        /**
         * The constructor is private, so rows are made only here; inflating with attachToRoot
         * false leaves attaching the view to the RecyclerView.
         */
        fun from(parent: ViewGroup): SwipeViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ItemSwipePickPlayersBinding.inflate(inflater, parent, false)
            return SwipeViewHolder(binding)
        }
    }
}
