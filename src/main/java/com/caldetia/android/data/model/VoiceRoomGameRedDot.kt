/*
 * Carries two nullable keys and a nullable click time across a Parcel. The fields are written and
 * read in one fixed order: centerKey, redKey, then an int flag where 0 marks a null time.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

import com.caldetia.android.ui.follow.FollowUtils

data class VoiceRoomGameRedDot(
    val centerKey: String?,
    val redKey: String?,
    val lastClickTime: Long?
    ) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(centerKey)
            writeString(redKey)
            val value = lastClickTime
            if (value == null) writeInt(0)
            else FollowUtils.writeIntAndLong(parcel, 1, value.toLong())
        }
    }

    companion object CREATOR : Parcelable.Creator<VoiceRoomGameRedDot> {
        override fun createFromParcel(parcel: Parcel): VoiceRoomGameRedDot {
            return with(parcel) {
                // The reader takes the flag and, on any nonzero value such as the 1 passed above,
                // reads the long that follows; reordering either side shifts every later read.
                VoiceRoomGameRedDot(readString(), readString(), if (readInt()==0) null else{
                    readLong()
                })
            }
        }

        override fun newArray(size: Int): Array<VoiceRoomGameRedDot?> {
            return arrayOfNulls(size)
        }
    }
}
