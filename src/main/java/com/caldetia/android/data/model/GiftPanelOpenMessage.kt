/*
 * Writes a nullable room id and a content string into an Android Parcel and rebuilds the object
 * from one. A Parcel has no field names, so writeToParcel and createFromParcel must keep the same
 * field order and markers.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

import com.caldetia.android.ui.follow.FollowUtils

data class GiftPanelOpenMessage(
    var roomId: Long?,
    var content: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GiftPanelOpenMessage> =
            object : Parcelable.Creator<GiftPanelOpenMessage> {
                override fun createFromParcel(source: Parcel): GiftPanelOpenMessage =
                    GiftPanelOpenMessage(
                        roomId = 1.takeIf { source.readInt() != 0 }?.let { source.readLong() },
                        content = source.readString()
                    )

                override fun newArray(size: Int): Array<GiftPanelOpenMessage?> =
                    arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            val id = roomId
            if (id == null) {
                writeInt(0)
            } else {
                FollowUtils.writeIntAndLong(this, 1, id)
            }
            writeString(content)
        }
    }
}
