/*
 * Handles a click on a new-user row. Flag 0 tracks the click, looks up the user at the holder's
 * position and passes it to the adapter listener's onVoiceClick; any other flag does nothing.
 */
package app.dashboard.click

import android.view.View
import com.caldetia.android.ui.dashboard.adapter.NewUserAdapter
import com.caldetia.android.ui.voiceRoom.RoomChatAdapter
import tracking.ClickTracker

class NewUserActionClickListener(
    val flag: Int,
    val param1: Any?,
    val param2: Any?
): View.OnClickListener {
    override fun onClick(view: View?) {
        when (flag) {
            0 -> {
                val self = param1 as NewUserAdapter
                val holder = param2 as NewUserAdapter.ViewHolder
                ClickTracker.trackClick(view)
                // The position is read at click time, so the user matches where the row is now,
                // not where it was when the listener was created.
                val user = self.getUser(holder.bindingAdapterPosition)
                self.listener.onVoiceClick(user)
            }
            else -> {
                // Body removed: nothing constructs this flag, and JackpotAwardV2Holder's RoomChatListener has no onJackpotClick.
            }
        }
    }
}
