/*
 * Dispatches clicks for three unrelated views by flag: a new-user row's photo, the voice-room more
 * dialog's seat switches, and a VIP level-up notification. Each branch tracks the click first and
 * then casts param1 and param2 to its own types, so the pair given at construction must match the
 * flag. Any flag other than 0 or 1 takes the notification branch.
 */
package app.dashboard.click

import android.view.View
import com.caldetia.android.data.model.VoiceRoomLevelUpMsg2
import com.caldetia.android.databinding.DialogVoiceRoomMoreBinding
import com.caldetia.android.ui.dashboard.adapter.NewUserAdapter
import com.caldetia.android.ui.voiceRoom.dialog.VoiceRoomMoreDialog
import com.caldetia.android.ui.voiceRoom.view.GlobalUpdateVipAllRoomNotificationView
import com.vallavan.action.ActionUtils
import tracking.ClickTracker

class VoiceRoomOptionClickListener(
    val flag: Int,
    val param1: Any?,
    val param2: Any?
): View.OnClickListener {
    override fun onClick(view: View?) {
        when (flag) {
            0 -> {
                val holder = param1 as NewUserAdapter.ViewHolder
                val self = param2 as NewUserAdapter
                ClickTracker.trackClick(view)
                val position = holder.bindingAdapterPosition
                val user = self.getUser(position)
                // The position read at click time is passed along with the user.
                self.listener.onPhotoClick(user, position)
            }

            1 -> {
                val self = param1 as DialogVoiceRoomMoreBinding
                val usual = param2 as VoiceRoomMoreDialog
                ClickTracker.trackClick(view)
                // The branches are checked in order, and a selected applySeatToggle wins: it
                // reports first=false with the other two switches as they stand, then clears the
                // toggle. In every other branch first is true.
                if (self.applySeatToggle.isSelected) {
                    // With no listener the call is skipped, but the toggle state below still
                    // changes.
                    usual.listener?.onSwitchesConfirmed(
                        first = false,
                        second = self.audienceOnlyOption.isSelected,
                        third = self.vipOnlyOption.isSelected,
                        dialog = usual,
                    )
                    self.applySeatToggle.isSelected = false
                } else if (self.audienceOnlyOption.isSelected) {
                    // Audience-only takes priority over VIP-only: second is always true here, and
                    // third still reflects the VIP switch.
                    usual.listener?.onSwitchesConfirmed(
                        first = true,
                        second = true,
                        third = self.vipOnlyOption.isSelected,
                        dialog = usual,
                    )
                } else if (self.vipOnlyOption.isSelected) {
                    // This branch is reached only when audience-only is off. For example, toggle
                    // off, audience off and VIP on reports (true, false, true).
                    usual.listener?.onSwitchesConfirmed(
                        first = true,
                        second = false,
                        third = true,
                        dialog = usual,
                    )
                } else {
                    usual.listener?.onSwitchesConfirmed(
                        first = true,
                        second = false,
                        third = false,
                        dialog = usual,
                    )
                    // Nothing was selected, so (true, false, false) is reported and the toggle is
                    // selected. The next click then takes the first branch.
                    self.applySeatToggle.isSelected = true
                }
            }

            else -> {
                // A null message or a null action skips doAction, but the click has already been
                // tracked.
                val self = param1 as VoiceRoomLevelUpMsg2?
                val action = param2 as GlobalUpdateVipAllRoomNotificationView
                val res2 = view
                ClickTracker.trackClick(res2)
                // Here it is the notification view, whose context is used to run the action.
                action.let {
                    self?.action?.let { action ->
                        ActionUtils.doAction(
                            it.context, action
                        )
                    }
                }
            }
        }
    }
}
