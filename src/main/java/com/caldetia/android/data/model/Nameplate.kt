/*
 * Describes a nameplate image with optional pixel size, rank and VIP level, plus a resId that is
 * never parceled. nameplateWidth scales the image to a 14dp height while keeping its aspect ratio,
 * and falls back to dip2px(30F) whenever the size is missing, zero or yields no positive width.
 * Parcelling writes each nullable Int behind a flag, matching the constructor's read order.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

import androidx.datastore.preferences.protobuf.c_2

import com.caldetia.android.ui.utils.DimenUtils

data class Nameplate(
    var id: String?,
    var url: String?,
    var width: Int?,
    var height: Int?,
    var topRank: Int?,
    var vipLevel: Int?
) : Parcelable {
    /**
     * Each Int is read only when its preceding flag int is nonzero; otherwise it stays null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    /**
     * Not written by writeToParcel, so it is null after any parcel round trip.
     */
    var resId: Int? = null
    /**
     * For example, width 60 and height 20 give a ratio of 3, so the width is dip2px(14F) * 3,
     * truncated to Int.
     */
    val nameplateWidth: Int get() {
        width?.let {
            height?.let {
                if (width == 0 || height == 0) return DimenUtils.dip2px(30F)
                val rate = width?.toFloat()?.times(1F)
                val rate2: Float? = rate?.div((height ?: 1))
                if (rate2 != null) {
                    val target = (DimenUtils.dip2px(14F) * rate2).toInt()
                    // Rounds down to zero or below fall back to the 30dp default.
                    if (target <= 0) return DimenUtils.dip2px(30F)
                    return target
                }
            }
        }
        return DimenUtils.dip2px(30F)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(url)
        // A null value becomes a single 0; otherwise c_2's helper gets flag 1 and the value, which
        // the constructor reads back as a flag followed by an int.
        width?.let { c_2.writeIntAndInt(parcel, 1, width ?: 0) } ?: parcel.writeInt(0)
        height?.let { c_2.writeIntAndInt(parcel, 1, height ?: 0) } ?: parcel.writeInt(0)
        topRank?.let { c_2.writeIntAndInt(parcel, 1, topRank ?: 0) } ?: parcel.writeInt(0)
        vipLevel?.let { c_2.writeIntAndInt(parcel, 1, vipLevel ?: 0) } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Nameplate> {
            override fun createFromParcel(parcel: Parcel) = Nameplate(parcel)
            override fun newArray(size: Int): Array<Nameplate?> {
                return arrayOfNulls(size)
            }
        }
    }
}
