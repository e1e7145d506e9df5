/*
 * Binds ShareChannelData items to rows inflated from the share channel item layout. The icon comes
 * from channelResId and the label from channelName, and channelType is not read here.
 */
package com.caldetia.android.ui.videoRoom.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.caldetia.android.base.BaseRVAdapter
import com.caldetia.android.databinding.ItemShareChannelBinding

class ShareChannelAdapter : BaseRVAdapter<ShareChannelData, ShareChannelAdapter.ShareChannelHolder>() {
    override fun bindItemData(viewHolder: ShareChannelHolder, data: ShareChannelData, position: Int) {
        val binding = viewHolder.binding
        binding.channelIcon.setImageResource(data.channelResId)
        binding.channelName.text = data.channelName
    }

    override fun doCreateViewHolder(parent: ViewGroup, viewType: Int): ShareChannelHolder {
        return ShareChannelHolder(ItemShareChannelBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }


    /**
     * The holder keeps the whole binding, so bindItemData reaches both views directly.
     */
    class ShareChannelHolder(val binding: ItemShareChannelBinding) : RecyclerView.ViewHolder(binding.root)
}
