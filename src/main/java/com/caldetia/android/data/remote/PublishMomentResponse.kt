/*
 * Wraps a status code, a message and an optional moment so the response can pass through a Parcel;
 * the write order is status, msg, a 0/1 presence flag, then the moment's own data, and
 * createFromParcel reads them back in that same order.
 */
package com.caldetia.android.data.remote

import android.os.Parcel
import android.os.Parcelable

import com.caldetia.android.data.model.moment.MomentItem
import com.squareup.moshi.Json

data class PublishMomentResponse(
    val status:Int,
    val msg:String,
    @Json(name = "data")
    val data:MomentItem?
): Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(status)
        dest.writeString(msg)
        if (data == null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            data.writeToParcel(dest,flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PublishMomentResponse> {
        override fun createFromParcel(parcel: Parcel): PublishMomentResponse {
            return PublishMomentResponse(
                parcel.readInt(),
                parcel.readString()!!,
                if (parcel.readInt() == 0){
                    null
                }else{
                    MomentItem.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<PublishMomentResponse?> {
            return arrayOfNulls(size)
        }
    }
}
