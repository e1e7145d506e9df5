/*
 * Adapts one held object to four unrelated callback interfaces, with each method casting [a] to
 * the type it needs, so pairing an instance with the wrong callback fails with ClassCastException
 * when that callback fires. The media3 event and animation callbacks forward to static helpers,
 * and the two refresh callbacks drive a screen directly.
 */
package androidx.media3.common

import androidx.media3.common.util.ListenerSet
import com.facebook.fresco.animation.backend.AnimationBackend
import com.facebook.fresco.animation.drawable.AnimatedDrawable2
import com.caldetia.android.ui.voiceRoom.fragment.FragmentFunVoiceSVip
import com.caldetia.android.ui.wallet.WithdrawHistoryActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener

// Shared callback; which method runs decides what type [a] holds.
class n0_2(@JvmField val a: Any) : ListenerSet.Event<Player.Listener>, AnimationBackend.Listener, OnLoadMoreListener, OnRefreshListener {
    override fun onLoadMore(event: RefreshLayout) {
        (this.a as FragmentFunVoiceSVip).let {
            it.voiceRoomViewModel.fetchSVipOnline(it.roomId, FragmentFunVoiceSVip.SVIP_TYPE)
        }
    }

    override fun onRefresh(layout: RefreshLayout) {
        (this.a as WithdrawHistoryActivity).apply {
            // The filter is reset to "0" before fetchWithdrawHistory runs, and
            // setNoMoreData(false) afterwards turns load-more back on where an earlier page end
            // may have switched it off.
            statusFilter = "0"
            fetchWithdrawHistory()
            mViewBinding.refreshLayout.setNoMoreData(false)
        }
    }

    override fun invoke(listener: Player.Listener) =
        SimpleBasePlayer.i(a as SimpleBasePlayer.State, listener)

    override fun onAnimationLoaded() =
        AnimatedDrawable2.a(a as AnimatedDrawable2)
}
