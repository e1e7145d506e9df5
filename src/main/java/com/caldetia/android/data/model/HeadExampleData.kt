/*
 * Wraps a nullable list of HeadExample items together with a locale and parcels both, placing each
 * item's own writeToParcel output inside this object's data. The list is guarded by a presence
 * flag. The constructor reads the flag, count, items and locale in the order that writeToParcel
 * emits them.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

class HeadExampleData(
    var datas: List<HeadExample>?,
    var locale: String?,

    ) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt().let {
            if (it == 0) {
                null
            } else {
                // count followed by the items, without per-item null markers
                val size = parcel.readInt()
                val list = ArrayList<HeadExample>(size)
                for (i in 0 until size) {
                    list.add(HeadExample.CREATOR.createFromParcel(parcel))
                }
                list
            }
        },
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copying datas to a local lets the null check smart-cast, which a mutable property does
        // not allow.
        val list = datas
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // An empty list writes flag 1 and count 0, so it reads back as an empty list rather
            // than null.
            parcel.writeInt(list.size)
            for (item in list) {
                item.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(locale)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HeadExampleData> {
        override fun createFromParcel(parcel: Parcel): HeadExampleData {
            return HeadExampleData(parcel)
        }

        override fun newArray(size: Int): Array<HeadExampleData?> {
            return arrayOfNulls(size)
        }
    }
}
