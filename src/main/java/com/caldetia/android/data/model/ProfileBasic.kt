/*
 * Parcelable holder for a profile's basic text fields. All five are nullable strings that
 * writeToParcel writes in a fixed order and the private constructor, reached through CREATOR,
 * reads back in that same order.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

class ProfileBasic(
        var nick: String?,
        var avatarId: String?,
        var birthday: String?,
        var gender: String?,
        var intro: String?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nick)
        parcel.writeString(avatarId)
        parcel.writeString(birthday)
        parcel.writeString(gender)
        parcel.writeString(intro)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProfileBasic> {
        override fun createFromParcel(parcel: Parcel): ProfileBasic {
            return ProfileBasic(parcel)
        }

        override fun newArray(size: Int): Array<ProfileBasic?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * This argument order must match the write order, since parcel strings carry no field names.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
    )
}
