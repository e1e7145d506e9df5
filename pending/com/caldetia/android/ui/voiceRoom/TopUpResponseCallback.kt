/*
 * Handles the reply to a request made through FunRoomPresenter and acts on the
 * FunVoiceRoomActivity held in the presenter's ref. On status 0 it cancels that activity's pending
 * love-gift messages and hides the love-gift view. On status 20 it opens TopUpActivity with a
 * "data" extra. Failures are ignored.
 */
package com.caldetia.android.ui.voiceRoom

import android.content.Intent
import androidx.core.content.ContextCompat
import app.response.single.ApiCallback
import com.caldetia.android.data.model.EmptyData
import com.caldetia.android.data.remote.HttpResponse
import com.caldetia.android.ui.wallet.TopUpActivity

class TopUpResponseCallback(private val activityRef: FunRoomPresenter) :
    ApiCallback<EmptyData?>() {
    override fun onResponse(response: HttpResponse<EmptyData?>?) {
        // Returns early when there is no reply or the presenter holds no view, so the casts below
        // only run when a view exists.
        if (response == null || activityRef.ref == null) return
        val status = response.status
        val view = activityRef.ref
        if (status == 0) {
            val activity = view as FunVoiceRoomActivity
            if (!activity.isFinishing && !activity.isDestroyed && activity.loveGiftView != null) {
                // Removes only the callbacks posted under loveGiftToken, so pending love-gift work
                // does not run after the view is hidden.
                activity.handler?.removeCallbacksAndMessages(activity.loveGiftToken)
                activity.loveGiftView?.setLoveGiftVisible(false)
            }
        } else if (response.status == 20) {
            val activity = view as FunVoiceRoomActivity
            if (!activity.isFinishing) {
                val intent = Intent(activity, TopUpActivity::class.java)
                intent.putExtra("data", "mic_seat_minimum_popup")
                ContextCompat.startActivity(activity, intent, null)
            }
        }
    }

    override fun onFailure() {
        // ignore
    }
}
