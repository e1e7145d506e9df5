/*
 * Holds voice room state in one lazily created, process-wide instance: RTM channel and token, room
 * identity, seat timings, mount gift playback data, diamond feature switches and per-user records.
 * getInstance creates the holder, and callers then read and write its public fields directly. The
 * holder also maps room and tag types to tag strings and checks whether a closed room may be
 * entered again. It records per room which new-message senders were seen, stored in the data
 * store, and fetches diamond switches from the server. reset returns every field to its first
 * value.
 */
package com.caldetia.android.ui.voiceRoom

import android.text.TextUtils
import android.util.LongSparseArray
import android.util.SparseArray
import com.caldetia.android.base.ResultCallback2
import com.caldetia.android.data.model.LoginVoiceRoomData
import com.caldetia.android.data.model.VoiceRoomGameCenter
import com.caldetia.android.data.model.VoiceRoomNewMessageSender
import com.caldetia.android.data.remote.DiamondSwitchs
import com.caldetia.android.data.remote.HttpResponse
import com.caldetia.android.ui.network.ApiClient
import com.caldetia.android.ui.network.javaCompat.ApiRequestCompatHelper
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.CaldetiaLog
import com.caldetia.android.ui.utils.GsonConverter
import com.caldetia.android.utils.DataStoreUtils
import clock.ServerClock

class VoiceRoomStateHolder {

    @JvmField
    var lastRoomId: Long = 0

    @JvmField
    var rtmChannel: String? = null

    @JvmField
    var rtmToken: String? = null

    @JvmField
    var roomCode: String? = null

    @JvmField
    var roomType: String = ""

    @JvmField
    var canLockRoom: Boolean = false

    @JvmField
    var openCoinKey: String? = null

    @JvmField
    var lastOpenTime: Long = 0

    @JvmField
    var lastSeatTime: Long = 0

    @JvmField
    var joinTime: Long = 0

    /** When the host seat was last taken; 0 while it is empty. */
    @JvmField
    var hostStartTime: Long = 0

    /**
     * Starts at 1, and reset sets it back to 1.
     */
    @JvmField
    var seatMode: Int = 1

    /**
     * Keyed by room id; canEnterRoom compares each value to the server clock.
     */
    @JvmField
    val lastCloseTimes = LongSparseArray<Long>()

    /**
     * playMountList, playMountMap and mountIndex are replaced together through setMountGiftData;
     * mountIndex starts at -1 and reset puts it back to -1.
     */
    @JvmField
    var playMountList: MutableList<ChannelMessage>? = null
    @JvmField
    var playMountMap: LongSparseArray<Long>? = null
    @JvmField
    var mountIndex = -1
    @JvmField
    var mountGiftShown = false

    @JvmField
    var pendingUrl: String? = null
    @JvmField
    val recentNames = SparseArray<String>()

    @JvmField
    var switches: DiamondSwitchs? = null

    @JvmField
    var hasLocalPromo = false

    companion object {
        private lateinit var instance: VoiceRoomStateHolder
        private val log: CaldetiaLog = CaldetiaLog(VoiceRoomStateHolder::class.java.simpleName)

        @JvmStatic
        fun getInstance(): VoiceRoomStateHolder {
            // The outer check skips locking once the instance exists. The inner check keeps two
            // threads that both passed the outer one from creating two instances.
            if (!::instance.isInitialized) {
                synchronized(VoiceRoomStateHolder::class.java) {
                    if (!::instance.isInitialized) {
                        instance = VoiceRoomStateHolder()
                    }
                }
            }
            return instance
        }

        @JvmStatic
        fun getRoomTag(data: LoginVoiceRoomData?): String {
            // Null room data gives "for_order".
            return data?.let { resolveRoomTag(it.roomType, it.tagType) } ?: "for_order"
        }

        @JvmStatic
        fun resolveRoomTag(
            roomType: String?,
            tagType: String?,
        ): String {
            // roomType is checked before tagType: "person" with tagType "fun" gives "for_person",
            // "order" with tagType "fun" gives "for_fun", and two nulls give "for_order".
            return when {
                "person" == roomType -> "for_person"
                "fun" == roomType -> "for_fun"
                "fun" == tagType -> "for_fun"
                else -> "for_order"
            }
        }
    }

    @JvmField
    var newMessageSender: VoiceRoomNewMessageSender? = null
    @JvmField
    var pendingAnimIndex = -1

    @JvmField
    var gameCenter: VoiceRoomGameCenter? = null

    @JvmField
    var blockedUserIds: List<String>? = null

    fun canEnterRoom(roomId: Long): Boolean {
        // A room with no recorded close time can be entered. Otherwise the server clock must be
        // past the stored value: with a stored 1000, a current time of 1001 allows entry and 1000
        // does not.
        val t = lastCloseTimes[roomId]
        log.d("isCanEnterVoiceRoom  roomId : $roomId  lastCloseTime : $t")
        return t == null || ServerClock.getInstance().currentTime() - t > 0
    }

