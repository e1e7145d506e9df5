/*
 * Shared click handler whose type decides how first and second are cast, so the objects passed
 * must match the type or the cast throws. For a chat message it forwards to the holder's normal
 * listener. For the more dialog it works out the new switch state, reports it with the two option
 * states and dismisses the dialog.
 */
package com.caldetia.android.ui.voiceRoom

import android.text.TextUtils
import android.view.View
import tracking.ClickTracker
import com.caldetia.android.databinding.DialogVoiceRoomMoreBinding
import com.caldetia.android.ui.voiceRoom.dialog.VoiceRoomMoreDialog

/**
 * Type 0: click on a chat message (first = holder, second = message);
 * otherwise: switch toggle in the room "more" dialog (first = binding, second = dialog).
 */
class RoomMoreClickListener(
    private val type: Int,
    private val first: Any,
    private val second: Any
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val holder = first as RoomChatAdapter.NormalHolder
                val message = second as ChannelMessage
                ClickTracker.trackViewClick(v)
                val callback = holder.normalListener
                // A non-empty ext wins over the FOLLOW_IN_ROOM user type; with no callback nothing
                // happens.
                if (callback != null && !TextUtils.isEmpty(message.ext)) {
                    callback.onAvatarClick(message)
                } else if (callback != null && "FOLLOW_IN_ROOM".equals(message.userType)) {
                    callback.onContentClick(message)
                }
            }
            else -> {
                val binding = first as DialogVoiceRoomMoreBinding
                val dialog = second as VoiceRoomMoreDialog
                ClickTracker.trackViewClick(v)
                val selected = binding.ivSwitch.isSelected
                val switchView = binding.ivSwitch
                val firstOption = binding.firstOption
                val secondOption = binding.secondOption
                // For example, with the switch off, the first option on and the second off, it
                // reports (true, true, false) and leaves the switch view unselected; only the
                // branch with neither option on marks it selected.
                if (selected) {
                    dialog.listener?.onSwitchesChanged(false, firstOption.isSelected, secondOption.isSelected)
                    switchView.isSelected = false
                } else if (firstOption.isSelected) {
                    dialog.listener?.onSwitchesChanged(true, true, secondOption.isSelected)
                } else if (secondOption.isSelected) {
                    dialog.listener?.onSwitchesChanged(true, false, true)
                } else {
                    dialog.listener?.onSwitchesChanged(true, false, false)
                    switchView.isSelected = true
                }
                dialog.dismissAllowingStateLoss()
            }
        }
    }
}
