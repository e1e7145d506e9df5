/*
 * Parcels an optional gift id, user id and source string; each id is read as a presence int
 * followed, when nonzero, by a long.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.caldetia.android.ui.follow.FollowUtils

data class AutoOpenGiftShelf(
    val giftId: Long?,
    val userId: Long?,
    val source: String?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<AutoOpenGiftShelf> {
        override fun createFromParcel(parcel: Parcel): AutoOpenGiftShelf {
            with(parcel) {
                return AutoOpenGiftShelf (
                    if (readInt() == 0) null else readLong(),
                    if (readInt() == 0) null else readLong(),
                    readString(),
                )
            }
        }

        override fun newArray(size: Int): Array<AutoOpenGiftShelf?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            if (giftId == null) writeInt(0) else FollowUtils.writeIntAndLong(this, 1, giftId)
            if (userId == null) writeInt(0) else FollowUtils.writeIntAndLong(this, 1, userId)
            // source comes last and needs no flag, since writeString and readString carry null
            // themselves.
            writeString(source)
        }
    }
}
