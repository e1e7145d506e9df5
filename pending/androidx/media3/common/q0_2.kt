package androidx.media3.common

import androidx.media3.common.util.ListenerSet
import com.caldetia.android.ui.roomDashboard.RoomInComeDetailActivity
import com.google.android.exoplayer2.x_2
import ka.RefreshEvent
import ma.EventCallback
import p7.EventBroadcaster

// Shared callback; [a] selects which listener call [invoke] makes with [b].
class q0_2(@JvmField val b: Any, @JvmField val a: Int) : ListenerSet.Event<Any>, EventCallback, EventBroadcaster.EventInvoker<Any> {
    override fun onEvent(event: RefreshEvent) {
        (this.b as RoomInComeDetailActivity).loadIncomeData(false)
    }

    /**
     * The listener's type must match the branch: Player.Listener from media3 for 0, exoplayer2's
     * for any other value.
     */
    override fun invoke(listener: Any) =
        when (this.a) {
            // With a of 0, b must be a SimpleBasePlayer.State; otherwise it must be an x_2.
            0 -> SimpleBasePlayer.h(this.b as SimpleBasePlayer.State, listener as Player.Listener)
            else -> (listener as com.google.android.exoplayer2.Player.Listener).onAvailableCommandsChanged((this.b as x_2).M)
        } as Unit
}
