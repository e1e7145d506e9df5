/*
 * Holds a source text with its source and target values, all of them nullable, and passes them
 * through an Android Parcel as three strings in a fixed order.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class TranslationBody(
    val sourceText: String?,
    val source: String?,
    val target: String?
) : Parcelable {
    /**
     * The read order sourceText, source, target must match writeToParcel; writeString and
     * readString carry null themselves, so no flag is needed.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(sourceText)
        out.writeString(source)
        out.writeString(target)
    }

    override fun describeContents()= 0

    companion object CREATOR : Parcelable.Creator<TranslationBody> {
        override fun createFromParcel(parcel: Parcel) = TranslationBody(parcel)

        override fun newArray(size: Int) = arrayOfNulls<TranslationBody>(size)
    }
}
