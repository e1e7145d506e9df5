package com.caldetia.android.ui.chat.voicechat

import android.content.Context
import android.content.Intent
import android.os.SystemClock
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.caldetia.android.MyApplication
import com.caldetia.android.data.model.PayVoiceChat
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.wallet.TopUpActivity
import com.caldetia.android.utils.RtcEngineHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PayVoiceChatActivity {
    companion object {
        /**
         * Starts a paid voice call to targetId. Any failure, including a network error, is caught
         * and only printed, so the caller never sees an exception.
         */
        suspend fun startCall(targetId: Long, context: Context) {
            try {
                val voiceChatResp =
                    ApiClient.getApiServiceV2().payVoiceChat(PayVoiceChat(targetId = targetId)).await()

                // Status 0 means the call was created. The data is marked as an outgoing call
                // (type 1) in the dialing state (status 1) before it is broadcast.
                if (voiceChatResp.status == 0) {
                    withContext(Dispatchers.Main) {
                        voiceChatResp.data.voiceChatType = 1
                        voiceChatResp.data.voiceChatStatus = 1
                        // Uses elapsedRealtime so the call timer is unaffected by changes to the
                        // wall clock.
                        voiceChatResp.data.initiateCallTime = SystemClock.elapsedRealtime()
                        val intent1 = Intent(FloatChatPresenter.actionShowVoiceChat).apply {
                            putExtra("data", voiceChatResp.data)
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        }
                        // The panel broadcast goes out before joining the RTC channel, so the UI
                        // exists while the join is in progress.
                        LocalBroadcastManager.getInstance(MyApplication.instance!!).sendBroadcast(intent1)

                        RtcEngineHolder.getInstance().joinChannel(
                            context,
                            voiceChatResp.data.streamToken,
                            voiceChatResp.data.streamChannel,
                            CurrentUserHelper.currentUserId,
                            isAdmin = false,
                            null,
                            highQuality = false,
                            loadingCache = false
                        )
                    }
                }

                // Status 10010 sends the user to top-up with the "couple_voice_call" source. Other
                // statuses are ignored.
                if (voiceChatResp.status == 10010) {
                    withContext(Dispatchers.Main) {
                        TopUpActivity.TopUpLauncher.start(context, "couple_voice_call")
                    }
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }
}
