/*
 * When its view is clicked, sends a popup request for the fun voice room's current celebration,
 * with CelebrationPopupCallback handling the answer on the main dispatcher.
 */
package com.caldetia.android.ui.voiceRoom

import android.text.TextUtils
import android.view.View
import com.caldetia.android.ui.network.javaCompat.ApiRequestCompatHelper
import kotlinx.coroutines.Dispatchers
import tracking.ClickTracker

class CelebrationClickListener(
    private val activity: FunVoiceRoomActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        ClickTracker.trackClick(v)

        val presenter = activity.presenter
        val celebration = activity.celebration
        if (presenter != null && celebration != null) {
            val batchKey = celebration.getBatchKey()
            // TextUtils.isEmpty is true for null and for a zero-length key, so only a key with
            // characters is sent.
            if (!TextUtils.isEmpty(batchKey)) {
                val request = CelebrationPopupRequest(batchKey as String)
                val scope = ApiRequestCompatHelper.instance.scope
                val callback = CelebrationPopupCallback(presenter)
                ApiRequestCompatHelper.instance.sendHttpRequest(scope, Dispatchers.Main, request, callback)
            }
        }
    }
}
