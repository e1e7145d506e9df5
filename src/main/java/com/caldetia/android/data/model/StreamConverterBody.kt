/*
 * Carries one nullable room id through an Android Parcel.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class StreamConverterBody(
    var roomId: Long?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val roomIdVal = this.roomId
        // A null id writes only the flag 0. A set id writes 1 and then the long, so roomId = 42
        // writes 1, 42. The reader checks the flag before it calls readLong, so the two methods
        // must stay in step.
        if (roomIdVal == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(roomIdVal)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<StreamConverterBody> {
        override fun createFromParcel(parcel: Parcel): StreamConverterBody {
            return StreamConverterBody(if (parcel.readInt() == 0) null else parcel.readLong())
        }

        override fun newArray(size: Int): Array<StreamConverterBody?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StreamConverterBody> = Creator()
    }
}
