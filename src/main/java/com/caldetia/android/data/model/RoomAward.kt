/*
 * Carries one room award's count, name, picture and id, each nullable, through a Parcel. A flag
 * written before the count lets a null count survive the round trip.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class RoomAward(
    /// 数量
    var awardCount: Int?,
    var awardName: String?,
    var awardPic: String?,
    var id: String?
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A leading 0/1 marks whether the count is present
        val count = awardCount
        if (count == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(count)
        }
        // The three strings follow the count block, in the order createFromParcel reads them.
        dest.writeString(awardName)
        dest.writeString(awardPic)
        dest.writeString(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RoomAward> {
        override fun createFromParcel(parcel: Parcel): RoomAward {
            // A flag of 0 gives a null count. Any other flag reads the count next. For example, a
            // count of 5 is written as 1 then 5, while null is written as a single 0.
            return RoomAward(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RoomAward?> {
            return arrayOfNulls(size)
        }
    }
}
