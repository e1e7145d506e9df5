/*
 * Handles the result of the balance check made before a friend voice call. Status 0 starts the
 * paid voice chat for the fragment's chat user, and status 10010 opens top-up. Errors and any
 * other status do nothing. It reads the fragment's activity, lifecycle scope and chatUser, so it
 * must run while the fragment is attached.
 */
package com.caldetia.android.ui.chat.fragment

import androidx.lifecycle.lifecycleScope
import com.caldetia.android.base.ResultCallback2
import com.caldetia.android.data.remote.SimpleResponse
import com.caldetia.android.ui.chat.voicechat.PayVoiceChatActivity
import com.caldetia.android.ui.wallet.TopUpActivity

class FriendCheckCallback(private val fragment: ChatHomeFragment) :
    ResultCallback2<SimpleResponse> {

    override fun onError(e: Throwable) {
        // Errors are ignored.
    }

    override fun onResult(data: SimpleResponse) {
        val response: SimpleResponse? = data
        if (response != null && response.status == 0) {
            PayVoiceChatActivity.PayVoiceChatLauncher.start(
                // The activity: a short balance opens the top-up, which only an activity starts.
                fragment.requireActivity(),
                fragment.lifecycleScope,
                fragment.chatUser.id
            )
        } else if (response != null && response.status == 10010) {
            // Top-up is opened with the source tag "match_enter".
            TopUpActivity.TopUpLauncher.start(fragment.requireActivity(),
                "match_enter")
        }
    }
}
