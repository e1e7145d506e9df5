/*
 * Pairs a kolId with a skillId and parcels them as a long then an int, with no null flags since
 * neither can be null.
 */
package com.caldetia.android.data.body

import android.os.Parcel
import android.os.Parcelable

class KolLotteryRegisterBody(val kolId: Long, val skillId: Int) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(kolId)
        parcel.writeInt(skillId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<KolLotteryRegisterBody> {
        override fun createFromParcel(parcel: Parcel): KolLotteryRegisterBody {
            // Argument order must follow writeToParcel: kolId first, then skillId.
            return KolLotteryRegisterBody(
                parcel.readLong(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<KolLotteryRegisterBody?> {
            return arrayOfNulls(size)
        }
    }
}
