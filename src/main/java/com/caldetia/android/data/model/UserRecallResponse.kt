/*
 * Holds an optional got flag and carries it through an Android Parcel, keeping null distinct from
 * false.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class UserRecallResponse(
    val got: Boolean?
) : Parcelable {

    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    ) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Null writes 0; true writes 1 then 1; false writes 1 then 0, which the constructor maps
        // back to the same three states.
        if (got == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(if(got) 1 else 0) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserRecallResponse> {
        override fun createFromParcel(parcel: Parcel): UserRecallResponse {
            return UserRecallResponse(parcel)
        }

        override fun newArray(size: Int): Array<UserRecallResponse?> {
            return arrayOfNulls(size)
        }
    }
}
