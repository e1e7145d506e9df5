/*
 * Holds a status code, message and optional search result taken from the JSON key "data", and
 * carries it through an Android Parcel.
 */
package com.caldetia.android.data.remote

import android.os.Parcel
import android.os.Parcelable
import com.caldetia.android.data.model.SearchResult
import com.squareup.moshi.Json

data class SearchResultResult(
    val status: Int,
    val msg: String,
    @Json(name = "data")
    val data: SearchResult? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // with(parcel) makes the parcel the receiver, so the bare write calls and this refer to
        // the parcel, not to this response.
        with(parcel) {
            writeInt(status)
            writeString(msg)
            if (data == null) {
                writeInt(0)
            } else {
                writeInt(1)
                data.writeToParcel(this, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchResultResult> {
        override fun createFromParcel(parcel: Parcel): SearchResultResult {
            // A flag of 0 gives null data and reads nothing more; otherwise SearchResult's creator
            // consumes the nested fields.
            return SearchResultResult(
                parcel.readInt(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else SearchResult.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<SearchResultResult?> {
            return arrayOfNulls(size)
        }
    }
}
