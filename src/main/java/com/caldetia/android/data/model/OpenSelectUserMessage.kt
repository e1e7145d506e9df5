/*
 * Carries a message's text and sender id through a Parcel. It writes the content string, then a
 * flag, then the id only when one is present.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class OpenSelectUserMessage(var content: String?, var userId: Long?) : Parcelable {

    /**
     * Gives a non-null sender id, falling back to 0 when userId is null.
     */
    val senderId: Long
        get() = userId ?: 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(content)
            // The flag lets the reader tell a null id from an id that is 0.
            writeInt(if (userId != null) 1 else 0)
            userId?.also { writeLong(it) }
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OpenSelectUserMessage> {
            override fun createFromParcel(parcel: Parcel): OpenSelectUserMessage {
                return OpenSelectUserMessage(
                        parcel.readString(),
                        parcel.run { if (readInt() == 0) null else readLong() })
            }

            override fun newArray(size: Int): Array<OpenSelectUserMessage?> = arrayOfNulls(size)
        }
    }
}
