/*
 * Wraps an optional list of UserSpecialTag so it can pass through an Android Parcel. The writer
 * and the Parcel constructor share one layout: a presence flag, then a count, then each tag in
 * order. Both sides must change together.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class UserSpecialTagList(
    val list: List<UserSpecialTag>?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            val tags = ArrayList<UserSpecialTag>(size)
            repeat(size) {
                tags.add(parcelableCreator<UserSpecialTag>().createFromParcel(parcel))
            }
            tags
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val list = list
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (tag in list) {
                tag.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserSpecialTagList> {
        override fun createFromParcel(parcel: Parcel): UserSpecialTagList {
            return UserSpecialTagList(parcel)
        }

        override fun newArray(size: Int): Array<UserSpecialTagList?> {
            return arrayOfNulls(size)
        }
    }
}
