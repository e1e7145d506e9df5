/*
 * One object adapts a target and a kind number to several callback interfaces. Each callback casts
 * target to the type it expects and forwards the call there. Kind picks the branch in onLoadMore
 * and invoke, while onDismissed and onViewRecycled ignore it. A target of the wrong type makes the
 * cast throw ClassCastException when that callback fires.
 */
package androidx.media3.common

import androidx.media3.common.util.ListenerSet
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.util.ListenerSet as EventBroadcaster
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.caldetia.android.data.model.moment.MomentItem
import com.caldetia.android.ui.moment.fragment.MomentListFragment
import com.caldetia.android.ui.roomDashboard.RoomWithdrawHistoryActivity
import com.caldetia.android.ui.userCenter.apply.ApplyPlayerActivity
import com.caldetia.android.ui.userCenter.apply.ApplyPlayerFailedDesDialog
import com.caldetia.android.ui.view.adapter.BaseTypeRecyclerAdapter
import com.caldetia.android.ui.voiceRoom.fragment.FunVoiceRoomVipListFragment
import com.google.android.exoplayer2.Player.Listener
import com.scwang.smart.refresh.layout.api.RefreshLayout

class u0_2(
    val target: Any,
    val kind: Int,
) : ListenerSet.Event<Any?>, BaseTypeRecyclerAdapter.OnViewRecycledListener, OnLoadMoreListener,
    ApplyPlayerFailedDesDialog.ApplyPlayerFailedListener, EventBroadcaster.Event<Any?> {

    override fun onDismissed() {
        target as ApplyPlayerActivity
        target.finish()
    }

    override fun onLoadMore(event: RefreshLayout) {
        // Kind 2 pages the withdraw history; any other kind, including 0, loads the VIP list with
        // the fragment's room id as text.
        when (kind) {
            2 -> {
                target as RoomWithdrawHistoryActivity
                target.fetchWithdrawHistorys()
            }
            else -> {
                target as FunVoiceRoomVipListFragment
                target.mVoiceRoomVipListViewModel.fetchOnlineList(target.roomId.toString())
            }
        }
    }

    override fun invoke(listener: Any?) {
        when (kind) {
            // Kind 0 passes target as the player state together with the listener; every other
            // kind hands target to the listener's onCues.
            0 -> SimpleBasePlayer.I(target as SimpleBasePlayer.State, (listener as Player.Listener))
            else -> {
                target as List<*>
                (listener as c_2).onCues(target)
            }
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        target as MomentListFragment
        val mItem = holder.layoutPosition
        val adapter = target.adapter
        // Positions at or past the end of the data skip the release, e.g. with 5 items position 5
        // does nothing.
        if (mItem < adapter.datas.size) {
            // A null momentId is passed as an empty string.
            target.playerViewAdministrator.releasePlayer(
                ((adapter.datas[holder.layoutPosition] as MomentItem).momentId ?: "")
            )
        }
    }
}
