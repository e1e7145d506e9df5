/*
 * Handles item clicks for two kinds of list, and type picks which one. For type 0, target is an
 * order callback that fires only for skill items. For any other type, target is the online-list
 * fragment and a click opens a seat picker for that user.
 */
package com.caldetia.android.ui.voiceRoom

import android.view.View

import androidx.fragment.app.FragmentTransaction

import com.caldetia.android.data.model.SkillWrapper
import com.caldetia.android.data.model.VoiceRoomOnlineItem
import com.caldetia.android.ui.view.adapter.BaseTypeRecyclerAdapter
import com.caldetia.android.ui.voiceRoom.dialog.SelectSeatDialog
import com.caldetia.android.ui.voiceRoom.fragment.FragmentFunVoiceRoomOnline

class VoiceRoomItemClickListener(target: Any, type: Int) :
    BaseTypeRecyclerAdapter.OnItemClickListener<Any?> {
    val target: Any
    val type: Int
    override fun onItemClick(view: View, position: Int, item: Any?) {
        when (type) {
            // target is the order-click callback; only skill items trigger it
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val onClickOrder = target as (Any?) -> Unit
                if (item is SkillWrapper) {
                    onClickOrder.invoke(item.skill)
                }
            }
            // target is the online-list fragment; a click opens the seat picker
            else -> {
                val fragment = target as FragmentFunVoiceRoomOnline
                // A null item is allowed through to the listener.
                val onlineItem = item as VoiceRoomOnlineItem?
                val dialog = SelectSeatDialog()
                val transaction: FragmentTransaction = fragment.childFragmentManager.beginTransaction()
                transaction.add(dialog, "SelectSeatDialog")
                // The state-loss commit does not throw if the fragment's state is already saved.
                // It is scheduled rather than run at once, so the listener below is assigned
                // before the transaction executes.
                transaction.commitAllowingStateLoss()
                dialog.listener =
                    FragmentFunVoiceRoomOnline.SelectSeatListener(fragment, onlineItem, view)
            }
        }
    }

    init {
        this.target = target
        this.type = type
    }
}
