/*
 * Passes the tapped row straight from the click's data argument to the VIP list fragment's
 * listener, without asking any adapter for the item; the view and position arguments are not used.
 */
package com.caldetia.android.ui.voiceRoom.fragment

import android.view.View
import com.caldetia.android.data.model.VoiceRoomOnlineItem
import com.caldetia.android.ui.view.adapter.BaseTypeRecyclerAdapter

class FunVoiceRoomVipListItemClickListener constructor(
    private val fragmentFunVoiceRoomVipList: FunVoiceRoomVipListFragment
) :
    BaseTypeRecyclerAdapter.OnItemClickListener<Any?> {


    override fun onItemClick(view: View?, position: Int, data: Any?) {
        val onLineItem = data as VoiceRoomOnlineItem?
        fragmentFunVoiceRoomVipList.listener?.onOnlineItemSelected(onLineItem!!)
    }


}
