/*
 * Wraps a status code, a message and an optional banner-info object from the JSON "data" field. It
 * writes them to a Parcel in the order status, msg, presence flag, banner body. The constructor
 * reads them back in that same order and hands the nested object to HomeBannerInfo's own creator.
 */
package com.caldetia.android.data.remote

import android.os.Parcel
import android.os.Parcelable
import com.caldetia.android.data.model.HomeBannerInfo
import com.squareup.moshi.Json

data class HomeBannerListResponse(
        val status: Int,
        val msg: String,
        @Json(name = "data") val homeBannerInfo: HomeBannerInfo? = null
):Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else HomeBannerInfo.CREATOR.createFromParcel(parcel)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(status)
        parcel.writeString(msg)
        if (homeBannerInfo == null) {
            parcel.writeInt(0)
        } else {
            // The 1 written here lets the constructor tell a present object from an absent one; a
            // 0 means nothing more follows for this field.
            parcel.writeInt(1)
            homeBannerInfo.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HomeBannerListResponse> {
        override fun createFromParcel(parcel: Parcel): HomeBannerListResponse {
            return HomeBannerListResponse(parcel)
        }

        override fun newArray(size: Int): Array<HomeBannerListResponse?> {
            return arrayOfNulls(size)
        }
    }
}
