/*
 * BoxInfo holds one blind box's times, ids, stage, coin amount, status and award list, and turns
 * itself into and back from an Android Parcel. writeToParcel and CREATOR.createFromParcel must
 * handle the fields in the same order with the same null markers. If they drift apart, every later
 * field is read from the wrong place.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 盲盒信息
 *
 * @property boxEndTime 宝箱过期时间
 * @property boxId 宝箱id
 * @property openBoxId 开启宝箱的唯一id
 * @property boxStartTime 宝箱开始时间
 * @property stage 盲盒属第几期
 * @property stageCoin 当前期盲盒金币
 * @property status 盲盒状态
 * @property awardList 奖品
 */
data class BoxInfo(
    var boxEndTime: Long?,
    var boxId: String?,
    var openBoxId: String?,
    var boxStartTime: Long?,
    var stage: Int?,
    var stageCoin: Int?,
    var status: String?,
    var awardList: List<RoomAward>?,
    var isModifStatusToWaitAccept: Boolean?,
) : Parcelable {


    override fun toString(): String {
        return "BoxInfo(boxEndTime=$boxEndTime, boxId=$boxId, openBoxId=$openBoxId, boxStartTime=$boxStartTime, " +
                "stage=$stage, stageCoin=$stageCoin, status=$status, awardList=$awardList, isModifStatusToWaitAccept=$isModifStatusToWaitAccept)"
    }

    override fun describeContents() = 0

    /**
     * Each nullable number or Boolean is written as an int flag: 0 for null, or 1 followed by the
     * value. Strings go straight to writeString, which accepts null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            if (boxEndTime == null) writeInt(0) else { writeInt(1); writeLong(boxEndTime!!) }
            writeString(boxId)
            writeString(openBoxId)
            if (boxStartTime == null) writeInt(0) else { writeInt(1); writeLong(boxStartTime!!) }
            if (stage == null) writeInt(0) else { writeInt(1); writeInt(stage!!) }
            if (stageCoin == null) writeInt(0) else { writeInt(1); writeInt(stageCoin!!) }
            writeString(status)
            // The list is written as flag, count, then each award's own record back to back. Two
            // awards give 1, 2, award, award, while null gives only 0.
            if (awardList == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(awardList!!.size)
                awardList!!.forEach { it.writeToParcel(this, flags) }
            }
            // After the presence flag, the Boolean is stored as 1 for true and 0 for false.
            if (isModifStatusToWaitAccept == null) writeInt(0) else {
                writeInt(1)
                writeInt(if (isModifStatusToWaitAccept!!) 1 else 0)
            }
        }
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Parcelable
     * unmarshalling looks up.
     */
    companion object CREATOR : Parcelable.Creator<BoxInfo> {
        override fun createFromParcel(parcel: Parcel): BoxInfo {
            return with(parcel) {
                // Named arguments are evaluated in the order written, which mirrors writeToParcel.
                // A 0 flag skips the value read, so a null boxEndTime uses up only one int.
                BoxInfo(
                    boxEndTime = if (readInt() == 0) null else readLong(),
                    boxId = readString(),
                    openBoxId = readString(),
                    boxStartTime = if (readInt() == 0) null else readLong(),
                    stage = if (readInt() == 0) null else readInt(),
                    stageCoin = if (readInt() == 0) null else readInt(),
                    status = readString(),
                    awardList = if (readInt() == 0) null else ArrayList<RoomAward>().also { list ->
                        List(readInt()) {
                            // List(readInt()) only sets how many times this runs. Each pass reads
                            // one RoomAward record into list.
                            list.add(RoomAward.CREATOR.createFromParcel(parcel))
                        }
                    },
                    isModifStatusToWaitAccept = if (readInt() == 0) null else readInt() != 0
                )
            }
        }

        override fun newArray(size: Int): Array<BoxInfo?> {
            return arrayOfNulls(size)
        }
    }
}
