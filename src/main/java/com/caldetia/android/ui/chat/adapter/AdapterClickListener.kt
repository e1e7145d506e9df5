/*
 * Handles taps for several unrelated views with one listener class, choosing what to do by the
 * integer actionType. Each branch casts target and payload to the types it expects, so whoever
 * builds the listener must pair those values with the right actionType. A wrong pairing throws
 * ClassCastException when the tap happens, not when the listener is built. Every branch except 3
 * records the tap with ClickTracker before acting. Branches that look up a list item read the
 * holder's position at tap time, so they pick up moves made after the row was bound.
 */
package com.caldetia.android.ui.chat.adapter

import android.content.Context
import android.view.View

import com.caldetia.android.R
import com.caldetia.android.data.model.ChatMessageItem
import com.caldetia.android.data.model.PlayerSkillDetail
import com.caldetia.android.data.model.VoiceRoomInfo
import com.caldetia.android.ui.login.NewRegisterPurposeAdapter
import com.caldetia.android.ui.videoRoom.view.VideoRoomStreamView
import com.caldetia.android.ui.voiceRoom.PlayerInfoDialog
import com.caldetia.android.ui.voiceRoom.view.VoiceRoomCelebrationView

import com.caldetia.android.ui.view.AppToast

import tracking.ClickTracker

/**
 * target and payload have no fixed meaning: actionType decides their types. Any actionType not
 * listed falls into the else branch, which treats target as a VoiceRoomCelebrationView.
 */
class AdapterClickListener(val actionType: Int, val target: Any, val payload: Any?) :
    View.OnClickListener {

    override fun onClick(view: View) {
        when (actionType) {
            0 -> {
                val self = target as ChatActionHandler
                val item = payload as ChatMessageItem
                ClickTracker.trackClick(view)
                self.onImageClick(item)
            }
            1 -> {
                val self = target as com.caldetia.android.ui.home.adapter.NewRecommendPlayerAdapter.PlayerHolder
                val adapter = payload as com.caldetia.android.ui.home.adapter.NewRecommendPlayerAdapter
                ClickTracker.trackClick(view)

                // A detached holder reports NO_POSITION (-1). getOrNull then gives null, and the
                // safe cast also drops items that are not PlayerSkillDetail, so the tap does
                // nothing.
                val position = self.bindingAdapterPosition
                val detail = adapter.items.getOrNull(position) as? PlayerSkillDetail
                if (detail != null) {
                    adapter.listener?.onPlayerClick(detail)
                }
            }
            2 -> {
                val self = target as NewRegisterPurposeAdapter.ViewHolder
                val adapter = payload as NewRegisterPurposeAdapter
                ClickTracker.trackClick(view)

                val position = self.bindingAdapterPosition
                // Toggles the tapped position in selectedSkills, with at most five selected. For
                // example, with 5 already selected, tapping a sixth shows the toast and stops;
                // tapping one of the five removes it and reports 4.
                adapter.skills?.getOrNull(position)?.let { skillBean ->
                    if (adapter.selectedSkills.get(position) == null) {
                        if (adapter.selectedSkills.size() >= 5) {
                            AppToast.showResource(R.string.max_selection_limit)
                            // The return leaves onClick itself, because let is inline, so neither
                            // the callback nor the refresh runs.
                            return
                        }
                        adapter.selectedSkills.put(position, skillBean)
                    } else {
                        adapter.selectedSkills.remove(position)
                    }
                    adapter.onSkillSelected?.invoke(
                        adapter.selectedSkills.size()
                    )
                    // Refreshes every row from 0 to itemCount with payload 1, not just the tapped
                    // row.
                    adapter.notifyItemRangeChanged(0, adapter.itemCount, 1)
                }
            }
            3 -> {
                val self = target as com.caldetia.android.ui.moment.MomentItemListener
                val item = payload as com.caldetia.android.data.model.moment.MomentItem
                // This branch does not call ClickTracker here; it hands the clicked view to
                // onHiClick.
                com.caldetia.android.ui.moment.view.MomentItemView.onHiClick(item, self, view)
            }

            // kind 4 removed: nothing constructs this kind and VideoRoomStreamView has no onPortraitClicked
            5 -> {
                val self = target as PlayerInfoDialog
                val info = payload as VoiceRoomInfo
                ClickTracker.trackClick(view)
                // The gift goes out with null as the second argument. The dialog is dismissed even
                // when listener is null.
                self.listener?.onSendGift(info, null)
                self.dismiss()
            }
            else -> {
                val self = target as VoiceRoomCelebrationView
                // This cast is unchecked, and a null listener is allowed. executionInfo is read at
                // tap time, and the callback runs only when hasFourBoxes accepts it and a listener
                // exists.
                val listener = payload as Function1<Any?, Unit>?
                ClickTracker.trackClick(view)
                val executionInfo = self.executionInfo
                if (VoiceRoomCelebrationView.hasFourBoxes(executionInfo) && listener != null) {
                    listener.invoke(executionInfo)
                }
            }
        }
    }
}
