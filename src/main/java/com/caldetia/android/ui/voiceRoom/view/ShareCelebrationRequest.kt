/*
 * A deferred action that, when invoked, sends a CancelSignApiCall for the mini card's batch key,
 * with the response going to a MiniCardCallback built from the share view, the showCard flag and
 * that key.
 */
package com.caldetia.android.ui.voiceRoom.view

import android.text.TextUtils
import com.caldetia.android.data.model.MiniCardModule
import com.caldetia.android.ui.network.javaCompat.ApiRequestCompatHelper

class ShareCelebrationRequest(
    val shareClickListener: ShareCelebrationView,
    val miniCard: MiniCardModule,
    val showCard: Boolean
) : Function0<Unit> {
    override fun invoke() {
        val batchKey = miniCard.batchKey

        // A null or empty batch key skips the request, so the callback is never created or
        // reached.
        if (!TextUtils.isEmpty(batchKey)) {
            ApiRequestCompatHelper.instance.sendHttpRequest(
                CancelSignApiCall(batchKey),
                MiniCardCallback(
                    shareClickListener,
                    showCard,
                    batchKey
                )
            )
        }
    }
}
