/*
 * Carries a message's text and its sender's id through an Android Parcel, writing both nullable
 * strings and reading them back in the same order.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class MsgNormalContent(
    var content: String?,
    var userId: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(content)
            writeString(userId)
        }
    }

    companion object CREATOR : Parcelable.Creator<MsgNormalContent> {
        /**
         * Reads must follow the write order, content then userId, or each value lands in the other
         * field.
         */
        override fun createFromParcel(parcel: Parcel): MsgNormalContent =
            MsgNormalContent(
                content = parcel.readString(),
                userId = parcel.readString()
            )

        override fun newArray(size: Int): Array<MsgNormalContent?> =
            arrayOfNulls(size)
    }
}
