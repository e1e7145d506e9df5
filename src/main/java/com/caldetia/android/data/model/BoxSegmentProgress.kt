/*
 * Holds four nullable progress values for a box stage and passes them through an Android Parcel.
 * writeToParcel writes the three strings in order, then a 0/1 presence int, then the long only
 * when it is present. Creator.createFromParcel reads the values back in that same order, so any
 * change to one side must be made on the other as well.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class BoxSegmentProgress(
    val showStage: String?,
    val stage: String?,
    val stageCoin: String?,
    val stageSegmentCoin: Long?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BoxSegmentProgress> = Creator()
    }

    class Creator : Parcelable.Creator<BoxSegmentProgress> {
        override fun createFromParcel(parcel: Parcel): BoxSegmentProgress {
            return BoxSegmentProgress(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<BoxSegmentProgress?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, parcelableFlags: Int) {
        parcel.writeString(showStage)
        parcel.writeString(stage)
        parcel.writeString(stageCoin)
        val stageSegmentCoin = stageSegmentCoin
        // The presence int lets null survive the round trip, because a Parcel cannot hold a null
        // long; for example, null writes only 0, while 5 writes 1 and then 5.
        if (stageSegmentCoin == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(stageSegmentCoin)
        }
    }
}
