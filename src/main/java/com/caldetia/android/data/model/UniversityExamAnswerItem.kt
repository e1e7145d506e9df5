/*
 * Holds one answer, a question key and the option keys chosen for it, and copies both into and out
 * of an Android Parcel in a fixed order.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

class UniversityExamAnswerItem(
    val questionKey: String?,
    var selectKeys: MutableList<String>?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(questionKey)
        parcel.writeStringList(selectKeys)
    }

    /**
     * createFromParcel reads the string first and the list second to match writeToParcel; a null
     * list written by writeStringList comes back as null.
     */
    companion object CREATOR : Parcelable.Creator<UniversityExamAnswerItem> {
        override fun createFromParcel(parcel: Parcel): UniversityExamAnswerItem {
            return UniversityExamAnswerItem(
                parcel.readString(),
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<UniversityExamAnswerItem?> {
            return arrayOfNulls(size)
        }
    }
}
