/*
 * Parcels a gift message whose fields are nearly all nullable, pairing writeToParcel with a
 * Creator that reads fields back in the same order. Strings are written directly. Nullable
 * booleans, longs and the nested OpenBoxResponse are each prefixed by a presence flag int.
 * Booleans are stored as an int, 1 for true and 0 for false.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class BoxGiftMessage(
    val batch: Boolean?,
    val check: String?,
    val currentTime: Long?,
    val forceUpdateApp: Boolean?,
    val functionType: String?,
    val message: OpenBoxResponse?,
    val messageType: String?,
    var senderId: Long? = 0L,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BoxGiftMessage> = Creator()
    }

    class Creator : Parcelable.Creator<BoxGiftMessage> {
        override fun createFromParcel(parcel: Parcel): BoxGiftMessage {
            return BoxGiftMessage(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else OpenBoxResponse.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<BoxGiftMessage?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        batch?.let {
            dest.writeInt(1) // flag for notnull
            dest.writeInt(if (it) 1 else 0)
        } ?: dest.writeInt(0)
        dest.writeString(check)
        currentTime?.let {
            dest.writeInt(1) // flag for notnull
            dest.writeLong(it)
        } ?: dest.writeInt(0)
        forceUpdateApp?.let {
            dest.writeInt(1) // flag for notnull
            dest.writeInt(if (it) 1 else 0)
        } ?: dest.writeInt(0)
        dest.writeString(functionType)
        message?.let {
            dest.writeInt(1) // flag for notnull
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        dest.writeString(messageType)
        senderId?.let {
            dest.writeInt(1) // flag for notnull
            dest.writeLong(it)
        } ?: dest.writeInt(0)
    }
}
