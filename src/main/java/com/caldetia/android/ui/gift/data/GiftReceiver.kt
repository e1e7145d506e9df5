/*
 * Parcelable gift recipient with an avatar, a nickname and an optional user id. The parcel holds
 * the avatar string, then the nick string, then an int flag, 0 for a null userId and 1 otherwise.
 * The long follows only when the flag is 1, and createFromParcel reads in that same order.
 */
package com.caldetia.android.ui.gift.data

import android.os.Parcel
import android.os.Parcelable

data class GiftReceiver(val avatar: String?, val nick: String?, val userId: Long?) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GiftReceiver> = object : Parcelable.Creator<GiftReceiver> {
            override fun createFromParcel(parcel: Parcel): GiftReceiver {
                return GiftReceiver(
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readLong()
                )
            }

            override fun newArray(size: Int): Array<GiftReceiver?> {
                return arrayOfNulls(size)
            }

        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(avatar)
            writeString(nick)
            if (userId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // userId is a val, so the null check smart-casts it and no !! is needed.
                writeLong(userId)
            }
        }
    }
}
