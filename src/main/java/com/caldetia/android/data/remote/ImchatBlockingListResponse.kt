/*
 * Carries the blocking-list reply: status, message and an optional list of ImchatBlockingItem read
 * from the JSON key data. Parcelling writes status, msg, a presence flag and, when the list is
 * present, the item count followed by each item. createFromParcel reads back exactly that
 * sequence, so a change to either side must be mirrored on the other.
 */
package com.caldetia.android.data.remote

import android.os.Parcel
import android.os.Parcelable
import com.caldetia.android.data.model.ImchatBlockingItem
import com.squareup.moshi.Json

data class ImchatBlockingListResponse(
    val status: Int,
    val msg: String,
    @Json(name = "data")
    val data: List<ImchatBlockingItem>? = null,
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(status)
        parcel.writeString(msg)
        val dataValue = data
        if (dataValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Size first, then each item without a per-item null marker
            parcel.writeInt(dataValue.size)
            for (item in dataValue) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<ImchatBlockingListResponse> =
            object : Parcelable.Creator<ImchatBlockingListResponse> {
                override fun createFromParcel(parcel: Parcel): ImchatBlockingListResponse {
                    val status = parcel.readInt()
                    val msg = parcel.readString()!!
                    val readData = parcel.readInt()
                    // A zero flag restores null, which keeps a missing list distinct from an empty
                    // one. An empty list is written as flag 1 and size 0, and comes back as an
                    // empty ArrayList.
                    val data = if (readData == 0) {
                        null
                    } else {
                        val size = parcel.readInt()
                        // The list is pre-sized to the stored count: a count of 3 gives capacity 3
                        // and three creator calls.
                        val list = ArrayList<ImchatBlockingItem>(size)
                        for (i in 0 until size) {
                            list.add(ImchatBlockingItem.CREATOR.createFromParcel(parcel))
                        }
                        list
                    }
                    return ImchatBlockingListResponse(status, msg, data)
                }

                override fun newArray(size: Int): Array<ImchatBlockingListResponse?> = arrayOfNulls(size)
            }
    }
}
