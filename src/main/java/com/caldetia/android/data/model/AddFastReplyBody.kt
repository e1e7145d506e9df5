/*
 * Holds a reply's content and source as mutable nullable strings and parcels them in that order.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The source default applies only when the argument is left out. The parcel constructor always
 * passes the value it read, so a written null stays null.
 */
data class AddFastReplyBody(var content: String?,
                            var source: String? = "lita") : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order content, source must match the reading constructor.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(content)
        dest.writeString(source)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddFastReplyBody> = object : Parcelable.Creator<AddFastReplyBody> {
            override fun createFromParcel(source: Parcel): AddFastReplyBody = AddFastReplyBody(source)
            override fun newArray(size: Int): Array<AddFastReplyBody?> = arrayOfNulls(size)
        }
    }

    constructor(source: Parcel) : this(
            source.readString(),
            source.readString()
    )
}
