/*
 * Carries a box-unlock broadcast through an Android Parcel. Strings are written directly. Each
 * nullable number is written as a presence int, 0 for null or 1 followed by the value. The parcel
 * constructor must read fields in exactly the order writeToParcel writes them: batchKey, roomId,
 * boxStartTime, boxEndTime, boxId, celebrationType, stage, roomName, stageCoin.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.caldetia.android.ui.utils.CommonUtils

data class BoxUnlockBroadcastMessage(
    var batchKey: String?,
    var roomId: Long?,
    var boxStartTime: Long?,
    var boxEndTime: Long?,
    var boxId: String?,
    var celebrationType: String?,
    var stage: String?,
    var roomName: String?,
    var stageCoin: Int?
) : Parcelable {

    /**
     * A null stageCoin is passed to CommonUtils.transformTimes as 0, so the call always gets a
     * non-null Int.
     */
    fun getStageCoinCountString(): String {
        return CommonUtils.transformTimes(stageCoin ?: 0)
    }

    /**
     * Each nullable number reads its flag first, and a flag of 0 yields null without reading a
     * value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(batchKey)
        // For example, roomId = 42 writes 1 and then 42L, while null writes only 0.
        if (roomId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(roomId!!)
        }
        if (boxStartTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(boxStartTime!!)
        }
        if (boxEndTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(boxEndTime!!)
        }
        parcel.writeString(boxId)
        parcel.writeString(celebrationType)
        parcel.writeString(stage)
        parcel.writeString(roomName)
        if (stageCoin == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(stageCoin!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives Android's Parcelable mechanism the static CREATOR field
     * it looks up.
     */
    companion object CREATOR : Parcelable.Creator<BoxUnlockBroadcastMessage> {
        override fun createFromParcel(parcel: Parcel): BoxUnlockBroadcastMessage {
            return BoxUnlockBroadcastMessage(parcel)
        }

        override fun newArray(size: Int): Array<BoxUnlockBroadcastMessage?> {
            return arrayOfNulls(size)
        }
    }
}
