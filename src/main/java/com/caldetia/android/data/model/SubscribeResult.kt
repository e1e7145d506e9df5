/*
 * Carries two nullable Booleans and a nullable user id through an Android Parcel. writeToParcel
 * and createFromParcel handle the three fields in the same order, each as a presence flag followed
 * by a value.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class SubscribeResult(
    val isSuccess: Boolean?,
    val targetUserId: Long?,
    val onlineReminder: Boolean?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val success = isSuccess
        if (success == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Booleans go out as ints. A set isSuccess writes 1 and then 1 or 0, so true writes 1,
            // 1 and false writes 1, 0, while null writes only 0.
            parcel.writeInt(if (success) 1 else 0)
        }
        val userId = targetUserId
        if (userId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(userId)
        }
        val reminder = onlineReminder
        if (reminder == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (reminder) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SubscribeResult> {
        override fun createFromParcel(parcel: Parcel): SubscribeResult {
            return SubscribeResult(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<SubscribeResult?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubscribeResult> = Creator()
    }
}
