/*
 * Carries one optional ids string as a Parcelable. writeToParcel and the creator each handle just
 * that single string, so a null value is written and restored as null.
 */
package com.caldetia.android.data.body

import android.os.Parcel
import android.os.Parcelable

data class FetchUserListBody(
    var ids: String?
) :  Parcelable{
    companion object CREATOR : Parcelable.Creator<FetchUserListBody> {
        override fun createFromParcel(parcel: Parcel): FetchUserListBody {
            return FetchUserListBody(
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FetchUserListBody?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The only field, so the write order cannot drift from the read in createFromParcel.
        parcel.writeString(ids)
    }
}
