/*
 * Carries an optional numeric status and two optional URL strings, and copies them through a
 * Parcel. A leading 0/1 flag lets a null status come back as null, and isShowHQDialog turns the
 * status into a yes/no.
 */
package com.caldetia.android.data.remote

import android.os.Parcel
import android.os.Parcelable

data class HQStatus(
        val status: Int?,
        val invitationUrl: String?,
        val imageUrl: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString()) {
    }

    /**
     * Returns true only when status is non-null and equals 2; null or any other value gives false.
     */
    fun isShowHQDialog(): Boolean{
        return (status != null) && (status!=null) && (status== 2)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (status == null) {
            parcel.writeInt(0)
        } else {
            // Writing 1 tells the constructor to read the next int as the status value.
            parcel.writeInt(1)
            parcel.writeInt(status)
        }
        parcel.writeString(invitationUrl)
        parcel.writeString(imageUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HQStatus> {
        override fun createFromParcel(parcel: Parcel): HQStatus {
            return HQStatus(parcel)
        }

        override fun newArray(size: Int): Array<HQStatus?> {
            return arrayOfNulls(size)
        }
    }
}
