/*
 * Holds a group key, a card id and an optional room id, and flattens them into a Parcel that
 * Creator rebuilds in the same order. The layout is two strings, then an int presence flag, then a
 * long only when the flag is nonzero.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.caldetia.android.ui.follow.FollowUtils

data class UseExperienceCardBody(
    var groupKey: String?,
    var cardId: String?,
    var roomId: Long?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(groupKey)
        parcel.writeString(cardId)
        // A leading int marks whether the nullable value follows
        if (roomId != null) {
            // The reader takes an int and then a long, so this call has to emit the flag 1
            // followed by the id; for example, roomId 42 reads back as 42.
            FollowUtils.writeIntAndLong(parcel, 1, roomId!!)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<UseExperienceCardBody> {
        override fun createFromParcel(parcel: Parcel): UseExperienceCardBody {
            return UseExperienceCardBody(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<UseExperienceCardBody?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UseExperienceCardBody> = Creator()
    }

}
