/*
 * Handles the server reply to a mic seat request, acting on the VoiceRoomActivity held as the
 * VoiceRoomPresenter's view. Status 0 cancels the pending love gift callbacks and hides the love
 * gift entry in the bottom bar. Status 20 opens TopUpActivity, tagged with a source string.
 * Failures and any other status do nothing.
 */
package com.caldetia.android.ui.voiceRoom

import android.app.Activity
import android.content.Intent
import androidx.core.content.ContextCompat
import com.caldetia.android.data.model.EmptyData
import com.caldetia.android.data.remote.HttpResponse
import com.caldetia.android.ui.wallet.TopUpActivity
import app.response.single.ApiCallback

class MicSeatRequestCallback(val holder: VoiceRoomPresenter) :
    ApiCallback<EmptyData>() {

    override fun onFailure() {
        // Ignore
    }

    override fun onResponse(response: HttpResponse<EmptyData>?) {
        // Returning here when there is no response or no attached view keeps the casts below from
        // ever seeing null.
        if (response == null || holder.view == null) {
            return
        }
        if (response.status == 0) {
            val activity: VoiceRoomActivity = holder.view as VoiceRoomActivity
            if (!activity.isFinishing && !activity.isDestroyed) {
                // Android's Handler removes only the entries posted with this token object; a null
                // token would clear every pending callback and message.
                activity.handler?.removeCallbacksAndMessages(activity.loveGiftToken)
                activity.bottomView.setLoveGiftVisible(false)
            }
        } else if (response.status == 20) {
            val activity: Activity = holder.view as VoiceRoomActivity
            // Open the top-up screen with the mic seat popup as source
            if (!activity.isFinishing) {
                val intent = Intent(activity, TopUpActivity::class.java)
                // The "data" extra tells TopUpActivity which popup opened it.
                intent.putExtra("data", "mic_seat_minimum_popup")
                ContextCompat.startActivity(activity, intent, null)
            }
        }
    }
}
