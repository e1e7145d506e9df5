package androidx.media3.common

import androidx.media3.common.util.ListenerSet

import com.caldetia.android.ui.voiceRoom.fragment.FragmentFunVoiceSVip
import com.google.android.exoplayer2.PlaybackInfo
import com.google.android.exoplayer2.x_2
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import playerutil.ListenerList
import refresh.RefreshListener

/**
 * kind only affects invoke; 0 treats target as SimpleBasePlayer.State, anything else as
 * PlaybackInfo.
 */
class FragmentClickHandler(@JvmField val target: Any, @JvmField val kind: Int) : ListenerSet.Event<Any>,
    RefreshListener, ListenerList.Event<Any> {

    override fun onRefresh(layout: SmartRefreshLayout) {
        val fragment = target as FragmentFunVoiceSVip
        val lastId = FragmentFunVoiceSVip.lastId
        // Resetting the shared lastId to "0" before the fetch makes a pull-to-refresh restart the
        // list from the beginning.
        FragmentFunVoiceSVip.lastId = "0"
        fragment.voiceRoomViewModel.fetchSvipList(fragment.roomId, FragmentFunVoiceSVip.lastId)
        fragment.binding.refreshLayout.u(false)
    }

    override fun invoke(o: Any) {
        when (kind) {
            0 -> SimpleBasePlayer.w(target as SimpleBasePlayer.State, o as Player.Listener)
            else -> {
                val playbackInfo = target as PlaybackInfo
                val listener = o as com.google.android.exoplayer2.Player.Listener
                val playerImplValue = x_2.j0
                // Only the playback state is forwarded to the listener.
                listener.onPlaybackStateChanged(playbackInfo.e)
            }
        }
    }
}
