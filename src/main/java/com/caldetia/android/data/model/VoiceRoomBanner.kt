/*
 * Holds one voice room banner entry and moves it through Android Parcels field by field. Strings
 * are written directly. Nullable Long and Boolean fields are written as an int presence flag,
 * where 0 means null, followed by the value. Because of this, writeToParcel and createFromParcel
 * must keep exactly the same field order. isStart and isEnd compare startTime and endTime with
 * ServerClock's current time, and isShowCountDown combines both with the countDown flag.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

import com.caldetia.android.ui.follow.FollowUtils

import com.vallavan.action.ActionBean

import clock.ServerClock

data class VoiceRoomBanner(
    val bgurl: String?,
    val createTime: String?,
    val enable: String?,
    val endTime: Long?,
    val jmpurl: String?,
    val key: String?,
    val locale: String?,
    val name: String?,
    val residueTime: String?,
    val startTime: Long?,
    val title: String?,
    val countDown: String?,
    var activeSign: String?,
    var isTracked: Boolean?,
    val action: ActionBean<Any>?,
) : Parcelable {
    /**
     * A null or non-positive endTime counts as never ending. Otherwise the banner ends once server
     * time is strictly past it; for example, with endTime 1000 it has ended at time 1001 but not
     * at 1000.
     */
    fun isEnd(): Boolean {
        return endTime != null && endTime > 0 && ServerClock.current().currentTime > endTime
    }

    /**
     * The countdown shows only when countDown is exactly "1" and the server time is strictly after
     * startTime and not after endTime.
     */
    fun isShowCountDown(): Boolean {
        return countDown != null && "1" == countDown && isStart() && !isEnd()
    }

    fun isStart(): Boolean {
        return startTime != null && startTime > 0 && ServerClock.current().currentTime > startTime
    }

    companion object CREATOR : Parcelable.Creator<VoiceRoomBanner> {
        override fun createFromParcel(parcel: Parcel): VoiceRoomBanner {
            // Reads fields in the same order writeToParcel writes them. For isTracked it reads a
            // presence int, then a second int where any nonzero value means true.
            val banner = VoiceRoomBanner(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                parcel.readSerializable() as ActionBean<Any>?
            )
            return banner
        }

        override fun newArray(size: Int): Array<VoiceRoomBanner?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bgurl)
        parcel.writeString(createTime)
        parcel.writeString(enable)
        if (endTime == null) {
            parcel.writeInt(0)
        } else {
            FollowUtils.writeIntAndLong(parcel, 1, endTime)
        }
        parcel.writeString(jmpurl)
        parcel.writeString(key)
        parcel.writeString(locale)
        parcel.writeString(name)
        parcel.writeString(residueTime)
        if (startTime == null) {
            parcel.writeInt(0)
        } else {
            FollowUtils.writeIntAndLong(parcel, 1, startTime)
        }
        parcel.writeString(title)
        parcel.writeString(countDown)
        parcel.writeString(activeSign)
        // isTracked is written as 0 alone for null, otherwise as 1 followed by 1 for true or 0 for
        // false.
        if (isTracked == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isTracked == true) 1 else 0)
        }
        parcel.writeSerializable(action)
    }
}
