/*
 * Holds three strings, an optional room id and an optional room source, and parcels them in that
 * order. Creator reads the same sequence back, using an int flag to decide whether a long room id
 * follows.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.caldetia.android.ui.follow.FollowUtils

data class UseRoomThemeCardBody(
    var equipType: String?,
    var groupKey: String?,
    var equipId: String?,
    var roomId: Long?,
    var roomSource: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(equipType)
        parcel.writeString(groupKey)
        parcel.writeString(equipId)
        // A leading int marks whether the nullable value follows
        if (roomId != null) {
            // The reader consumes a nonzero int and then a long, so this call must write the flag
            // 1 before the id.
            FollowUtils.writeIntAndLong(parcel, 1, roomId!!)
        } else {
            parcel.writeInt(0)
        }
        // roomSource comes last and defaults to null in the constructor, so callers may omit it.
        // It is always written, which keeps the Parcel layout fixed.
        parcel.writeString(roomSource)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<UseRoomThemeCardBody> {
        override fun createFromParcel(parcel: Parcel): UseRoomThemeCardBody {
            return UseRoomThemeCardBody(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<UseRoomThemeCardBody?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UseRoomThemeCardBody> = Creator()
    }

}
