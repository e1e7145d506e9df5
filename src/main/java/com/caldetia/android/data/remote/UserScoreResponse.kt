/*
 * Carries a status code, a message and an optional score wrapper, parsed from JSON through a
 * Moshi-generated adapter and passed between Android components as a Parcelable. writeToParcel and
 * the Parcel constructor must keep the same field order: status, msg, a 0/1 presence flag, then
 * the wrapper's own fields.
 */
package com.caldetia.android.data.remote

import android.os.Parcel
import android.os.Parcelable
import com.caldetia.android.data.model.UserScoreWrapper
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class UserScoreResponse(
    val status: Int,
    val msg: String,
    @Json(name = "data") val data: UserScoreWrapper? = null
): Parcelable {
    /**
     * Reads in write order, and the presence flag decides whether the wrapper's creator consumes
     * the bytes that follow.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcelableCreator<UserScoreWrapper>().createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(status)
        parcel.writeString(msg)
        // presence flag, then the wrapper itself
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserScoreResponse> {
        override fun createFromParcel(parcel: Parcel): UserScoreResponse {
            return UserScoreResponse(parcel)
        }

        override fun newArray(size: Int): Array<UserScoreResponse?> {
            return arrayOfNulls(size)
        }
    }

}
