/*
 * Carries an optional player id and a register type between Android components as a Parcelable.
 * The parcel constructor reads fields in the same order that writeToParcel writes them, with an
 * int flag before the nullable id.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

import com.caldetia.android.ui.follow.FollowUtils

data class SendPrivateMessageData(
    var playerId: Long?,
    var registerType: String?,
) : Parcelable {
    /**
     * A null playerId becomes "0", so callers always get a string; for example, a playerId of 42
     * gives "42".
     */
    fun getTargetPlayerId(): String {
        return playerId?.toString() ?: "0"
    }

    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val playerId = playerId
        if (playerId == null) {
            parcel.writeInt(0)
        } else {
            FollowUtils.writeIntAndLong(parcel, 1, playerId)
        }
        parcel.writeString(registerType)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SendPrivateMessageData> = object : Parcelable.Creator<SendPrivateMessageData> {
            override fun createFromParcel(parcel: Parcel): SendPrivateMessageData = SendPrivateMessageData(parcel)

            override fun newArray(size: Int): Array<SendPrivateMessageData?> = arrayOfNulls(size)
        }
    }
}
