/*
 * Holds a certificate record whose four fields may all be null, and writes it to an Android
 * Parcel. The strings go in directly, while the nullable Long is written as a presence flag
 * followed by its value.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

class UniversityCertificate(
    val nick: String?,
    val successTime: Long?,
    val title: String?,
    val topicId: String?
) : Parcelable {
    /**
     * The reads follow the write order; successTime reads a flag first, so null gives the single
     * int 0 and 5000 gives 1 then 5000.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(nick)
        // A leading 0 marks a missing value, 1 a present one
        val successTime = this.successTime
        if (successTime == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(successTime)
        }
        out.writeString(title)
        out.writeString(topicId)
    }

    override fun describeContents()= 0

    companion object CREATOR : Parcelable.Creator<UniversityCertificate> {
        override fun createFromParcel(parcel: Parcel) = UniversityCertificate(parcel)

        override fun newArray(size: Int) = arrayOfNulls<UniversityCertificate>(size)
    }
}
