/*
 * Bundles two time strings, a room id, a user id and two token strings into a Parcelable with
 * mutable fields.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class AgoraToken(
    var currentTime: String,
    var invalidTime: String,
    var roomId: String,
    var rtcToken: String,
    var rtmToken: String,
    var userId: String
) : Parcelable {
    /**
     * Reads the six strings in the exact order that writeToParcel writes them, so reordering only
     * one side shuffles the fields without error, and each !! throws if a null string is read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {}
    
    /**
     * All six properties are non-null, so no presence flags are written.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(currentTime)
        parcel.writeString(invalidTime)
        parcel.writeString(roomId)
        parcel.writeString(rtcToken)
        parcel.writeString(rtmToken)
        parcel.writeString(userId)
    }
    
    override fun describeContents(): Int = 0
    
    companion object CREATOR : Parcelable.Creator<AgoraToken> {
        override fun createFromParcel(parcel: Parcel): AgoraToken {
            return AgoraToken(parcel)
        }
        
        override fun newArray(size: Int): Array<AgoraToken?> {
            return arrayOfNulls(size)
        }
    }
}
