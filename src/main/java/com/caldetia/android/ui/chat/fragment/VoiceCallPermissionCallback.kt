/*
 * Runs after the voice-call permission request. On grant it checks several busy states, each
 * ending in a toast, then routes the call by relationship. Friends go through a balance check or
 * straight to the paid voice chat. Non-friends may get a VIP upgrade prompt, an order dialog when
 * no order is ongoing, or a direct call request. The direct request runs on the IO dispatcher,
 * broadcasts the call info and joins the RTC channel. The fragment's isCallRequesting flag blocks
 * overlapping requests and is cleared on every exit path after it is set.
 */
package com.caldetia.android.ui.chat.fragment

import android.content.Intent
import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.caldetia.android.MyApplication
import com.caldetia.android.R
import com.caldetia.android.data.body.VoiceCallBody
import com.caldetia.android.data.model.VoiceChatInfo
import com.caldetia.android.ui.chat.voicechat.FloatChatPresenter
import com.caldetia.android.ui.chat.voicechat.FloatingVideoRoomView
import com.caldetia.android.ui.chat.voicechat.PayVoiceChatActivity
import com.caldetia.android.ui.chat.voicechat.VoiceChatFlags
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.order.fragment.MakeOrderSource
import com.caldetia.android.ui.random.RandomFloatView
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.PermissionCallback
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.view.AppToast
import com.caldetia.android.utils.RtcEngineHolder
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VoiceCallPermissionCallback(private val fragment: ChatHomeFragment, activity: FragmentActivity?, fragmentManager: FragmentManager?) : PermissionCallback(activity, fragmentManager) {

    override fun onGranted(granted: List<String>) {
        // A request already in flight or an ongoing floating call blocks a new one.
        if (fragment.isCallRequesting || FloatChatPresenter.inCall) {
            AppToast.showOnAnyThread(ResourceUtil.getString(R.string.u1925))
            return
        }

        // The remaining checks refuse the call while another voice call, a video room or the
        // random-match view is active.
        if (VoiceChatFlags.isVoiceCallBusy) {
            AppToast.showOnAnyThread(ResourceUtil.getString(R.string.busy))
            return
        }

        if (FloatingVideoRoomView.isRoomShowing()) {
            AppToast.showOnAnyThread(ResourceUtil.getString(R.string.voice_can_not_in_video_room))
            return
        }

        if (RandomFloatView.sShowing) {
            AppToast.showOnAnyThread(ResourceUtil.getString(R.string.u1648))
            return
        }
        // Friends never reach the order or direct-request path below.
        if (fragment.chatUser.isFriendRelation()) {
            // When isFriendUser is true, the balance check decides; FriendCheckCallback starts the
            // paid chat only on status 0.
            if (CurrentUserHelper.isFriendUser) {
                fragment.chatMessageVM.checkRandomMatchBalance(FriendCheckCallback(fragment))
            } else {
                PayVoiceChatActivity.PayVoiceChatLauncher.start(
                    // The activity: a short balance opens the top-up, which only an activity starts.
                    fragment.requireActivity(),
                    fragment.lifecycleScope,
                    fragment.chatUser.id
                )
            }
            return
        } else if (fragment.isVipUpgradeNeeded) {
            fragment.showVipUpgrade(true)
            return
        } else {
            // The flag is set before any further work, so a second tap during the request is
            // stopped by the first guard.
            fragment.isCallRequesting = true
        }

        val vm = fragment.inChatOrderVM
        // With no ongoing order, the order dialog is shown instead. The flag is reset at once
        // because no network request is made.
        if (!vm.hasOngoingOrder) {
            VoiceCallOrderDialog.Launcher.show(
                fragment.childFragmentManager,
                vm.playerDetail.value,
                MakeOrderSource.CONVO_VOICE
            )
            fragment.isCallRequesting = false
            return
        }

        // The call request runs on the IO dispatcher. The flag is cleared after the try, which
        // also covers ordinary failures caught below.
        fragment.lifecycleScope.launch(Dispatchers.IO) {
            try {
                val apiService = ApiClient.getApiService()
                val requestCallApi = apiService.voiceCall(VoiceCallBody(fragment.chatUser.id))
                val response = requestCallApi.await()
                // A null response or a non-zero status leaves data null, so nothing is sent and
                // only the flag is cleared.
                val data = if (response != null && response.status == 0) {
                    response.data
                } else {
                    null
                }

                if (data != null) {
                    val info = VoiceChatInfo()
                    info.type = 1
                    info.callId = data.id
                    // The peer details shown by the floating chat all come from chatUser.
                    info.userId = fragment.chatUser.id
                    info.streamChannel = data.streamChannel
                    info.streamToken = data.streamToken
                    info.senderNickName = fragment.chatUser.nick
                    info.senderAvatar = fragment.chatUser.avatarUrl
                    info.senderImUid = fragment.chatUser.imUid
                    info.senderCountryName = fragment.chatUser.countryName
                    info.senderIsPlayer = fragment.chatUser.isPlayer
                    val intent = Intent(FloatChatPresenter.actionShowVoiceChat)
                    intent.putExtra("data", info)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    // The broadcast stays in-process and reaches receivers registered for
                    // actionShowVoiceChat.
                    LocalBroadcastManager.getInstance(MyApplication.instance!!).sendBroadcast(intent)

                    // Joins the same channel and token that were put in the broadcast info, as the
                    // current user.
                    RtcEngineHolder.getInstance().joinChannel(fragment.requireActivity(), data.streamToken, data.streamChannel, CurrentUserHelper.getCurrentUserId(), false, null, false, false)
                    LoggerUtils.logVoiceCallRequest(fragment.chatUser.id, fragment.chatUser.countryName, data.id, fragment.chatUser.isPlayer)
                }
            } catch (ex: CancellationException) {
                // On cancellation the flag is reset and the exception rethrown, so the coroutine
                // still ends as cancelled.
                fragment.isCallRequesting = false
                throw ex
            } catch (ex: Throwable) {
                // Any other failure is logged and ends the pending request.
                Log.w("VoiceCallPermission", "Voice call request failed", ex)
            }
            fragment.isCallRequesting = false
        }
    }

    override fun onDenied(deniedForever: List<String>, denied: List<String>) {
        super.onDenied(deniedForever, denied)
        // The base denial handling runs first, then the request flag is cleared.
        fragment.isCallRequesting = false
    }
}
