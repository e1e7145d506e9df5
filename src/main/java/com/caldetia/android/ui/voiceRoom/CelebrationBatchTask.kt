/*
 * Function object that, when invoked, asks the server to end the celebration named by the info's
 * batch key. The request goes on the main dispatcher through the shared request helper scope.
 */
package com.caldetia.android.ui.voiceRoom

import android.text.TextUtils
import com.caldetia.android.data.model.VoiceRoomCelebration
import com.caldetia.android.ui.network.javaCompat.ApiRequestCompatHelper
import kotlinx.coroutines.Dispatchers

class CelebrationBatchTask(
    private val listener: CelebrationInfoListener,
    private val info: VoiceRoomCelebration,
) : () -> Unit  {
    override fun invoke() {
        val batchKey = info.getBatchKey()
        // Empty or null keys send nothing.
        if (!TextUtils.isEmpty(batchKey)) {
            val request = EndCelebrationRequest(batchKey)
            val scope = ApiRequestCompatHelper.instance.scope
            val callback = EmptyResponseCallback()
            ApiRequestCompatHelper.instance.sendRequest(scope, Dispatchers.Main, request, callback)
        }
    }
}
