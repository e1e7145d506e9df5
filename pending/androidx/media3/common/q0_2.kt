package androidx.media3.common

import androidx.media3.common.util.ListenerSet
import com.caldetia.android.ui.roomDashboard.RoomInComeDetailActivity
import com.google.android.exoplayer2.ExoPlayerImpl
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.google.android.exoplayer2.util.ListenerSet as EventBroadcaster

// Shared callback; [a] selects which listener call [invoke] makes with [b].
class q0_2(@JvmField val b: Any, @JvmField val a: Int) : ListenerSet.Event<Any>, OnLoadMoreListener, EventBroadcaster.Event<Any> {
    override fun onLoadMore(event: RefreshLayout) {
        (this.b as RoomInComeDetailActivity).loadIncomeData(false)
    }

    /**
     * The listener's type must match the branch: Player.Listener from media3 for 0, exoplayer2's
     * for any other value.
     */
    override fun invoke(listener: Any) =
        when (this.a) {
            // With a of 0, b must be a SimpleBasePlayer.State; otherwise it must be an ExoPlayerImpl.
            0 -> SimpleBasePlayer.h(this.b as SimpleBasePlayer.State, listener as Player.Listener)
            else -> (listener as com.google.android.exoplayer2.Player.Listener).onAvailableCommandsChanged((this.b as ExoPlayerImpl).M)
        } as Unit
}
