/*
 * Holds an optional nickname and parcels it as a single string, nested inside InvitationInfo's
 * data. Parcel's writeString and readString carry null directly, so a null nick comes back null.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class InvitationUserInfo(
    val nick: String?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.nick)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<InvitationUserInfo> {

            override fun createFromParcel(source: Parcel) = InvitationUserInfo(source.readString())
            override fun newArray(size: Int) = arrayOfNulls<InvitationUserInfo>(size)
        }
    }
}
