package com.caldetia.android.utils

import com.caldetia.android.data.model.RoomPushCheck
import com.caldetia.android.ui.network.ApiClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A user brought in by a direct-push link (an AppsFlyer deep link naming a channel) is sent
 * straight to a room: the channel is kept, the first screens open the room tab, and the back end
 * is asked which room to push.
 */
class DirectPushHelper private constructor() {

    companion object {
        @JvmStatic
        @get:JvmName("getInstanceValue")
        val instance: DirectPushHelper by lazy { DirectPushHelper() }

        @JvmStatic
        fun getInstance(): DirectPushHelper = instance
    }

    /**
     * Where the deep link's channel name is kept.
     */
    val channelKey = "DIRECT_PUSH_CHANNEL"

    /**
     * Set once a direct-push link has brought the user in.
     */
    val directPushKey = "DIRECT_PUSH_FLAG"

    val pushFlagKey: String
        get() = directPushKey

    /**
     * Whether this launch came from a direct-push link and is still to be handled.
     */
    var isDirectPush = false

    var pushHandled: Boolean
        get() = isDirectPush
        set(value) {
            isDirectPush = value
        }

    /**
     * Whether the location permission is to be asked again before onboarding.
     */
    var isReRequestLocation = false

    /**
     * Whether the user came through a direct-push channel.
     */
    val isPushAllowed: Boolean
        get() = !DataStoreUtils.getString(channelKey).isNullOrEmpty()

    /**
     * Keeps the deep link's channel; an empty name changes nothing.
     */
    fun saveChannel(channelName: String?) {
        if (channelName.isNullOrEmpty()) {
            return
        }
        DataStoreUtils.putString(channelKey, channelName)
        DataStoreUtils.putBoolean(directPushKey, true)
        isDirectPush = true
    }

    /**
     * Asks the back end whether and where to push this user, with the kept channel as source;
     * callback gets the answer, or null when the request fails, on the main thread.
     */
    fun fetchRoomPushCheck(callback: (RoomPushCheck?) -> Unit) {
        val source = DataStoreUtils.getString(channelKey)
        CoroutineScope(Dispatchers.IO).launch {
            val result = try {
                ApiClient.apiServiceV2.roomPushCheck(source).await().data
            } catch (e: Exception) {
                RtcEngineHolder.logger.e("roomPushCheck failed : ${e.message}")
                null
            }
            withContext(Dispatchers.Main) { callback(result) }
        }
    }
}
