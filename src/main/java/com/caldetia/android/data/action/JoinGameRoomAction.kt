/*
 * Parcelable form of a deeplink action, made up of a page name, an optional source and the room
 * data. Fields are written as page, source and then data, and Creator reads them back in that same
 * order.
 */
package com.caldetia.android.data.action

import android.os.Parcel
import android.os.Parcelable

data class JoinGameRoomAction(
    val page: String, //join_game_room
    val source: String?,
    val data: JoinGameRoomData
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(page)
        parcel.writeString(source)
        // The data object is written inline with no null marker, so the reading side calls
        // JoinGameRoomData.CREATOR directly.
        data.writeToParcel(parcel, flags)
    }

    class Creator : Parcelable.Creator<JoinGameRoomAction> {
        override fun createFromParcel(parcel: Parcel): JoinGameRoomAction {
            return JoinGameRoomAction(
                parcel.readString()!!,
                parcel.readString(),
                JoinGameRoomData.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<JoinGameRoomAction?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JoinGameRoomAction> = Creator()
    }
}
