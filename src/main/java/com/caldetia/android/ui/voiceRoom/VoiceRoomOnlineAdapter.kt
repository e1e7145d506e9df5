/*
 * Lists online users of a voice room in VoiceRoomOnlineItemView rows that can show an invite
 * button and a new-user tag. Both flags are copied onto each view as it is obtained. The invite
 * button is wired at holder creation to handleItemClick, which reports the click and passes the
 * row's current item to the invite listener.
 */
package com.caldetia.android.ui.voiceRoom

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.caldetia.android.R
import com.caldetia.android.data.model.VoiceRoomOnlineItem
import com.caldetia.android.ui.view.adapter.BaseTypeRecyclerAdapter
import com.caldetia.android.ui.view.adapter.SingleTypeRecyclerAdapter
import com.caldetia.android.ui.voiceRoom.view.VoiceRoomOnlineItemView
import tracking.ClickTracker

class VoiceRoomOnlineAdapter(context: Context) :
    SingleTypeRecyclerAdapter<VoiceRoomOnlineItem>(context, VoiceRoomOnlineItemView::class.java) {

    override fun getItemView(position: Int): View {
        val view = super.getItemView(position)
        if (view is VoiceRoomOnlineItemView) {
            // Copied here only, so a flag changed later does not reach views already created.
            view.canShowInviteButton = canShowInviteButton
            view.canShowNewUserTag = canShowNewUserTag
        }
        return view
    }

    // The invite button's listener, apart from the base adapter's item click listener (whose setter has the same JVM name).
    @set:JvmName("setInviteClickListener")
    var onItemClickListener: BaseTypeRecyclerAdapter.OnItemClickListener<VoiceRoomOnlineItem>? = null
    var canShowInviteButton = false
    var canShowNewUserTag = false

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val holder = super.onCreateViewHolder(parent, i)
        // The invite listener must be set before holders are created, because holders made while
        // it is null get no button listener.
        if(holder is BaseTypeRecyclerAdapter<*>.BaseItemHolder && onItemClickListener != null){
            val button = holder.itemView.findViewById<TextView>(R.id.inviteTv)
            button?.setOnClickListener {
                handleItemClick(holder,this,it)
            }
        }
        return holder
    }

    companion object {
        fun handleItemClick(holder: RecyclerView.ViewHolder, adapter:VoiceRoomOnlineAdapter,view: View){
            ClickTracker.onClick(view)
            // The position is read when the click happens, so it follows inserts and removals. A
            // row being removed reports -1, which the bounds check ignores.
            val position = (holder as BaseTypeRecyclerAdapter<*>.BaseItemHolder).adapterPosition
            if (position >= 0 && position < adapter.datas.size) {
                adapter.onItemClickListener!!.onItemClick(
                    holder.itemView,
                    position,
                    adapter.datas[position])
            }
        }
    }

}
