package com.caldetia.android.ui.userCenter.backpack

import android.os.Bundle
import com.caldetia.android.ui.view.BaseDialogFragment
import com.caldetia.android.ui.voiceRoom.dialog.VoiceRoomOnlineDialog
import com.caldetia.android.ui.voiceRoom.helper.PaketSpesialHelper
import com.google.firebase.crashlytics.AnalyticsDeferredProxy
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener

/*
  * 将各接口回调转发给持有的目标对象
 */
class ForwardingEventHandler<T>(private val target: T) : OnRefreshListener,
    BaseDialogFragment.OnDialogDismissListener, OnLoadMoreListener, AnalyticsEventLogger {

    /**
     * Pull-to-refresh clears the cursor so that fetchBlindPacks starts from the first page.
     */
    override fun onRefresh(layout: RefreshLayout) {
        (target as NobleCardsFragment).run {
            nextCursor = null
            fetchBlindPacks()
            mBinding.refreshLayout.setNoMoreData(false)
        }
    }

    /**
     * Each override casts the target to a different type, so only the callback matching the object
     * passed in can be used; any other callback throws ClassCastException.
     */
    override fun onPaketPopped() {
        (target as String).run {
            PaketSpesialHelper.paketSpesialPoped(this)
        }
    }

    override fun onLoadMore(loadMoreEvent: RefreshLayout) {
        (target as VoiceRoomOnlineDialog).run {
            // Load-more fetches the online list again for the dialog's room.
            voiceRoomOnlineViewModel.fetchOnlineList(roomId.toString())
        }
    }

    override fun logEvent(eventName: String?, params: Bundle?) {
        (target as AnalyticsDeferredProxy).run {
            AnalyticsDeferredProxy.b(this, eventName, params)
        }
    }
}
