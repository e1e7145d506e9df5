/*
 * Shows a server message as a toast on the main thread, but a null status or a null or empty
 * message shows nothing.
 */
package com.caldetia.android.ui.voiceRoom.ViewModel

import com.caldetia.android.ui.view.AppToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun VoiceRoomViewModel.showToast(status:Int? , msg:String?){
    withContext(Dispatchers.Main) {
        // statuses 1, 2 and 3 are not shown to the user
        if (status != null && status != 1 && status != 2 && status != 3) {
            if (!msg.isNullOrEmpty()) {
                msg?.let {
                    AppToast.showOnAnyThread(
                        it
                    )
                }
            }
        }
    }
}
