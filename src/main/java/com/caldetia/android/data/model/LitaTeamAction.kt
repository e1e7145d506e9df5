/*
 * Carries a user id and a moment id across an Android Parcel as two nullable strings, with userId
 * written and read first.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

class LitaTeamAction(
    val userId: String?,
    val momentId: String?,
) : Parcelable {
    /**
     * The reads must follow the write order, because swapping them would silently exchange the two
     * ids.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userId)
        parcel.writeString(momentId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LitaTeamAction> {
        override fun createFromParcel(parcel: Parcel): LitaTeamAction {
            return LitaTeamAction(parcel)
        }

        override fun newArray(size: Int): Array<LitaTeamAction?> {
            return arrayOfNulls(size)
        }
    }
}
