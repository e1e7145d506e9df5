/*
 * Shows one recommended voice room in a grid cell, with a rounded cover image, the online count
 * and the room name, filled through the RecyclerViewItem update.
 */
package com.caldetia.android.ui.voiceRoom.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.caldetia.android.data.model.VoiceRoomItem
import com.caldetia.android.databinding.ViewVoiceRoomRecommendItemBinding
import com.caldetia.android.ui.binding.loadRoomCoverImage
import com.caldetia.android.ui.view.adapter.RecyclerViewItem

class VoiceRoomRecommendItemView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet?=null
):FrameLayout(context, attributeSet),RecyclerViewItem<Any?, Any?> {
    private val binding = ViewVoiceRoomRecommendItemBinding.inflate(LayoutInflater.from(context),this,true)

    override fun update(t: Any?, position: Int, adapter: Any?) {
        // A null item is accepted and blanks the cell, showing an online count of 0; an object of
        // another type makes the cast throw.
        update(t as VoiceRoomItem?, position, adapter)
    }
    fun update(data: VoiceRoomItem?,position: Int,adapter: Any?) {
        binding.displayIv.loadRoomCoverImage(url = data?.info?.roomCover, round = 8)
        binding.subtitleView.text = (data?.onlineNumber ?: 0).toString()
        binding.titleView.text = data?.info?.roomName
    }
}
