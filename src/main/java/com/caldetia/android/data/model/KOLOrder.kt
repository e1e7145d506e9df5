/*
 * Moves one order record between Android components by flattening it into a Parcel and rebuilding
 * it from the same Parcel. Strings are written as they are. Each nullable number is preceded by an
 * int flag: 0 means null, and 1 means a value follows. The writes in writeToParcel and the reads
 * in createFromParcel must stay in the same sequence, so adding, removing or reordering a property
 * means changing both the same way.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class KOLOrder(
    var avatarUrl: String?,
    var count: String?,
    var createTime: Long?,
    var factAmount: Double?,
    var id: Long?,
    var kolId: Long?,
    var mainStatus: Int?,
    var nick: String?,
    var priceName: String?,
    var skillId: Int?,
    var skillName: String?,
    var transNo: String?,
    var payStatus: Int?,
) : Parcelable {

    /**
     * The sequence of writes here is the only layout information in the Parcel, since nothing
     * records field names or sizes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatarUrl)
        parcel.writeString(count)
        // For example, a null createTime writes just the int 0, while createTime = 1000 writes 1
        // and then the long 1000, so the reader consumes one value or two.
        if (createTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(createTime!!)
        }
        if (factAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(factAmount!!)
        }
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id!!)
        }
        if (kolId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(kolId!!)
        }
        if (mainStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(mainStatus!!)
        }
        parcel.writeString(nick)
        parcel.writeString(priceName)
        if (skillId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(skillId!!)
        }
        parcel.writeString(skillName)
        parcel.writeString(transNo)
        if (payStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(payStatus!!)
        }
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<KOLOrder> {
        override fun createFromParcel(parcel: Parcel): KOLOrder {
            // Arguments are positional and follow both the constructor order and the write order;
            // each readInt() == 0 test consumes the flag before deciding whether to read a value.
            return KOLOrder(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<KOLOrder?> {
            return arrayOfNulls(size)
        }
    }
}
