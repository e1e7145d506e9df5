/*
 * Data class holding a group id, link and avatar, sent through a Parcel as three strings in a
 * fixed order.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class PlayerDetailGroupInfo(
    val groupId: String?,
    val link: String?,
    val avatar: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(groupId)
        parcel.writeString(link)
        parcel.writeString(avatar)
    }
    /**
     * The named companion CREATOR serves as the static CREATOR that Parcelable looks up;
     * createFromParcel reads the strings in the order writeToParcel wrote them.
     */
    companion object CREATOR : Parcelable.Creator<PlayerDetailGroupInfo> {
        override fun createFromParcel(parcel: Parcel): PlayerDetailGroupInfo {
            return PlayerDetailGroupInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }
        override fun newArray(size: Int): Array<PlayerDetailGroupInfo?> {
            return arrayOfNulls(size)
        }
    }
}
