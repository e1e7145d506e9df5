/*
 * Holds three nullable values and parcels them by hand. Each nullable field is preceded by an int
 * presence marker, and the Boolean is written as a second int. createFromParcel in the companion
 * reads the same sequence that writeToParcel emits, so the two must change together.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class FriendEntranceInfo(
    val showCouple: Boolean?,
    val userType: String?,
    val newUserStartMatchDelayTime: Long?
): Parcelable {

    companion object {
        /**
         * This is a plain val rather than const, so Java code reaches it through the Companion
         * getter.
         */
        val TYPE_FRIEND_PLAYER = "friendPlayer"

        @JvmField
        val CREATOR: Parcelable.Creator<FriendEntranceInfo> = object : Parcelable.Creator<FriendEntranceInfo> {
            override fun createFromParcel(parcel: Parcel): FriendEntranceInfo {
                return FriendEntranceInfo(
                    when (parcel.readInt()) {
                        // Marker 0 means showCouple was null; otherwise the next int decodes as
                        // true when it is nonzero.
                        0 -> null
                        else -> parcel.readInt() != 0
                    },
                    parcel.readString(),
                    when (parcel.readInt()) {
                        0 -> null
                        else -> parcel.readLong()
                    }
                )
            }

            override fun newArray(size: Int): Array<FriendEntranceInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (showCouple == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, false writes 1 then 0, while null writes a single 0, so the number of
            // ints varies.
            if (showCouple == true) {
                parcel.writeInt(1)
            } else {
                parcel.writeInt(0)
            }
        }
        parcel.writeString(userType)
        if (newUserStartMatchDelayTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A smart cast applies here because the val was null-checked above, so no !! is
            // needed.
            parcel.writeLong(newUserStartMatchDelayTime)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
