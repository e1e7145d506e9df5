/*
 * Holds one score dimension with its title, points text, color and a list of tip key-value pairs,
 * and writes it into a Parcel and reads it back. The tip list travels as a count followed by each
 * pair in order.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class ScoreDimension(
    var type: Int, //维度
    val title: String,
    val points: String,
    val pointsColor: String, //积分颜色
    val tipTitle: String,
    val tipList: List<KVStringPair>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeString(title)
        parcel.writeString(points)
        parcel.writeString(pointsColor)
        parcel.writeString(tipTitle)
        // The count tells createFromParcel how many pairs to read. Each pair then writes itself
        // with its own writeToParcel.
        parcel.writeInt(tipList.size)
        tipList.forEach {
            it.writeToParcel(parcel,flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ScoreDimension> {
        override fun createFromParcel(parcel: Parcel): ScoreDimension {
            return ScoreDimension(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                mutableListOf<KVStringPair>().apply {
                    // With a count of zero, 1..size is empty and the list stays empty. Each pair
                    // read here must match what KVStringPair wrote.
                    parcel.readInt().let { size ->
                        for (i in 1..size) {
                            add(KVStringPair.CREATOR.createFromParcel(parcel))
                        }
                    }
                })
        }

        override fun newArray(size: Int): Array<ScoreDimension?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScoreDimension> = Creator()
    }

}
