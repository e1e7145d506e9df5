/*
 * Wraps one nullable code string and passes it through a Parcel. Parcel's writeString and
 * readString handle null themselves, so no presence flag is written and a null code comes back
 * null.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class InvitationCodeBody(
    val code: String?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.code)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<InvitationCodeBody> {

            override fun createFromParcel(source: Parcel) = InvitationCodeBody(source.readString())
            override fun newArray(size: Int) = arrayOfNulls<InvitationCodeBody>(size)
        }
    }
}
