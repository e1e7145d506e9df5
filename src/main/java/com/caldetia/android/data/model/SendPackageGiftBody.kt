/*
 * Holds the fields of a package gift request and flattens them into a Parcel one field at a time.
 * Nullable numbers get an int presence flag before their value, and strings are written directly.
 * combo is written as a plain int, and allMic is stored as 1 or 0. The Parcel constructor, called
 * by CREATOR, must read the fields in exactly this order, or every later field shifts.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class SendPackageGiftBody(
    var count: Int?,
    var giftId: Long?,
    var groupKey: String?,
    var packageType: String?,
    var receiverIds: String?,
    var roomId: Long?,
    var comboId:String?,
    var combo:Int,
    var allMic:Boolean,
    var hostId: Long?,
) : Parcelable {
    /**
     * Reads the fields in writeToParcel order: count, giftId, groupKey, packageType, receiverIds,
     * roomId, comboId, combo, allMic, hostId. Any nonzero allMic int becomes true.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt()!=0,
        if (parcel.readInt() == 0) null else parcel.readLong()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, count=null with giftId=5 writes 0, then 1 and 5L. The constructor then sees
        // the 0 and leaves count null.
        if (count == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(count!!)
        }
        if (giftId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(giftId!!)
        }
        parcel.writeString(groupKey)
        parcel.writeString(packageType)
        parcel.writeString(receiverIds)
        if (roomId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(roomId!!)
        }
        parcel.writeString(comboId)
        // combo and allMic are non-null, so neither carries a presence flag. Adding one here would
        // need a matching read in the constructor.
        parcel.writeInt(combo)
        parcel.writeInt(if (allMic) 1 else 0)
        if (hostId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(hostId!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SendPackageGiftBody> {
        override fun createFromParcel(parcel: Parcel): SendPackageGiftBody {
            return SendPackageGiftBody(parcel)
        }

        override fun newArray(size: Int): Array<SendPackageGiftBody?> {
            return arrayOfNulls(size)
        }
    }
}
