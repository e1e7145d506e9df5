/*
 * Bundles two optional LimitBean values, nick then gender, into a Parcelable. Each one gets a 0/1
 * presence flag and, when present, is written with LimitBean's own writeToParcel and read back
 * with its CREATOR.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.caldetia.android.data.remote.LimitBean

class ProfileLimit(
    val nickLimit: LimitBean?,
    val genderLimit: LimitBean?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // Null writes only 0, which lets the reader tell an absent limit from one that was
            // written.
            if (nickLimit == null) {
                writeInt(0)
            } else {
                writeInt(1)
                nickLimit.writeToParcel(this, flags)
            }
            if (genderLimit == null) {
                writeInt(0)
            } else {
                writeInt(1)
                genderLimit.writeToParcel(this, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProfileLimit> {
        override fun createFromParcel(parcel: Parcel): ProfileLimit {
            // Nick's flag and body are read before gender's flag, matching the write order.
            val nick = if (parcel.readInt() == 0) null else LimitBean.CREATOR.createFromParcel(parcel)
            val gen = if (parcel.readInt() == 0) null else LimitBean.CREATOR.createFromParcel(parcel)
            return ProfileLimit(
                nick,
                gen
            )
        }

        override fun newArray(size: Int): Array<ProfileLimit?> {
            return arrayOfNulls(size)
        }
    }
}
