/*
 * BoxSegment holds one stage segment of a blind box: stage and stageCoin as strings, the coins the
 * segment needs, an icon and a progress value. It can be passed through a Parcel. createFromParcel
 * must read fields in exactly the order writeToParcel writes them.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 盲盒分段
 *
 * @property stage 第几期
 * @property stageCoin 当前期盲盒金币
 * @property stageSegmentCoin 当前阶段所需金币
 * @property boxIcon 阶段盲盒icon
 * @property progress 当前进度
 */
data class BoxSegment(
    var stage: String?,
    var stageCoin: String?,
    var stageSegmentCoin: Long?,
    var boxIcon: String?,
    var progress: Int?,
) : Parcelable {
    override fun toString(): String {
        return "BoxSegment(stage=$stage, stageCoin=$stageCoin, stageSegmentCoin=$stageSegmentCoin, boxIcon=$boxIcon, progress=$progress)"
    }

    override fun describeContents() = 0

    /**
     * Strings are written directly because writeString accepts null. The Long and Int fields get
     * an int flag first: 0 for null, or 1 before the value.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(stage)
            writeString(stageCoin)
            if (stageSegmentCoin == null) writeInt(0) else {
                writeInt(1)
                writeLong(stageSegmentCoin!!)
            }
            writeString(boxIcon)
            if (progress == null) writeInt(0) else { writeInt(1); writeInt(progress!!) }
        }
    }

    companion object CREATOR : Parcelable.Creator<BoxSegment> {
        override fun createFromParcel(parcel: Parcel): BoxSegment {
            return with(parcel) {
                // A null progress is read back as flag 0 with no value after it. A progress of 40
                // is read as flag 1 and then 40.
                BoxSegment(
                    stage = readString(),
                    stageCoin = readString(),
                    stageSegmentCoin = if (readInt() == 0) null else readLong(),
                    boxIcon = readString(),
                    progress = if (readInt() == 0) null else readInt(),
                )
            }
        }

        override fun newArray(size: Int): Array<BoxSegment?> = arrayOfNulls(size)
    }
}
