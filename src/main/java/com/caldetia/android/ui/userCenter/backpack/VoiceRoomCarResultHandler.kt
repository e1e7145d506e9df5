/*
 * Accepts a voice room car result or error and does nothing with either.
 */
package com.caldetia.android.ui.userCenter.backpack

import com.caldetia.android.base.ResultCallback2
import com.caldetia.android.data.model.VoiceRoomCar

class VoiceRoomCarResultHandler : ResultCallback2<VoiceRoomCar?> {

    override fun onResult(result: VoiceRoomCar?) {
    }

    override fun onError(error: Throwable?) {
    }
}
