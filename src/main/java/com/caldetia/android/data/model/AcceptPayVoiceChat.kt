/*
 * Holds an id and a match type, both nullable strings, and copies them to and from a Parcel in
 * that order through writeToParcel, the private constructor and CREATOR.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class AcceptPayVoiceChat(
    val id: String?,
    val matchType: String?
): Parcelable {
    private constructor(parcel: Parcel) : this(
      parcel.readString(),
      parcel.readString()) {
    }

    /**
     * Writes id before matchType, the order in which the private constructor reads them.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(matchType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AcceptPayVoiceChat> {
        override fun createFromParcel(parcel: Parcel): AcceptPayVoiceChat {
            return AcceptPayVoiceChat(parcel)
        }

        override fun newArray(size: Int): Array<AcceptPayVoiceChat?> {
            return arrayOfNulls(size)
        }
    }
}
