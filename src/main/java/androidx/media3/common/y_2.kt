/*
 * On each load-more event the target is cast to the VIP list dialog, whose view model then fetches
 * the online list for the room id as text.
 */
package androidx.media3.common

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.caldetia.android.ui.voiceRoom.dialog.VoiceRoomVipListDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * Loads the next page of the room's VIP list.
 */
class y_2(
    val target: Any,
) : OnLoadMoreListener {

    override fun onLoadMore(event: RefreshLayout) {
        target as VoiceRoomVipListDialog
        target.mVoiceRoomVipListViewModel.fetchOnlineList(target.roomId.toString())
    }
}
