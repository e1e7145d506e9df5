package com.caldetia.android.ui.userCenter.backpack

import com.caldetia.android.ui.view.BaseDialogFragment
import com.caldetia.android.ui.voiceRoom.dialog.VoiceRoomOnlineDialog
import com.caldetia.android.ui.voiceRoom.helper.PaketSpesialHelper
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener

/*
  * 将各接口回调转发给持有的目标对象
  * (The Crashlytics analytics-logger kind that R8 merged in is left out: it calls that library's
  * private members, and nothing here constructs it.)
 */
class ForwardingEventHandler<T>(private val target: T) : OnRefreshListener,
    BaseDialogFragment.OnDialogDismissListener, OnLoadMoreListener {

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
    override fun onDismiss() {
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
}
