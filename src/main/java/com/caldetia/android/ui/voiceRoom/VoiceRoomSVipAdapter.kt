/*
 * Lists voice room users in VoiceRoomSVipItemView rows, leaving creation and binding to the base
 * single-type adapter.
 */
package com.caldetia.android.ui.voiceRoom

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.caldetia.android.data.model.VoiceRoomOnlineItem
import com.caldetia.android.ui.view.adapter.BaseTypeRecyclerAdapter
import com.caldetia.android.ui.view.adapter.SingleTypeRecyclerAdapter
import com.caldetia.android.ui.voiceRoom.view.VoiceRoomSVipItemView

class VoiceRoomSVipAdapter(context: Context) :
    SingleTypeRecyclerAdapter<VoiceRoomOnlineItem>(context, VoiceRoomSVipItemView::class.java) {

    /**
     * Returns the base adapter's holder unchanged and attaches no click listener.
     */
    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val holder = super.onCreateViewHolder(parent, i)
        val test = holder is BaseTypeRecyclerAdapter<*>.BaseItemHolder
        return holder
    }
}
