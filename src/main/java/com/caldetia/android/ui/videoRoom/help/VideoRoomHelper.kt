/*
 * Checks whether a video live room may be entered, then joins it after a login step.
 * startVideoRoom turns the request away with a toast if a flash order, call, voice room or random
 * match is active, or if CurrentUserHelper refuses the room id. Otherwise it sets the RTC scene
 * and shows LoginFragment, whose callback continues the flow. The continuation shows a loading
 * dialog and closes any floating video room. It then runs loginVoiceRoom on the shared IO scope
 * and observes the result with LiveRoomStartObserver. loginVoiceRoom posts either the prepared
 * room data or null.
 */
package com.caldetia.android.ui.videoRoom.help

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import clock.ServerClock
import com.caldetia.android.R
import com.caldetia.android.data.model.CloseLiveRoomEvent
import com.caldetia.android.data.model.LiveInRoomBody
import com.caldetia.android.data.model.LiveInRoomData
import com.caldetia.android.data.remote.HttpResponse
import com.caldetia.android.event.LoginLiveRoomFailEvent
import com.caldetia.android.ui.chat.voicechat.FloatChatPresenter
import com.caldetia.android.ui.chat.voicechat.FloatingRoomView
import com.caldetia.android.ui.chat.voicechat.FloatingVideoRoomView
import com.caldetia.android.ui.flashOrder.view.FlashFloatView
import com.caldetia.android.ui.login.fragment.LoginFragment
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.network.ApiService
import com.caldetia.android.ui.random.RandomFloatView
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.ResourceUtil
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.view.AppToast
import com.caldetia.android.ui.voiceRoom.VoiceRoomStateHolder
import com.caldetia.android.utils.NetWorkStateManager
import com.caldetia.android.utils.RtcEngineHolder
import loading.LoadingController
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VideoRoomHelper {
    /**
     * One scope serves every attempt. SupervisorJob keeps one failed coroutine from cancelling the
     * scope for later launches, and the network call runs on the IO dispatcher.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun startVideoRoom(
        context: Context, owner: LifecycleOwner, fm: FragmentManager,
        roomId: Long?, source: String?, shareSourceUid: Long?,
        loadingListener: LoadingController, stream: String? = null
    ) {
        // The checks run in order. The first that matches shows its own toast and returns, so
        // nothing after it runs.
        if (FlashFloatView.isInFlashOrder) {
            AppToast.showOnAnyThread(
                ResourceUtil.getString(R.string.flash_order_already_in_order)
            )
            return
        }

        if (FloatChatPresenter.inCall) {
            AppToast.showOnAnyThread(ResourceUtil.getString(R.string.float_video_in_call_tip))
            return
        }

        if (FloatingRoomView.isVoiceRoomShowing()) {
            AppToast.showOnAnyThread(getLitaString(R.string.other_exists_room_tip))
            return
        }

        if (RandomFloatView.sShowing) {
            AppToast.showOnAnyThread(ResourceUtil.getString(R.string.in_random_matching_toast))
            return
        }

        // A null roomId is checked as 0 here.
        if (!CurrentUserHelper.isCanStartLive(roomId ?: 0)) {
            AppToast.showResource(R.string.cant_live_toast)
            return
        }

        RtcEngineHolder.getInstance().setScene(39)
        // The room is entered only once the login flow has completed.
        LoginFragment.show(
            fm,
            null
        ) { loginWithAgoraAfterFirebaseLoginOk1(
            owner, context, roomId, loadingListener,
            source, shareSourceUid, stream, fm
        ) }
    }

    private fun loginWithAgoraAfterFirebaseLoginOk1(
        lifecycleOwner: LifecycleOwner,
        context: Context,
        roomId: Long?,
        loadingController: LoadingController,
        source: String?,
        shardSource: Long?,
        liveStreamId: String?,
        fm: FragmentManager
    ) {
        loadingController.showDialogLoading()
        // Any floating video room already open is closed first. The event carries the room id
        // being joined.
        if (FloatingVideoRoomView.isVisible) {
            EventBus.getDefault().post(CloseLiveRoomEvent(roomId))
        }

        // Each attempt gets a new LiveData, so the observer sees only that attempt's result.
        val result: MutableLiveData<LiveInRoomData?> = MutableLiveData()
        // The launch comes before observe. This is harmless because LiveData hands its latest
        // posted value to an observer once it becomes active.
        scope.launch {
            loginVoiceRoom(result, roomId, liveStreamId)
        }

        // Because the observer is bound to lifecycleOwner, LiveData drops it once that owner is
        // destroyed.
        result.observe(
            lifecycleOwner,
            LiveRoomStartObserver(
                loadingController,
                liveStreamId,
                context,
                source,
                shardSource,
                fm
            )
        )
    }

    // Posts the room data when the room can be entered, otherwise null.
    private suspend fun loginVoiceRoom(result: MutableLiveData<LiveInRoomData?>, roomId: Long?, streamId: String?) {
        try {
            // A null roomId fails quietly. A roomId of 0 fails with a toast.
            if (roomId == null) {
                result.postValue(null)
                return
            }

            if (roomId == 0L) {
                withContext(Dispatchers.Main) {
                    AppToast.showOnAnyThread(ResourceUtil.getString(R.string.open_room_fail))
                }

                result.postValue(null)
                return
            }

            // The request body carries the current network level and the optional stream id. The
            // call suspends on the IO dispatcher until the response arrives.
            val responseBean: HttpResponse<LiveInRoomData> = ApiService.LiveApiRequests.liveInRoom2(
                ApiClient.getApiServiceV2(),
                LiveInRoomBody(roomId, NetWorkStateManager.getNetworkLevel(), streamId)
            ).await() as HttpResponse<LiveInRoomData>

            // Any non-zero status counts as failure. Null is posted, then LoginLiveRoomFailEvent
            // is sent and the server message is shown on the main thread.
            if (responseBean.status != 0) {
                result.postValue(null)
                withContext(Dispatchers.Main) {
                    EventBus.getDefault()
                        .post(LoginLiveRoomFailEvent(roomId = roomId))

                    AppToast.showOnAnyThread(responseBean.msg)
                }
                return
            }

            // Missing data or a missing roomId posts null, so the observer still gets a result
            // for that attempt.
            val liveRoomInfo = responseBean.data ?: run { result.postValue(null); return }
            val rid = liveRoomInfo.roomId ?: run { result.postValue(null); return }
            // Even a successful response is dropped if VoiceRoomStateHolder reports that the room
            // can't be entered.
            val canEnter = VoiceRoomStateHolder.getInstance().canEnterRoom(rid)
            if (!canEnter) {
                withContext(Dispatchers.Main) {
                    AppToast.showOnAnyThread("room closed")
                }
                
                result.postValue(null)
                return
            }

            // The login time comes from ServerClock, not the device clock.
            liveRoomInfo.loginRoomTime = ServerClock.instance().currentTimeMillis()
            // Marks selected only the transcode levels equal to liveTranscodeLevel and clears the
            // rest. For example, with levels 1, 2 and 3 and liveTranscodeLevel 2, only level 2
            // ends up selected.
            liveRoomInfo.media?.liveInfo?.transcodeLevels?.forEach {
                it.isSelected = it.transcodeLevel == liveRoomInfo.liveTranscodeLevel
            }
            result.postValue(liveRoomInfo)
        } catch (t: Throwable) {
            result.postValue(null)
        }
    }

    companion object {
        /**
         * Returns the same lazily created instance as the instance property.
         */
        fun getInstance(): VideoRoomHelper {
            return instance
        }

        /**
         * The JvmName is needed because the property's default JVM getter, getInstance, would
         * clash with the function above.
         */
        @get:JvmName("getInstanceValue")
        val instance: VideoRoomHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { VideoRoomHelper() }
    }
}
