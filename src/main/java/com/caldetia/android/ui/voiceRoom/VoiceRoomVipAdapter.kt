/*
 * Shows VoiceRoomOnlineItem rows through VoiceRoomVipItemView and routes taps on each row's arrow
 * icon to itemClickListener. The listener is checked only when a holder is created, so it must be
 * set before the first holders are built.
 */
package com.caldetia.android.ui.voiceRoom

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.caldetia.android.R
import com.caldetia.android.data.model.VoiceRoomOnlineItem
import com.caldetia.android.ui.view.adapter.BaseTypeRecyclerAdapter
import com.caldetia.android.ui.view.adapter.SingleTypeRecyclerAdapter
import com.caldetia.android.ui.voiceRoom.view.VoiceRoomVipItemView
import tracking.ClickTracker

class VoiceRoomVipAdapter(context: Context) :
    SingleTypeRecyclerAdapter<VoiceRoomOnlineItem>(context, VoiceRoomVipItemView::class.java) {
    @JvmField
    var itemClickListener: BaseTypeRecyclerAdapter.OnItemClickListener<VoiceRoomOnlineItem>? = null
    /**
     * Rows without an arrow_icon view, or holders of another type, get no click handling.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder = super.onCreateViewHolder(parent, viewType)
        if (holder is BaseTypeRecyclerAdapter<*>.BaseItemHolder) {
            if (itemClickListener != null) {
                val arrow = holder.itemView.findViewById<ImageView>(R.id.arrow_icon)
                if (arrow != null) {
                    arrow.setOnClickListener { view -> handleItemClick(holder, this@VoiceRoomVipAdapter, view) }
                }
            }
        }
        return holder
    }

    companion object {
        @JvmStatic
        fun handleItemClick(holder: RecyclerView.ViewHolder, adapter: VoiceRoomVipAdapter, view: View) {
            ClickTracker.trackViewClick(view)
            val pos = holder.adapterPosition
            if (pos >= 0 && pos < adapter.datas.size) {
                val l = adapter.itemClickListener
                if (l != null) {
                    l.onItemClick(holder.itemView, pos, adapter.datas[pos])
                }
            }
        }
    }
}
