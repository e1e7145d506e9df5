/*
 * Carries nullable, mutable roomId and notifyFollowers values and parcels them in that order. Each
 * value sits behind a 0/1 presence int, which createFromParcel checks before it reads the value.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class ChangeLiveNotificationSwitch(
    var roomId: Long?,
    var notifyFollowers: Boolean?,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ChangeLiveNotificationSwitch> {
        override fun createFromParcel(parcel: Parcel): ChangeLiveNotificationSwitch {
            return ChangeLiveNotificationSwitch(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ChangeLiveNotificationSwitch?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Because both properties are var, Kotlin cannot smart-cast them after the null check,
        // hence the !! on the reads below.
        if (roomId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, roomId = 42 with notifyFollowers = null writes 1, 42L, 0. Reading gets
            // the Long back only after the 1 flag.
            parcel.writeLong(roomId!!)
        }
        if (notifyFollowers == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (notifyFollowers!!) 1 else 0)
        }
    }
}
