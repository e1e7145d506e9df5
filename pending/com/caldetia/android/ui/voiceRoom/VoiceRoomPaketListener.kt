/*
 * Adapts PersonVoiceRoomActivity to PaketSpesialListener by reading room id, name and host id from
 * the activity and forwarding paket events to its popup, paket view and presenter. After a
 * successful purchase the paket dialog is always closed. A web bottom sheet opens the icon URL
 * with room parameters appended only when both an icon and a level are given.
 */
package com.caldetia.android.ui.voiceRoom

import com.caldetia.android.ui.utils.UrlUtils
import com.caldetia.android.ui.view.web.WebBottomSheetDialog
import com.caldetia.android.ui.voiceRoom.helper.PaketSpesialListener
import com.caldetia.android.ui.voiceRoom.helper.PaketSpesialResponse

class VoiceRoomPaketListener(
    private val activity: PersonVoiceRoomActivity
) : PaketSpesialListener {
    override fun getRoomId(): Long = activity.roomId
    override fun getRoomName(): String? = activity.roomName
    /**
     * Host id falls back to 0 while the room data has not been loaded.
     */
    override fun getRoomHost(): Long = activity.roomData?.getHostUId() ?: 0L

    override fun onShowPaketByCountDown(type: String, url: String) {
        activity.showPaketPopup(url, "pop_up")
    }

    override fun onPaketSpesialChanged(data: PaketSpesialResponse?) {
        activity.paketView.setPaketSpesialData(data)
        activity.presenter.requestPopupInfo(activity.roomId, data)
    }

    override fun onPaketBuySuccess(paketIcon: String?, level: String?) {
        activity.dismissPaketDialog()
        if (!paketIcon.isNullOrEmpty() && !level.isNullOrEmpty()) {
            val roomData = activity.roomData
            // Without room data only room id, level and room type are appended; with it, host id,
            // room name and the user on mic index 2 are added as well.
            val pairs = if (roomData == null) {
                UrlUtils.getAppendUriWidthParams(paketIcon, "roomId=${activity.roomId}&level-id=$level&roomType=voice")
            } else {
                UrlUtils.getAppendUriWidthParams(paketIcon, "roomId=${activity.roomId}&level-id=$level&hostId=${roomData.getHostUId()}&roomName=${roomData.roomName}&talent_id_2mic=${roomData.getMicUidByIndex(2)}&roomType=voice")
            }
            WebBottomSheetDialog.show(activity.supportFragmentManager, pairs, null, true)
        }
    }
}
