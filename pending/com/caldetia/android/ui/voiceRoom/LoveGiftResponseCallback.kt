/*
 * Handles the server reply to a love gift request in a person voice room. Status 0 cancels the
 * queued handler work tied to loveGiftToken and hides the love gift entry, as long as the activity
 * is still alive. Status 20 opens the top-up screen. Failures and other statuses are ignored, and
 * nothing happens once the presenter has lost its host.
 */
package com.caldetia.android.ui.voiceRoom

import android.content.Intent
import androidx.core.content.ContextCompat
import com.caldetia.android.data.model.EmptyData
import com.caldetia.android.data.remote.HttpResponse
import com.caldetia.android.ui.wallet.TopUpActivity

class LoveGiftResponseCallback(private val presenter: PersonMicPresenter) : app.response.single.ApiCallback<EmptyData>() {
    override fun onFailure() {
    }

    override fun onResponse(response: HttpResponse<EmptyData>?) {
        if (response != null && presenter.host != null) {
            if (response.status == 0) {
                (presenter.host as PersonVoiceRoomActivity).apply {
                    if (!isFinishing && !isDestroyed && paketView != null) {
                        if (handler != null) {
                            // Only callbacks and messages posted with loveGiftToken as their token
                            // are removed, so other queued handler work keeps running.
                            handler.removeCallbacksAndMessages(loveGiftToken)
                        }
                        paketView.setLoveGiftVisible(false)
                    }
                }
            } else if (response.status == 20) {
                (presenter.host as PersonVoiceRoomActivity).apply {
                    if (!isFinishing) {
                        val intent = Intent(this, TopUpActivity::class.java).apply {
                            putExtra("data", "mic_seat_minimum_popup")
                        }
                        ContextCompat.startActivity(this, intent, null)
                    }
                }
            }
        }
    }
}
