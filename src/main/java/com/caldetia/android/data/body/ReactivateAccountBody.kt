/*
 * Carries an optional user id and an optional reactivation token through Parcels, in the order the
 * constructor reads them back.
 */
package com.caldetia.android.data.body

import android.os.Parcel
import android.os.Parcelable
import com.caldetia.android.ui.follow.FollowUtils

data class ReactivateAccountBody(
    val userId: Long?,
    val reactivateToken: String?
) : Parcelable {
    /**
     * The user id comes in as an int marker and then a long only when the marker is nonzero; the
     * token is read without !!, so a null string stays null.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong()
        ,
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (userId == null){
            parcel.writeInt(0)
        }else{
            FollowUtils.writeIntAndLong(parcel, 1, userId)
        }
        parcel.writeString(reactivateToken)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReactivateAccountBody> {
        override fun createFromParcel(parcel: Parcel): ReactivateAccountBody {
            return ReactivateAccountBody(parcel)
        }

        override fun newArray(size: Int): Array<ReactivateAccountBody?> {
            return arrayOfNulls(size)
        }
    }


}
