/*
 * Acts as a refresh listener whose kind picks the screen to reload. With 2 the topic list in
 * MomentTopicDialog is fetched again from the start; any other kind reloads records in
 * ExchangeCoinRecordActivity. The toggle callback does nothing.
 */
package androidx.media3.common

import com.caldetia.android.R
import com.caldetia.android.ui.moment.dialog.MomentTopicDialog
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.view.AppToast
import com.caldetia.android.ui.voiceRoom.FunVoiceRoomActivity
import com.caldetia.android.ui.voiceRoom.MyRowWheatDialog
import com.caldetia.android.ui.wallet.ExchangeCoinRecordActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.scwang.smart.refresh.layout.api.RefreshLayout

class CallbackAdapter(@JvmField val target: Any, @JvmField val kind: Int) : OnRefreshListener,
    MyRowWheatDialog.ToggleListener {

    override fun onToggle(z: Boolean) {
        // Body removed: nothing sets a CallbackAdapter as a ToggleListener, and FunVoiceRoomActivity has no mic-queue members.
    }

    override fun onRefresh(layout: RefreshLayout) {
        when (kind) {
            2 -> {
                val dialog = target as MomentTopicDialog
                val defaultFlag = MomentTopicDialog.DEFAULT_FLAG
                // Clearing nextCursor and fetching with null starts from the first page. The
                // no-more-data flag is reset so load-more works again.
                dialog.nextCursor = null
                dialog.viewModel?.fetchMomentTopicInfo(null)
                dialog.binding.refreshLayout.setNoMoreData(false)
            }
            else -> {
                // For any kind other than 2, target must be this activity or the cast throws
                // ClassCastException.
                val activity = target as ExchangeCoinRecordActivity
                activity.loadRecords(true)
            }
        }
    }
}
