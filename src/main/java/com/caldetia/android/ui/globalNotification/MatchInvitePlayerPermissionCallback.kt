/*
 * Runs when the permissions for a match invitation are granted, and accepts the match on the
 * server from an IO coroutine. If the response carries data whose streamChannel passes v_2.e, it
 * opens the paid voice chat screen with that data. Otherwise, and also when the request throws, it
 * opens the random voice match screen with false.
 */
package com.caldetia.android.ui.globalNotification

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.android.billingclient.api.v_2
import com.caldetia.android.data.model.AcceptVoiceMatch
import com.caldetia.android.ui.chat.voicechat.PayVoiceChatActivity
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.notification.MatchInvitePlayerNotification
import com.caldetia.android.ui.random.RandomVoiceMatchActivity
import com.caldetia.android.ui.utils.PermissionCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MatchInvitePlayerPermissionCallback(
    private val hostActivity: FragmentActivity,
    private val notification: MatchInvitePlayerNotification, fragmentManager: FragmentManager
) : PermissionCallback(hostActivity, fragmentManager) {

    override fun onGranted(granted: List<String>) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response = ApiClient.apiServiceV2.playerAcceptMatch(
                    AcceptVoiceMatch(notification.targetId, notification.matchType)
                ).await()
                response.data?.let {
                    // return@launch ends the coroutine here, so the random-match fallback below is
                    // not also started.
                    if (v_2.e(it.streamChannel)) {
                        PayVoiceChatActivity.start(hostActivity, it)
                        return@launch
                    }
                }
                RandomVoiceMatchActivity.start(hostActivity, false)
            } catch (e: Exception) {
                RandomVoiceMatchActivity.start(hostActivity, false)
            }
        }
    }
}
