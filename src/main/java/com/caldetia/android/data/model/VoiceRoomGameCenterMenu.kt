/*
 * A parcelable voice-room game center menu entry that carries keys, display timing, nested game
 * center data and red-dot settings, and decides asynchronously whether its red dot should show.
 * isShowRedDot looks up the current user's stored red-dot record for this centerKey on an IO
 * coroutine and delivers the answer on the main thread. writeToParcel and the parcel constructor
 * must stay in the same field order, with an int flag of 0 meaning null before each nullable Long
 * or nested object.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.caldetia.android.MyApplication
import com.caldetia.android.base.ResultCallback2
import com.caldetia.android.data.local.AppDatabase
import com.caldetia.android.ui.follow.FollowUtils
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.TimeUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

data class VoiceRoomGameCenterMenu(
    val centerKey: String?,
    val centerType: String?,
    val displayOrder: String?,
    val endTimeValue: Long?,
    val id: String?,
    val locale: String?,
    val startTimeValue: Long?,
    val gameCenter: VoiceRoomGameCenterData?,
    var red: String?,
    var redKey: String?,
    var redMode: String?
) : Parcelable{
    /**
     * Reads fields in exactly the order writeToParcel writes them; for each nullable Long or
     * nested object, an int flag of 0 gives null, otherwise the value follows.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else VoiceRoomGameCenterData.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * 是否显示红点
     */
    fun isShowRedDot(callBack: ResultCallback2<Boolean>) {
        // The database query runs on an IO coroutine, and every branch switches back to Main
        // before invoking the callback.
        CoroutineScope(Dispatchers.IO).launch {
            // Throws if MyApplication.instance is null.
            val gameRedDotDao = AppDatabase.getInstance(MyApplication.instance!!).getGameRedDotDao()
            val userId = CurrentUserHelper.currentUserId
            // Only the value "1" enables the dot; any other value, including null, reports false.
            if(red == "1") {
                val gameDataRedDot = gameRedDotDao.getGameDataRedDot(userId, centerKey ?: "")
                // No stored record for this user and key means the dot shows.
                if(gameDataRedDot.isNullOrEmpty()) {
                    withContext(Dispatchers.Main){
                        callBack.onResult(true)
                    }
                } else {
                    // Only the first stored record is consulted.
                    val gameRedDot = gameDataRedDot[0]
                    // If the stored redKey differs from this menu's redKey, the dot shows
                    // regardless of the last click time.
                    if(redKey == gameRedDot.redKey) {
                        // For example, with matching keys, a redMode other than "once" and a
                        // lastClickTime of yesterday gives true. With redMode "once", or a click
                        // today, it gives false.
                        if(!(redMode == "once") && !TimeUtil.isToday(gameRedDot.lastClickTime)) {
                            withContext(Dispatchers.Main){
                                callBack.onResult(true)
                            }
                        }else {
                            withContext(Dispatchers.Main){
                                callBack.onResult(false)
                            }
                        }
                    } else  {
                        withContext(Dispatchers.Main){
                            callBack.onResult(true)
                        }
                    }
                }
            } else {
                withContext(Dispatchers.Main){
                    callBack.onResult(false)
                }

            }
        }

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(centerKey)
        parcel.writeString(centerType)
        parcel.writeString(displayOrder)
        if (endTimeValue == null)
            parcel.writeInt(0)
        else{
            // Writes flag 1 followed by the long, which the constructor reads back as readInt then
            // readLong.
            FollowUtils.writeIntAndLong(parcel, 1, endTimeValue)
        }
        parcel.writeString(id)
        parcel.writeString(locale)
        if (startTimeValue == null)
            parcel.writeInt(0)
        else{
            FollowUtils.writeIntAndLong(parcel, 1, startTimeValue)
        }

        if (gameCenter == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // Written by the nested object itself and read back through
            // VoiceRoomGameCenterData.CREATOR.
            gameCenter.writeToParcel(parcel, flags)
        }
        parcel.writeString(red)
        parcel.writeString(redKey)
        parcel.writeString(redMode)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcelable looks up a companion named CREATOR; newArray returns an array filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<VoiceRoomGameCenterMenu> {
        override fun createFromParcel(parcel: Parcel): VoiceRoomGameCenterMenu {
            return VoiceRoomGameCenterMenu(parcel)
        }

        override fun newArray(size: Int): Array<VoiceRoomGameCenterMenu?> {
            return arrayOfNulls(size)
        }
    }
}
