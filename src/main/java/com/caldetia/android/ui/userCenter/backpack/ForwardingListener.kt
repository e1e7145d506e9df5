package com.caldetia.android.ui.userCenter.backpack

import com.caldetia.android.ui.voiceRoom.RoomMusicHelper
import com.caldetia.android.ui.voiceRoom.dialog.RoomQuickMessageDialog
import com.caldetia.android.utils.RtcEngineHolder
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.scwang.smart.refresh.layout.api.RefreshLayout

/*
  * 将各接口回调转发给持有的目标对象
  * (The datatransport event-store kind that R8 merged in is left out: it calls that library's private
  * members, and nothing here constructs it.)
 */
class ForwardingListener<T>(val target: T) : OnRefreshListener,
    RtcEngineHolder.ActionListener, RoomQuickMessageDialog.Listener {

    /**
     * Pull-to-refresh clears the cursor so that loadBlindPacks starts from the first page.
     */
    override fun onRefresh(layout: RefreshLayout) {
        (target as BlindPacksFragment).run {
            cursor = null
            loadBlindPacks()
            mBinding.refreshLayout.setNoMoreData(false)
        }
    }

    /**
     * The song that the room's music helper plays has ended: it goes on with the next one.
     */
    override fun onAudioMixingFinished() {
        (target as RoomMusicHelper).playNext()
    }
}
