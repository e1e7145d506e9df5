/*
 * Adapts FunVoiceRoomActivity to PaketSpesialListener by reading room identity from the activity
 * and reacting to package events. A purchase success always runs the activity's handler first, and
 * may then open a web bottom sheet built from the returned URL. A change updates the package view
 * and may ask for a room popup through the shared request helper.
 */
package com.caldetia.android.ui.voiceRoom

import android.text.TextUtils

import androidx.annotation.Nullable

import com.caldetia.android.ui.network.javaCompat.ApiRequestCompatHelper
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.UrlUtils
import com.caldetia.android.ui.view.web.WebBottomSheetDialog
import com.caldetia.android.ui.voiceRoom.helper.PaketSpesialListener
import com.caldetia.android.ui.voiceRoom.helper.PaketSpesialResponse
import com.caldetia.android.utils.DataStoreUtils

import kotlinx.coroutines.Dispatchers

class VoiceRoomPaketListener2(val activity: FunVoiceRoomActivity):PaketSpesialListener{

    override fun getRoomHost(): Long {
        // Falls back to 0 while the activity has no login room data.
        return activity.loginRoomData?.getHostUId() ?: 0
    }

    override fun getRoomId(): Long {
         return activity.roomId
    }

    override fun getRoomName(): String {
        return activity.roomName
    }

    override fun onPaketBuySuccess(url: String?, levelId: String?) {
        activity.apply {
            handlePaketBuySuccess()
            if (TextUtils.isEmpty(url) || TextUtils.isEmpty(levelId)) {
                // Because apply is inline, this return leaves onPaketBuySuccess, so no sheet
                // opens, but handlePaketBuySuccess has already run.
                return
            }
            val roomData = loginRoomData
            // Without room data only room, level and type are appended, e.g. roomId 5 and levelId
            // "7" give "roomId=5&level-id=7&roomType=voice"; with it, host, room name and the mic
            // uid at index 2 are added too.
            val vwpUrl = if (roomData == null) {
                UrlUtils.getAppendUriWidthParams(url, "roomId=$roomId&level-id=$levelId&roomType=voice")
            } else {
                UrlUtils.getAppendUriWidthParams(url,
                    "roomId=$roomId&level-id=$levelId&hostId=${roomData.getHostUId()}&roomName=${roomData.roomName}&talent_id_2mic=${roomData.getMicUidByIndex(2)}&roomType=voice")
            }
            WebBottomSheetDialog.show(supportFragmentManager, vwpUrl, null, true)
        }
    }

    override fun onPaketSpesialChanged(@Nullable maxEntityInfo: PaketSpesialResponse?) {
        activity.run {
            paketSpesialView.setPaketSpesialData(maxEntityInfo)
            val viewModel = voiceRoomViewModel!!
            val id = CurrentUserHelper.currentUserId
            // The count key includes the user id, so each account has its own count; a stored
            // value of 0, 1 or 2 sends the popup request, while 3 or more skips it.
            val openViewTime=DataStoreUtils.getInt("HAVE_SHOW_GIFT_GUIDE_VIEW_COUNT"+id)
            if ( openViewTime<=2) {
                val helper = ApiRequestCompatHelper.instance
                helper.request(
                    helper.scope,
                    Dispatchers.Main,
                    VoiceRoomPopupApiCall(roomId),
                    VoiceRoomPopupCallback(viewModel, maxEntityInfo)
                )
            }
        }

    }

    override fun onShowPaketByCountDown(event: String, url: String) {
        activity.openPaketSpesial(url,"pop_up")
    }
}
