package com.caldetia.android.ui.userCenter.backpack

import com.caldetia.android.ui.voiceRoom.RoomMusicHelper
import android.database.Cursor
import com.caldetia.android.ui.voiceRoom.dialog.RoomQuickMessageDialog
import com.caldetia.android.utils.RtcEngineHolder
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import eventstore.ExtractorRegistry
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.scwang.smart.refresh.layout.api.RefreshLayout

/*
  * 将各接口回调转发给持有的目标对象
 */
class ForwardingListener<T>(private val target: T) : OnRefreshListener,
    RtcEngineHolder.ActionListener, RoomQuickMessageDialog.Listener,
    ExtractorRegistry.ExtractorCallback {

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

    /**
     * Records every cursor row as a dropped event, reading column 0 as the id and column 1 as the
     * name.
     */
    override fun apply(c: Cursor): Void? {
        return (target as ExtractorRegistry).run {
            // An empty cursor records nothing; a null result is always returned.
            while (c.moveToNext()) {
                val id = c.getInt(0)
                val name = c.getString(1)
                recordEventDropped(id, LogEventDropped.Reason.MESSAGE_TOO_OLD, name)
            }
            null
        }
    }
}
