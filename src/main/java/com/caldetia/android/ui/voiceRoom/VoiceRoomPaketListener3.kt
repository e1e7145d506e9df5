/*
 * Connects a VoiceRoomActivity to the special-pack helper. It supplies the room id, name and host,
 * opens a bottom-sheet web page after a pack purchase, and reacts to pack data changes and
 * countdown pop-ups. The purchase page URL gets query parameters built from the room state, with
 * more of them once room data is loaded.
 */
package com.caldetia.android.ui.voiceRoom

import android.net.Uri
import android.text.TextUtils
import com.caldetia.android.ui.network.javaCompat.ApiRequestCompatHelper
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.UrlUtils
import com.caldetia.android.ui.view.web.WebBottomSheetDialog
import com.caldetia.android.ui.voiceRoom.helper.PaketSpesialListener
import com.caldetia.android.ui.voiceRoom.helper.PaketSpesialResponse
import com.caldetia.android.utils.DataStoreUtils
import kotlinx.coroutines.Dispatchers

class VoiceRoomPaketListener3(private val activity: VoiceRoomActivity) : PaketSpesialListener {
    override fun getRoomId(): Long {
        // roomId is force-unwrapped, so this throws if it is called before the activity has a room
        // id.
        return activity.roomId!!
    }

    override fun getRoomName(): String? {
        return activity.roomName
    }

    override fun getRoomHost(): Long {
        // Returns 0 while room data is not loaded.
        return if (activity.roomData == null) 0 else activity.roomData!!.getHostUId()
    }

    override fun onPaketBuySuccess(paketSpesialUrl: String?, paketLevelId: String?) {
        // The stored pack is cleared before the checks, so even a purchase reply without a URL or
        // level id resets it.
        activity.clearPaketSpesial()
        if (TextUtils.isEmpty(paketSpesialUrl) || TextUtils.isEmpty(paketLevelId)) {
            return
        }
        if (activity.roomData == null) {
            // Without room data, only the room id, level id and roomType are sent, for example
            // roomId=5&level-id=2&roomType=voice.
            WebBottomSheetDialog.show(
                activity.supportFragmentManager,
                UrlUtils.getAppendUriWidthParams(
                    paketSpesialUrl,
                    "roomId=" + activity.roomId + "&level-id=" + paketLevelId+"&roomType=voice"
                ), null, true
            )
        } else {
            // The room name is encoded, so a room name containing & or = stays within its own
            // parameter.
            val bottom_extra_str = (
                    "roomId=" + activity.roomId + "&level-id=" + paketLevelId +
                            "&hostId=" + activity.roomData!!.getHostUId() + "&roomName=" + Uri.encode(activity.roomData!!.roomName) +
                            "&talent_id_2mic=" + activity.roomData!!.getMicUidByIndex(2) + "&" +
                            "roomType=voice")

            WebBottomSheetDialog.show(
                activity.supportFragmentManager,
                UrlUtils.getAppendUriWidthParams(paketSpesialUrl, bottom_extra_str), null, true
            )
        }
    }

    override fun onPaketSpesialChanged(paketSpesialResponse: PaketSpesialResponse?) {
        activity.bottomView.setPaketSpesialData(paketSpesialResponse)
        val presenter = activity.presenter
        val channelId = activity.roomId!!

        // The key includes the current user id, so each user keeps a separate count. The popup
        // request runs only while that count is 2 or less.
        if (DataStoreUtils.getInt("HAVE_SHOW_GIFT_GUIDE_VIEW_COUNT" + CurrentUserHelper.getCurrentUserId()) <= 2) {
            ApiRequestCompatHelper.sendHttpRequest(
                ApiRequestCompatHelper.getInstance().scope,
                Dispatchers.Main,
                GetPopupInfoRequest(channelId),
                PopupInfoCallback(presenter, paketSpesialResponse)
            )
        }
    }

    override fun onShowPaketByCountDown(
        paketSpesialUrl: String,
        paketLevelId: String
    ) {
        // The helper hands the pack type first and the page to show second.
        activity.showPaketSpesialWeb(paketSpesialUrl, paketLevelId, "pop_up")
    }
}
