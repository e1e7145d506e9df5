/*
 * One class serves as the refresh listener for the SVIP list fragment and as a listener event
 * whose kind picks the dispatch. With kind 0 a SimpleBasePlayer state goes to SimpleBasePlayer.w;
 * otherwise a PlaybackInfo's playback state is reported to an exoplayer2 listener. target must be
 * the type that its kind expects, or the cast throws.
 */
package androidx.media3.common

import androidx.media3.common.util.ListenerSet

import com.caldetia.android.ui.voiceRoom.fragment.FragmentFunVoiceSVip
import com.google.android.exoplayer2.PlaybackInfo
import com.google.android.exoplayer2.ExoPlayerImpl
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import playerutil.ListenerList
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.scwang.smart.refresh.layout.api.RefreshLayout

class FragmentClickHandler(@JvmField val target: Any, @JvmField val kind: Int) : ListenerSet.Event<Any>,
    OnRefreshListener, ListenerList.Event<Any> {

    /**
     * Pull-to-refresh restarts paging: lastId, shared through the class, is reset to "0" before
     * the fetch. Clearing no-more-data lets load-more run again.
     */
    override fun onRefresh(layout: RefreshLayout) {
        val fragment = target as FragmentFunVoiceSVip
        val lastId = FragmentFunVoiceSVip.lastId
        FragmentFunVoiceSVip.lastId = "0"
        fragment.voiceRoomViewModel.fetchSvipList(fragment.roomId, FragmentFunVoiceSVip.lastId)
        fragment.binding.refreshLayout.setNoMoreData(false)
    }

    override fun invoke(o: Any) {
        when (kind) {
            0 -> SimpleBasePlayer.w(target as SimpleBasePlayer.State, o as Player.Listener)
            else -> {
                val playbackInfo = target as PlaybackInfo
                val listener = o as com.google.android.exoplayer2.Player.Listener
                val playerImplValue = ExoPlayerImpl.j0
                listener.onPlaybackStateChanged(playbackInfo.e)
            }
        }
    }
}
