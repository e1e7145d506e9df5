/*
 * Adapts one target object to two callback interfaces. As a listener-set event, kind 0 passes the
 * target, a SimpleBasePlayer.State, with the listener to a SimpleBasePlayer helper, and any other
 * kind fires onEvent on a ListenerTarget. As a send listener, it adds the typed text as a fast
 * message through the chat home fragment's view model.
 */
package androidx.media3.common

import androidx.media3.common.util.ListenerSet
import com.caldetia.android.data.model.FastReply
import com.caldetia.android.ui.chat.dialog.AddHandMessageDialog
import com.caldetia.android.ui.chat.fragment.ChatHomeFragment
import playerevents.ListenerTarget
import com.google.android.exoplayer2.util.ListenerSet as EventBroadcaster

class a0_2(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : ListenerSet.Event<Any>, AddHandMessageDialog.OnSendListener, EventBroadcaster.Event {
    override fun invoke(o: Any) {
        when (kind) {
            0 -> SimpleBasePlayer.z(target as SimpleBasePlayer.State, o as Player.Listener)
            else -> (o as ListenerTarget).onEvent()
        }
    }

    override fun onSend(text: String, fastReply: FastReply?) {
        ((target as ChatHomeFragment).chatMessageVM)
            .addTextFastMessage(text)
    }
}
