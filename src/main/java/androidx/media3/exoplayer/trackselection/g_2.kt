/*
 * Pull-to-refresh handler for the VIP list dialog that clears the list filter, fetches the online
 * list again for the dialog's room id, and resets the no-more-data state.
 */
package androidx.media3.exoplayer.trackselection

import com.caldetia.android.databinding.DialogRoomVipListBinding
import com.caldetia.android.ui.voiceRoom.dialog.VoiceRoomVipListDialog
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * Refreshes the room's VIP list.
 */
class g_2(
    val dialog: Any?,  // VoiceRoomVipListDialog
    val dialogBinding: Any?  // DialogRoomVipListBinding
) : OnRefreshListener {

    override fun onRefresh(refreshLayout: RefreshLayout) {
        val dialogcast = dialog as VoiceRoomVipListDialog
        val bindingcast =  dialogBinding as DialogRoomVipListBinding
        dialogcast.mVoiceRoomVipListViewModel.filter = ""
        dialogcast.mVoiceRoomVipListViewModel.fetchOnlineList(dialogcast.roomId.toString())
        // An earlier load may have marked the list as exhausted; clearing that flag lets loading
        // more work again.
        bindingcast.refreshLayout.setNoMoreData(false)
    }
}
