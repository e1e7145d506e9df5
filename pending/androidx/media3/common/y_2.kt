package androidx.media3.common

import androidx.media3.common.util.ListenerSet
import callbacks.EventCallback
import com.caldetia.android.ui.voiceRoom.dialog.VoiceRoomVipListDialog
import refresh.RefreshEvent

/**
 * Serves both a refresh callback and a listener event; each expects a different target type, so
 * only one of them fits a given instance.
 */
class y_2(
    val target: Any,
) : ListenerSet.Event<Any?>, EventCallback {

    override fun onRefresh(event: RefreshEvent) {
        target as VoiceRoomVipListDialog
        target.mVoiceRoomVipListViewModel.fetchOnlineList(target.roomId.toString())
    }

    override fun invoke(listener: Any?) {
        SimpleBasePlayer.P(target as SimpleBasePlayer.State, (listener as Player.Listener))
    }
}
