/*
 * Holds a titled score layout with optional price and bottom-text fields and a required list of
 * ScoreAssignmentItem entries, and writes them into an Android Parcel. The title and list are
 * non-null. So the list is written as a bare size followed by its items, with no presence flag,
 * and the title is read back with a non-null assertion.
 */
package com.caldetia.android.data.model

import android.os.Parcelable

data class ScoreAssignment(
    var title: String,
    val priceImage: String? = null,
    val priceDes: String? = null,
    val bottomText: String? = null,
    val bottomTextColor: String? = "#ffaa00", // default #ffaa00，hex color
    val list: List<ScoreAssignmentItem>
) : Parcelable {
    override fun toString(): String {
        return "ScoreAssignment(title=$title, priceImage=$priceImage, priceDes=$priceDes, " +
                "bottomText=$bottomText, bottomTextColor=$bottomTextColor, list=$list)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScoreAssignment> =
            object : Parcelable.Creator<ScoreAssignment> {
                override fun createFromParcel(parcel: android.os.Parcel): ScoreAssignment {
                    // bottomTextColor is read as written, so a null written by writeToParcel stays
                    // null instead of taking the constructor default.
                    return ScoreAssignment(
                        parcel.readString()!!,
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        run {
                            // An empty list writes a size of 0 and reads back as an empty
                            // ArrayList.
                            val size = parcel.readInt()
                            val items = ArrayList<ScoreAssignmentItem>(size)
                            for (index in 0 until size) {
                                items.add(ScoreAssignmentItem.CREATOR.createFromParcel(parcel))
                            }
                            items
                        }
                    )
                }

                override fun newArray(size: Int): Array<ScoreAssignment?> = arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        // title can never be null here, and the non-null read in createFromParcel depends on that.
        parcel.writeString(title)
        parcel.writeString(priceImage)
        parcel.writeString(priceDes)
        parcel.writeString(bottomText)
        parcel.writeString(bottomTextColor)
        parcel.writeInt(list.size)
        list.forEach {
            it.writeToParcel(parcel, flags)
        }
    }
}
