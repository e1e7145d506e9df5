/*
 * Shows the server's returned content as a toast from any thread, passing null data or content
 * straight through.
 */
package com.caldetia.android.ui.voiceRoom.ViewModel

import com.caldetia.android.data.model.VoiceRoomGoOut
import com.caldetia.android.data.remote.HttpResponse
import com.caldetia.android.ui.view.AppToast

/*
* show the kick result
* */

fun showGoOutResult(response: HttpResponse<VoiceRoomGoOut?>) {
    AppToast.showOnAnyThread(response.data?.content)
}
