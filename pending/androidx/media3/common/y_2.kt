package androidx.media3.common

import androidx.media3.common.util.ListenerSet
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.caldetia.android.ui.voiceRoom.dialog.VoiceRoomVipListDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * Serves both a refresh callback and a listener event; each expects a different target type, so
 * only one of them fits a given instance.
 */
class y_2(
    val target: Any,
) : ListenerSet.Event<Any?>, OnLoadMoreListener {

    override fun onLoadMore(event: RefreshLayout) {
        target as VoiceRoomVipListDialog
        target.mVoiceRoomVipListViewModel.fetchOnlineList(target.roomId.toString())
    }

    override fun invoke(listener: Any?) {
        SimpleBasePlayer.P(target as SimpleBasePlayer.State, (listener as Player.Listener))
    }
}
