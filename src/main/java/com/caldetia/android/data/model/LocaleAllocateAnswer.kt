/*
 * An answer to one question, holding the chosen option ids, that passes through a Parcel. As a
 * data class, its equals, hashCode and copy cover both fields, and the list is compared element by
 * element.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class LocaleAllocateAnswer(
    var optionIdList: List<String>?,
    var questionId: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeStringList keeps null apart from an empty list, and the list must be written before
        // questionId to match the constructor.
        parcel.writeStringList(optionIdList)
        parcel.writeString(questionId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LocaleAllocateAnswer> {
        override fun createFromParcel(parcel: Parcel): LocaleAllocateAnswer {
            return LocaleAllocateAnswer(parcel)
        }

        override fun newArray(size: Int): Array<LocaleAllocateAnswer?> {
            return arrayOfNulls(size)
        }
    }
}
