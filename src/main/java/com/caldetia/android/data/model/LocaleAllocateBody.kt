/*
 * A Parcelable request body with a language, a list of LocaleAllocateAnswer entries and an
 * optional source that defaults to null. The list is framed by a marker int: 0 for null, or 1
 * followed by the size. Each answer then writes its own fields inline, and the constructor
 * rebuilds them through the answer's CREATOR.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class LocaleAllocateBody(
    var language: String?,
    var answerList: List<LocaleAllocateAnswer>?,
    var allocateSource: String? = null
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let {
            // Elements are stored back to back after the size, without per-item null markers
            val size = parcel.readInt()
            // The list is pre-sized from the stored count. A size of 0 gives an empty list rather
            // than null, because only the marker decides null.
            ArrayList<LocaleAllocateAnswer>(size).apply {
                repeat(size) {
                    add(LocaleAllocateAnswer.CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(language)
        answerList?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            for (answer in it) {
                answer.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
        // allocateSource is written last, so the constructor reads it only after every answer has
        // been consumed.
        parcel.writeString(allocateSource)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LocaleAllocateBody> {
        override fun createFromParcel(parcel: Parcel): LocaleAllocateBody {
            return LocaleAllocateBody(parcel)
        }

        override fun newArray(size: Int): Array<LocaleAllocateBody?> {
            return arrayOfNulls(size)
        }
    }
}
