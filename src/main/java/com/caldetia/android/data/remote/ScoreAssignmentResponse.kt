/*
 * Holds a status code, message and optional score assignment from the JSON key "data", and writes
 * or rebuilds it through an Android Parcel.
 */
package com.caldetia.android.data.remote

import android.os.Parcel
import android.os.Parcelable
import com.caldetia.android.data.model.ScoreAssignment
import com.squareup.moshi.Json

data class ScoreAssignmentResponse(
    val status: Int,
    val msg: String,
    @Json(name = "data") val data: ScoreAssignment? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(status)
        parcel.writeString(msg)
        // The 0/1 flag tells the reader whether nested payload fields follow; without it the
        // reader could not know whether to call ScoreAssignment's creator.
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

    companion object CREATOR : Parcelable.Creator<ScoreAssignmentResponse> {
        override fun createFromParcel(parcel: Parcel): ScoreAssignmentResponse {
            // Reads follow write order; msg can take !! because the non-null String is always
            // written as a value.
            return ScoreAssignmentResponse(
                parcel.readInt(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else ScoreAssignment.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ScoreAssignmentResponse?> {
            return arrayOfNulls(size)
        }
    }
}