    /**
     * Returns false only when the user was newly added to the room's sender list and the record
     * was saved. It returns true when there is no sender record, or when the room's list already
     * holds three ids or this user.
     */
    fun shouldPlayNewMessageAnimation(roomId: Long, userId: Long): Boolean {
        if (newMessageSender == null) {
            synchronized(this) {
                if (newMessageSender == null) {
                    // The record is read from the data store once, under a lock on this, with a
                    // key that contains the current user id. An empty value starts a fresh record.
                    val json = DataStoreUtils.getString("VOICE_ROOM_NEW_MESSAGE_SENDER" + CurrentUserHelper.currentUserId)
                    newMessageSender = if (TextUtils.isEmpty(json)) {
                        VoiceRoomNewMessageSender()
                    } else {
                        GsonConverter.fromJson(json, VoiceRoomNewMessageSender::class.java)
                    }
                }
            }
        }
        log.d("isHavePlayNewMessageAnimation 1 roomId : $roomId userId : $userId voiceRoomNewMessageSender : $newMessageSender")

        val sender = newMessageSender ?: return true

        var listLongSparseArray = sender.newMessageList
        log.d("isHavePlayNewMessageAnimation 2 listLongSparseArray : $listLongSparseArray")

        if (listLongSparseArray == null) {
            listLongSparseArray = LongSparseArray()
            val userList = arrayListOf<Long>().apply { add(userId) }
            listLongSparseArray.append(roomId, userList)
            log.d("isHavePlayNewMessageAnimation 3 listLongSparseArray ：$listLongSparseArray")
        } else {
            val userList = listLongSparseArray[roomId]
            if (userList.isNullOrEmpty()) {
                arrayListOf<Long>().apply { add(userId) }.let {
                    listLongSparseArray.append(roomId, it)
                    log.d("isHavePlayNewMessageAnimation 4 listLongSparseArray ：$listLongSparseArray")
                }
            } else {
                // Up to three distinct users are kept per room: with [1, 2], user 3 is added and
                // false is returned, while a fourth or repeated user gets true and nothing is
                // saved.
                if (userList.size < 3 && !userList.contains(userId)) {
                    userList.add(userId)
                    listLongSparseArray.put(roomId, userList)
                    log.d("isHavePlayNewMessageAnimation 6 userList ：$userList listLongSparseArray ： $listLongSparseArray")
                } else {
                    log.d("isHavePlayNewMessageAnimation 5 userList ：$userList")
                    return true
                }
            }
        }

        sender.newMessageList = listLongSparseArray

        log.d("isHavePlayNewMessageAnimation 7 voiceRoomNewMessageSender ：$newMessageSender listLongSparseArray ： $listLongSparseArray")
        // Each time a user is added, the whole sender object is saved as JSON under the current
        // user's key.
        newMessageSender.let {
            if (it == null) {
                DataStoreUtils.removeValue("VOICE_ROOM_NEW_MESSAGE_SENDER" + CurrentUserHelper.currentUserId)
            } else {
                DataStoreUtils.putString(
                    "VOICE_ROOM_NEW_MESSAGE_SENDER" + CurrentUserHelper.currentUserId,
                    GsonConverter.toJson(newMessageSender)
                )
            }
        }
        return false
    }

    /** Called on logout: the room state and the per-user records go back to their first values. */
    fun reset() {
        lastRoomId = 0
        rtmChannel = null
        rtmToken = null
        roomCode = null
        roomType = ""
        canLockRoom = false
        openCoinKey = null
        lastOpenTime = 0
        lastSeatTime = 0
        joinTime = 0
        hostStartTime = 0
        seatMode = 1
        lastCloseTimes.clear()
        // Clears the mount list and map and sets the index to -1 in one call; the 0 only shows up
        // in its log line.
        setMountGiftData(null, null, -1, 0)
        mountGiftShown = false
        pendingUrl = null
        recentNames.clear()
        switches = null
        hasLocalPromo = false
        newMessageSender = null
        pendingAnimIndex = -1
        gameCenter = null
        blockedUserIds = null
    }

    // True when the shop, jackpot, local promo, tutu or gift pack lottery is enabled
    fun hasAnySwitchOn(): Boolean {
        // Without fetched switches nothing counts as on, even when hasLocalPromo is set.
        val s = switches ?: return false
        return s.isShowShop() || s.isShowJackpot() || hasLocalPromo
            || s.isShowTutu() || s.isShowGiftPackLottery()
    }

    fun fetchDiamondSwitches(userId: Long?, callback: ResultCallback2<DiamondSwitchs>?) {
        // Without an id there is nothing to ask for; the previous switches stay.
        val id = userId ?: return
        ApiRequestCompatHelper.getInstance().sendHttpRequest(DiamondSwitchRequest(id), object : app.response.single.ApiCallback<DiamondSwitchs>() {
            // A failure, or a response without data, leaves the previous switches in place and
            // does not call the callback.
            override fun onFailure() { }
            override fun onResponse(res: HttpResponse<DiamondSwitchs>?) {
                res ?: return
                val data = res.data ?: return
                // switches is stored before the callback runs, so hasAnySwitchOn called from the
                // callback already sees the new values.
                switches = data
                callback?.onResult(data)
            }
        })
    }

    /**
     * Wraps the diamondSwitch API call for one user id and awaits its result inside the suspend
     * getApiService.
     */
    private class DiamondSwitchRequest : app.response.single.ApiRequest<DiamondSwitchs> {
        private val userId: Long
        constructor(userId: Long) { this.userId = userId }
        override suspend fun getApiService(): HttpResponse<DiamondSwitchs>? {
            return ApiClient.getApiService().diamondSwitch(userId).await()
        }
    }

    /**
     * from is used only in the log line. The list, map and index are replaced as given, nulls
     * included.
     */
    fun setMountGiftData(mountList: MutableList<ChannelMessage>?, list: LongSparseArray<Long>?, i: Int, from: Int) {
        log.d("playMountGift setVoiceRoomDataList playMountList :   $list  myIndex : $i  from : $from")
        playMountList = mountList
        playMountMap = list
        mountIndex = i
    }
}
