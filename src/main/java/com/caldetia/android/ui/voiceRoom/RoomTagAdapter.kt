/*
 * Shows room tag types as rows whose background image has a stroke marking the selected tag. A
 * full bind sets the image, border colour, label and stroke. A bind with any payload touches only
 * the stroke, so a selection change can refresh rows without reloading images.
 */
package com.caldetia.android.ui.voiceRoom

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.caldetia.android.base.BaseRVAdapter
import com.caldetia.android.data.model.RoomTagTypes
import com.caldetia.android.databinding.ItemRoomTagsAdapterBinding
import com.caldetia.android.ui.binding.loadImage
import com.caldetia.android.ui.utils.dip
import com.caldetia.android.ui.utils.getLitaColor

class RoomTagAdapter : BaseRVAdapter<RoomTagTypes, RoomTagAdapter.ViewHolder>() {

    /**
     * Stroke width for selected rows, computed once per adapter and used by both bind paths.
     */
    val selectedStrokeWidth = 2.dip()

    override fun doCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemRoomTagsAdapterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun bindItemData(viewHolder: ViewHolder, data: RoomTagTypes, position: Int) {
        val model = data
        val itemBinding = viewHolder.binding
        itemBinding.imgBackground.apply {
            strokeColor = ColorStateList.valueOf(getLitaColor(model.borderColor, "#6b39ff"))
            loadImage(model.tagTypeUrl)
        }
        // The display label wins, and a null or empty one falls back to the raw tag type.
        itemBinding.labelView.text = if (model.tagTypeShow.isNullOrEmpty()) model.tagType else model.tagTypeShow

        // Both branches set the width, because a recycled holder would otherwise keep the stroke
        // of the row it showed before.
        if (model.isSelect) {
            itemBinding.imgBackground.strokeWidth = selectedStrokeWidth.toFloat()
        }else{
            itemBinding.imgBackground.strokeWidth = 0f
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        // An empty payload list means a full rebind through the base adapter. Any payload at all
        // takes the stroke-only path, where getOrNull skips a position past the end of the data
        // list.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // Partial update: only the selection stroke is refreshed
            data.getOrNull(position)?.let {model->
                val itemBinding = holder.binding
                if (model.isSelect) {
                    itemBinding.imgBackground.strokeWidth = selectedStrokeWidth.toFloat()
                }else{
                    itemBinding.imgBackground.strokeWidth = 0f
                }
            }
        }
    }

    class ViewHolder(val binding: ItemRoomTagsAdapterBinding) : RecyclerView.ViewHolder(binding.root)


}
