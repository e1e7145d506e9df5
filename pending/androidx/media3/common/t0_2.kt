/*
 * Serves several callbacks with one held object [b]. Only invoke reads [a], choosing between a
 * media3 state event and an exoplayer2 onMetadata call. The other methods cast [b] to a screen and
 * react to keyboard changes, pull-to-refresh or a sent quick reply.
 */
package androidx.media3.common

import androidx.media3.common.util.ListenerSet
import com.blankj.utilcode.util.KeyboardUtils
import com.caldetia.android.data.model.FastReply
import com.caldetia.android.ui.chat.dialog.AddHandMessageDialog
import com.caldetia.android.ui.dashboard.EditFastMessageActivity
import com.caldetia.android.ui.dashboard.EditFastMessageTextHelper
import com.caldetia.android.ui.roomDashboard.RoomWithdrawHistoryActivity
import com.caldetia.android.ui.userCenter.apply.ApplyPlayerActivity
import com.caldetia.android.ui.userCenter.apply.ApplyPlayerScrollRunnable
import com.caldetia.android.ui.utils.setVisible
import com.google.android.exoplayer2.metadata.Metadata
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.google.android.exoplayer2.util.ListenerSet as EventBroadcaster

// Shared callback; [a] selects which listener call [invoke] makes with [b].
class t0_2(@JvmField val b: Any, @JvmField val a: Int) : ListenerSet.Event<Any>, AddHandMessageDialog.OnSendListener, OnRefreshListener, KeyboardUtils.OnSoftInputChangedListener, EventBroadcaster.Event<Any> {
    override fun onSoftInputChanged(i: Int) {
        (this.b as ApplyPlayerActivity).let {
            // A value of 0 hides the empty view. Any other value shows it only once the screen
            // reports isLoaded, and otherwise keeps it hidden.
            if (i == 0)
                setVisible(it.mViewBinding.vvEmptyView, false)
            else
                if (it.isLoaded) {
                    setVisible(it.mViewBinding.vvEmptyView, true)
                    // Both runnables are posted rather than run directly, so they execute on a
                    // later pass of the views' message queue, after the empty view's visibility
                    // has changed.
                    it.mViewBinding.scrollView.post(ApplyPlayerScrollRunnable(it))
                    it.mViewBinding.contentLayout.post(androidx.media3.exoplayer.dash.b_2(it, 1))

                } else
                    setVisible(it.mViewBinding.vvEmptyView, false)
        }
    }

    override fun invoke(listener: Any) =
        when (this.a) {
            0 -> SimpleBasePlayer.Q(this.b as SimpleBasePlayer.State, listener as Player.Listener)
            else -> (listener as com.google.android.exoplayer2.Player.Listener).onMetadata(this.b as Metadata)
        }

    override fun onRefresh(layout: RefreshLayout) {
        (this.b as RoomWithdrawHistoryActivity).apply {
            // roomId is reset to "0" before fetching, and setNoMoreData(false) turns load-more
            // back on.
            roomId = "0"
            fetchWithdrawHistorys()
            mViewBinding.refreshLayout.setNoMoreData(false)
        }
    }

    override fun onSend(text: String, reply: FastReply?) {
        // The reply argument is ignored, and only the text is added.
        EditFastMessageTextHelper.addTextFastMessage(b as EditFastMessageActivity, text)
    }
}
