/*
 * Carries a nullable room id and a nullable time value through an Android Parcel. Each field goes
 * out as an int presence flag, 0 for null and 1 for set, followed by the value only when set.
 * createFromParcel reads the flag and value back in the same order, so both methods must change
 * together.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class StartPKBody(
    var roomId: Long?,
    var time: Int?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val roomIdVal = this.roomId
        if (roomIdVal == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(roomIdVal)
        }
        val timeVal = this.time
        if (timeVal == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(timeVal)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<StartPKBody> {
        override fun createFromParcel(parcel: Parcel): StartPKBody {
            return StartPKBody(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<StartPKBody?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, which Android looks up by that name to rebuild
         * the object from a Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<StartPKBody> = Creator()
    }
}
