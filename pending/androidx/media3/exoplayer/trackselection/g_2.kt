package androidx.media3.exoplayer.trackselection

import androidx.media3.common.TrackGroup
import c6.AnalyticsLogger
import com.caldetia.android.databinding.DialogRoomVipListBinding
import com.caldetia.android.ui.voiceRoom.dialog.VoiceRoomVipListDialog
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.google.android.exoplayer2.util.ListenerSet as EventBroadcaster
import r5.GiftSendCallback
import x5.CouponTaskHolder
import z5.TaskGuard

/**
 * Shared callback holder; each override casts a and b to the types its own caller supplied.
 */
class g_2(
    val a: Any?,  // DefaultTrackSelector.Parameters, VoiceRoomVipListDialog or CouponTaskHolder
    val b: Any?  // String, DialogRoomVipListBinding or GiftSendCallback
) : DefaultTrackSelector.TrackInfo.Factory, OnRefreshListener, TaskGuard.SelectionCallback, EventBroadcaster.Event {

    override fun create(index: Int, group: TrackGroup, indices: IntArray): MutableList<DefaultTrackSelector.TrackInfo> {
        return DefaultTrackSelector.f(a as DefaultTrackSelector.Parameters, b as String, index, group, indices)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        val dialogcast = a as VoiceRoomVipListDialog
        val bindingcast =  b as DialogRoomVipListBinding
        // Filter is cleared before fetching, so a pull-to-refresh always reloads the full online
        // list.
        dialogcast.viewModel.filter = ""
        dialogcast.viewModel.fetchOnlineList(dialogcast.roomId.toString())
        // Ends the refresh spinner after starting the fetch, not after it completes.
        bindingcast.refreshLayout.setNoMoreData(false)
    }

    override fun execute(): Any {
        val task = a as CouponTaskHolder
        val self = b as GiftSendCallback
        // Returns whatever the handler produces for this callback.
        return task.handler.handle(self)
    }

    /**
     * Uses only the argument t, never a or b.
     */
    override fun invoke(t: Any?) {
        val target = t as AnalyticsLogger
        target.notifyTarget()
    }

}
