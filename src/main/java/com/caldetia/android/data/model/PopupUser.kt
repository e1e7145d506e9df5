/*
 * Carries a user's avatar links, gender, nick and id across a Parcel. The writer and the nested
 * Creator keep one field order, so each read consumes exactly what the matching write produced.
 * Nullable numbers go out behind an int presence flag, 0 for null and 1 for a value, because
 * Parcel has no null slot for primitives.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

import com.caldetia.android.ui.follow.FollowUtils

data class PopupUser(
    val avatarUrl: String?,
    val gender: Int?,
    val nick: String?,
    val userId: Long?,
    val avatar: String?
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatarUrl)
        // Gender 2 becomes the ints 1, 2; null becomes a lone 0, which the reader turns back into
        // null.
        if (gender == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(gender)
        }
        parcel.writeString(nick)
        if (userId == null){
            parcel.writeInt(0)
        }else{
            FollowUtils.writeIntAndLong(parcel,1,userId)
        }
        parcel.writeString(avatar)
    }

    class Creator : Parcelable.Creator<PopupUser> {
        override fun createFromParcel(parcel: Parcel): PopupUser {
            return PopupUser(
                parcel.readString(),
                if (parcel.readInt() == 0) { null } else { parcel.readInt() },
                parcel.readString(),
                if (parcel.readInt() == 0) { null } else { parcel.readLong() },
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PopupUser?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PopupUser> = Creator()
    }

}
