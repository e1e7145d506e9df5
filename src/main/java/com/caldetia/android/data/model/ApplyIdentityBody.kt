/*
 * Holds the five nullable strings of an identity submission and writes them into a Parcel as
 * consecutive strings.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

class ApplyIdentityBody(
    var configId: String?,
    var identityNum: String?,
    var identityPic: String?,
    var identityName: String? = null,
    var identity_back_pic: String?
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Write order is the only thing that separates fields, so it must match the read order in
     * createFromParcel field for field. identityName is written even when it is left at its null
     * default.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(configId)
        dest.writeString(identityNum)
        dest.writeString(identityPic)
        dest.writeString(identityName)
        dest.writeString(identity_back_pic)
    }

    companion object CREATOR : Parcelable.Creator<ApplyIdentityBody> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            ApplyIdentityBody(
                configId = readString(),
                identityNum = readString(),
                identityPic = readString(),
                identityName = readString(),
                identity_back_pic = readString()
            )
        }

        override fun newArray(size: Int): Array<ApplyIdentityBody?> {
            return arrayOfNulls(size)
        }
    }
}
