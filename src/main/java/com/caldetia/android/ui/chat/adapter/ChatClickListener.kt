/*
 * Dispatches taps for chat, home, moment, order, voice-room and wallet screens through one
 * listener, choosing the branch by actionType. The locals action and self are just payload and
 * target under other names. Each branch casts them to the types it expects, so a mismatched
 * pairing fails with ClassCastException at tap time. An actionType that matches no branch does
 * nothing, because this when has no else. Most branches record the tap with ClickTracker and then
 * call into the cast object's own listener, view model or dialog state.
 */
package com.caldetia.android.ui.chat.adapter

import android.view.View

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import com.caldetia.android.data.body.ChatRelation
import com.caldetia.android.data.body.FastMessageText
import com.caldetia.android.data.model.NotificationConfig
import com.caldetia.android.data.model.PlayerSkillDetail
import com.caldetia.android.data.model.VoiceRoomInfo
import com.caldetia.android.databinding.DialogSelectLeaveBinding
import com.caldetia.android.ui.chat.fragment.ChatHomeFragment
import com.caldetia.android.ui.flashOrder.LevelChoiceDialog
import com.caldetia.android.ui.home.adapter.NewRecommendPlayerViewHolder
import com.caldetia.android.ui.moment.view.SelectMomentTopicView
import com.caldetia.android.ui.order.adapter.NotificationOptionAdapter
import com.caldetia.android.ui.view.web.WebActivity
import com.caldetia.android.ui.voiceRoom.PlayerInfoDialog
import com.caldetia.android.ui.voiceRoom.RoomLiveDataObserver
import com.caldetia.android.ui.wallet.dialog.DatePickerDialog
import com.google.android.material.chip.Chip
import com.youth.banner.adapter.BannerAdapter

import java.util.Calendar

import kotlin.collections.getOrNull
import kotlin.jvm.internal.Ref

import tracking.ClickTracker

/**
 * target is the object that owns the action, such as a holder, fragment, dialog or
 * FragmentManager. payload is the data or adapter that action needs.
 */
class ChatClickListener(val actionType: Int, val target: Any, val payload: Any?) :
    View.OnClickListener {
    override fun onClick(view: View) {
        val action = payload
        val self = target
        when (actionType) {
            0 -> {
                val textHolder = self as FastMessageAdapter.TextViewHolder
                val adapter = action as FastMessageAdapter
                ClickTracker.trackClick(view)
                // The position is read at tap time. When the holder is detached, or when items is
                // null or holds some other type, the lookup yields null and nothing is sent.
                val position = textHolder.bindingAdapterPosition
                val item = adapter.items?.getOrNull(position) as? FastMessageText
                if (item != null) {
                    adapter.listener?.onTextClick(item)
                }
            }
            1 -> {
                val self = self as ChatHomeFragment
                val relation = action as ChatRelation?
                ClickTracker.trackClick(view)
                // If relation or its url is null, an empty string is passed as the address.
                WebActivity.startWithTitleDefaults(
                    self.requireContext(),
                    relation?.url.orEmpty()
                )
            }
            // kind 2 removed: nothing constructs this kind and LevelChoiceDialog has no clearChipSelection
            3 -> {
                val self = self as NewRecommendPlayerViewHolder
                val item = action as PlayerSkillDetail
                ClickTracker.trackClick(view)
                self.itemListener.clickListener(item)
            }
            // No ClickTracker call happens in this branch. Here target must be a FragmentManager
            // and payload the SelectMomentTopicView.
            4 ->
                SelectMomentTopicView.openTopicDialog(
                    self as FragmentManager,
                    action as SelectMomentTopicView,
                    view
                )
            5 -> {
                val self = self as NotificationOptionAdapter.OptionHolder
                val adapter = action as NotificationOptionAdapter
                ClickTracker.trackClick(view)

                val position = self.bindingAdapterPosition
                // This cast is not a safe cast: a non-null item of another type throws. The
                // callback fires only when item.selected is null or false, so tapping the already
                // selected option does nothing.
                val item = adapter.items.getOrNull(position) as NotificationConfig?
                if (item != null && item.selected != true) {
                    adapter.onItemSelected?.invoke(item)
                }
            }
            6 -> {
                val self = self as PlayerInfoDialog
                val info = action as VoiceRoomInfo
                ClickTracker.trackClick(view)
                // The progress indicator is shown before the request is sent, and
                // RoomLiveDataObserver receives the result along with info and the code 1. A null
                // roomId or index is sent as 0 and a null micSign as "", while userId is passed as
                // it is.
                self.showProgress()
                val targetUserId = info.userId
                val toMicroId = info.index
                val micSign = info.micSign
                self.voiceRoomViewModel.postPleaseDownMic(
                    info.roomId ?: 0,
                    toMicroId ?: 0,
                    targetUserId,
                    micSign ?: ""
                ).observe(self.viewLifecycleOwner, RoomLiveDataObserver(self, info, 1))
            }
            7 -> {
                val dialogFragment = self as DatePickerDialog
                val calendar = action as Calendar
                ClickTracker.trackClick(view)
                // Resets the picker to a fresh range. The start tab is selected, both dates are
                // cleared, and the wheel is moved to the given calendar day at 00:00:00. The two
                // update calls come last so they read this cleared state.
                dialogFragment.isStartSelected = true
                dialogFragment.startDate = null
                dialogFragment.endDate = null
                // Calendar.MONTH is zero-based and is passed through unchanged, so a calendar set
                // in March gives setPicker month 2.
                dialogFragment.wheelTime.setPicker(
                    calendar[Calendar.YEAR],
                    calendar[Calendar.MONTH],
                    calendar[Calendar.DAY_OF_MONTH],
                    0,
                    0,
                    0
                )
                dialogFragment.updateTabSelection()
                dialogFragment.updateDateTexts()
            }
            // other kinds removed: nothing constructs this kind and BannerAdapter has no b(...)
        }
    }
}
