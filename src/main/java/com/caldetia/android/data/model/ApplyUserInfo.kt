/*
 * Holds an applicant's id, nickname and avatar, writes them to a Parcel and reads them back in the
 * same order. userId goes through writeValue rather than writeLong, so a null id survives the
 * round trip.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The user who applied for a room celebration.
 */
data class ApplyUserInfo(
    val userId: Long? = null,
    val nick: String? = null,
    val avatarUrl: String? = null,
) : Parcelable {
    /**
     * The cast back to Long? works because writeValue stored the boxed Long together with its type
     * tag.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(ApplyUserInfo::class.java.classLoader) as Long?,
        parcel.readString(),
        parcel.readString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(userId)
        parcel.writeString(nick)
        parcel.writeString(avatarUrl)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ApplyUserInfo> {
        override fun createFromParcel(parcel: Parcel): ApplyUserInfo = ApplyUserInfo(parcel)

        override fun newArray(size: Int): Array<ApplyUserInfo?> = arrayOfNulls(size)
    }
}
