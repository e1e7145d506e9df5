/*
 * Carries two nullable permission flags through an Android Parcel and reduces them to one show
 * decision. writeToParcel writes each flag as a presence int followed by the value, and CREATOR
 * reads them back in that same order, so both sides must change together.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class BulkSendingEnter(
    val isAllow: Boolean?,
    val friendIsAllow: Boolean?
): Parcelable {
    /**
     * Null counts as not allowed: (null, true) gives true, and (false, null) gives false.
     */
    fun isShowEnter() = isAllow == true || friendIsAllow == true
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.let {
            if(isAllow == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                it.writeBoolean(isAllow)
            }
            if(friendIsAllow == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                it.writeBoolean(friendIsAllow)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<BulkSendingEnter> {
        override fun createFromParcel(parcel: Parcel): BulkSendingEnter {
            return BulkSendingEnter(
                isAllow = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                friendIsAllow = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<BulkSendingEnter?> {
            return arrayOfNulls(size)
        }
    }
}
