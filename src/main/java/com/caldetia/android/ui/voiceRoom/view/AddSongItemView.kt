/*
 * Row view for a song-picking list that binds a Song into the light song layout and marks whether
 * it has already been added. The remove icon and progress bar are hidden once at construction.
 * update rewrites every text and icon on each bind, so a recycled row keeps nothing from its
 * previous song.
 */
package com.caldetia.android.ui.voiceRoom.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.caldetia.android.R
import com.caldetia.android.data.model.Song
import com.caldetia.android.databinding.ItemSongLightBinding
import com.caldetia.android.ui.view.adapter.RecyclerViewItem

class AddSongItemView : FrameLayout, RecyclerViewItem<Song, Any?> {
    private val binding: ItemSongLightBinding

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) :
        super(context, attrs) {
        binding = ItemSongLightBinding.inflate(LayoutInflater.from(context), this, true)
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        binding.imgRemove.visibility = View.GONE
        binding.songProgress.visibility = View.GONE
    }

    override fun update(data: Song, position: Int, additional: Any?) {
        // The song name goes into artistText and the duration string into titleText. The row
        // number is position plus one, so position 0 shows 1.
        binding.artistText.text = data.name

        binding.extraText.text = data.singer
        binding.durationText.text = (position + 1).toString()
        binding.titleText.text = data.durationStr

        // An already added song can't be picked again
        if (data.isAdd) {
            // An added row gets the done icon and a disabled root layout. Only rows that are not
            // yet added reflect the selection state on the icon.
            binding.playIcon.setImageResource(R.drawable.ic_done)
            binding.rootLayout.isEnabled = false
        } else {
            binding.playIcon.setImageResource(R.drawable.ic_action_add)
            binding.playIcon.isSelected = data.isSelected
            binding.rootLayout.isEnabled = true
        }
    }
}
