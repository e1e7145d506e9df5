/*
 * Request body holding a data key and a source, parcelled as two strings in that order.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * source defaults to "lita" only at construction; createFromParcel passes on whatever was written,
 * so a null source stays null after unparcelling.
 */
data class DeleteFastReplyBody(var dataKey: String?, var source: String? = "lita"): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(dataKey)
        out.writeString(source)
    }

    companion object CREATOR : Parcelable.Creator<DeleteFastReplyBody> {
        override fun createFromParcel(parcel: Parcel): DeleteFastReplyBody {
            return DeleteFastReplyBody(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<DeleteFastReplyBody?> {
            return arrayOfNulls(size)
        }
    }
}
