/*
 * Holds the SKU, amount, currency, pack, room ids and level id for a prepay request as a
 * Parcelable. Strings go straight into the parcel, while each nullable Long is preceded by an int
 * flag telling the reader whether a long follows. createFromParcel walks the same field order as
 * writeToParcel, so the two must be kept in step.
 */
package com.caldetia.android.ui.voiceRoom.helper

import android.os.Parcel
import android.os.Parcelable

import com.caldetia.android.ui.follow.FollowUtils

data class PaketPrepayBody(
    var sku: String?,
    var amount: Long?,
    var currency: String?,
    var pack: String?,
    var roomId: Long?,
    var roomOwner: Long?,
    var roomHost: Long?,
    var levelId: String?
) :Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {

        out.writeString(sku)
        // A null Long writes only a 0 int, and the reader then skips readLong. For a non-null
        // value the reader expects a nonzero int and then the long, so amount 500 must arrive as
        // the flag 1 followed by 500.
        if (amount == null) {
            out.writeInt(0)
        } else {
            FollowUtils.writeIntAndLong(out, 1, amount!!)
        }
        out.writeString(currency)
        out.writeString(pack)
        if (roomId == null) {
            out.writeInt(0)
        } else {
            FollowUtils.writeIntAndLong(out, 1, roomId!!)
        }

        if (roomOwner == null) {
            out.writeInt(0)
        } else {
            FollowUtils.writeIntAndLong(out, 1, roomOwner!!)
        }

        if (roomHost == null) {
            out.writeInt(0)
        } else {
            FollowUtils.writeIntAndLong(out, 1, roomHost!!)
        }

        out.writeString(levelId)

    }


    companion object CREATOR : Parcelable.Creator<PaketPrepayBody> {
        override fun createFromParcel(parcel: Parcel): PaketPrepayBody {
            // Each readInt decides whether a readLong follows. One flag written without its long,
            // or the reverse, shifts every later field, such as currency and levelId.
            return PaketPrepayBody(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PaketPrepayBody?> {
            return arrayOfNulls(size)
        }
    }
}
