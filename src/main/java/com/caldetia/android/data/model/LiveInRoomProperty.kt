/*
 * Moves a room's name, cover, notice, tag and type text through a Parcel as six plain strings,
 * each carrying its own null, with no presence flags.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

class LiveInRoomProperty(
    var roomName: String?,
    var roomCover: String?,
    var roomNotice: String?,
    var tagType: String?,
    var tagName: String?,
    var roomType: String?,
):Parcelable
{
    companion object CREATOR : Parcelable.Creator<LiveInRoomProperty> {
        override fun createFromParcel(parcel: Parcel): LiveInRoomProperty {
            // Named arguments run in the order written here, which matches writeToParcel;
            // reordering these lines changes which string lands in which field even though the
            // names still match.
            return LiveInRoomProperty(
                roomName = parcel.readString(),
                roomCover = parcel.readString(),
                roomNotice = parcel.readString(),
                tagType = parcel.readString(),
                tagName = parcel.readString(),
                roomType = parcel.readString(),

            )
        }

        override fun newArray(size: Int): Array<LiveInRoomProperty?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel , flags: Int) {
        dest.writeString(roomName)
        dest.writeString(roomCover)
        dest.writeString(roomNotice)
        dest.writeString(tagType)
        dest.writeString(tagName)
        dest.writeString(roomType)
    }

}
