/*
 * Carries one score row's display data (a type, texts, colors, point values and an optional list
 * of tip pairs) across Android Parcel boundaries. writeToParcel and CREATOR.createFromParcel must
 * handle the fields in exactly the same order, so any added or reordered field has to change both.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class ScoreItem(
    var type: Int,
    val title: String? = "",
    val tipTitle: String? = "",
    val tipList: List<KVStringPair>? = null,
    val points: String? = "",
    val pointsColor: String? = "",
    val itemName: String? = "",
    val itemValue: String? = "",
    val itemValueColor: String? = "",
    val borderColor: String? = "",
    val icon: String? = "",
    val bgColor: String? = "",
    val tipText: String? = "",
    val notMeetRequireText: String? = "",
    val actualPoints: String? = "",
    val totalPoints: String? = ""
) : Parcelable {

    /**
     * Writes type, title and tipTitle, then the tip-list block, then the twelve remaining strings
     * in constructor order; flags is passed on to each KVStringPair.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeString(title)
        parcel.writeString(tipTitle)
        // Presence flag, then size and the items themselves
        val tipList = this.tipList
        // The local copy lets the compiler smart-cast the nullable property to non-null inside the
        // else branch.
        if (tipList == null) {
            parcel.writeInt(0)
        } else {
            // An empty list writes 1 then 0, so it reads back as an empty list rather than null.
            parcel.writeInt(1)
            parcel.writeInt(tipList.size)
            for (pair in tipList) {
                pair.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(points)
        parcel.writeString(pointsColor)
        parcel.writeString(itemName)
        parcel.writeString(itemValue)
        parcel.writeString(itemValueColor)
        parcel.writeString(borderColor)
        parcel.writeString(icon)
        parcel.writeString(bgColor)
        parcel.writeString(tipText)
        parcel.writeString(notMeetRequireText)
        parcel.writeString(actualPoints)
        parcel.writeString(totalPoints)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ScoreItem> {
        /**
         * Reads fields back in write order; the tip-list block has to be consumed before the
         * positional readString calls below.
         */
        override fun createFromParcel(parcel: Parcel): ScoreItem {
            val type = parcel.readInt()
            val title = parcel.readString()
            val tipTitle = parcel.readString()
            val tipList: ArrayList<KVStringPair>?
            if (parcel.readInt() == 0) {
                tipList = null
            } else {
                val size = parcel.readInt()
                tipList = ArrayList(size)
                repeat(size) {
                    tipList.add(KVStringPair.CREATOR.createFromParcel(parcel))
                }
            }
            // Kotlin evaluates arguments left to right, so the twelve readString calls fill points
            // through totalPoints in order.
            return ScoreItem(
                type,
                title,
                tipTitle,
                tipList,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ScoreItem?> {
            return arrayOfNulls(size)
        }
    }


}
