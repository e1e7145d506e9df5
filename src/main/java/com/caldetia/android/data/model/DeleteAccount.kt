/*
 * Holds an account's deletion state with its reactivation token, scheduled deletion time and
 * previous access token, and parcels these four fields in declaration order.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.caldetia.android.ui.follow.FollowUtils

data class DeleteAccount(
    val status: String?,
    val reactivateToken: String?,
    val deleteOn: Long?,
    var oldAccessToken: String?
): Parcelable {
    fun isFreeze(): Boolean {
        return status == "freeze"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(status)
        out.writeString(reactivateToken)
        // A leading int marks whether deleteOn exists: null writes only 0, and otherwise the
        // helper's output must match what the reader expects, a non-zero int followed by a long.
        deleteOn?.let { FollowUtils.writeIntAndLong(out, 1, it) } ?: out.writeInt(0)
        out.writeString(oldAccessToken)
    }

    companion object CREATOR : Parcelable.Creator<DeleteAccount> {
        override fun createFromParcel(parcel: Parcel): DeleteAccount {
            return DeleteAccount(parcel.readString(), parcel.readString(), if (parcel.readInt() == 0) null else parcel.readLong(), parcel.readString())
        }

        override fun newArray(size: Int): Array<DeleteAccount?> {
            return arrayOfNulls(size)
        }
    }

}
