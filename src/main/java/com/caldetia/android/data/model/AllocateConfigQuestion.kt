/*
 * Represents one question with its options, id and text, and is the element type that
 * AllocateConfigData parcels in its question list. Its parcel layout is a presence int, the option
 * count and each AllocateConfigOption, then questionId and content as strings. createFromParcel
 * reads them back in that order, so the options must stay ahead of the two strings on both sides.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

class AllocateConfigQuestion(
    var optionList: List<AllocateConfigOption>?,
    var questionId: String?,
    var content: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val options = optionList
        // A null option list writes only the 0 marker and no count, so the reader must not expect
        // a size in that case.
        if (options == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(options.size)
            for (option in options) {
                option.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(questionId)
        parcel.writeString(content)
    }

    companion object CREATOR : Parcelable.Creator<AllocateConfigQuestion> {
        override fun createFromParcel(parcel: Parcel): AllocateConfigQuestion {
            val list: ArrayList<AllocateConfigOption>?
            if (parcel.readInt() == 0) {
                list = null
            } else {
                val size = parcel.readInt()
                list = ArrayList(size)
                var i = 0
                while (i != size) {
                    list.add(AllocateConfigOption.CREATOR.createFromParcel(parcel))
                    i++
                }
            }
            // Both strings are read after the whole option list because writeToParcel writes them
            // after it, and questionId comes before content.
            return AllocateConfigQuestion(
                list,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AllocateConfigQuestion?> {
            return arrayOfNulls(size)
        }
    }
}
