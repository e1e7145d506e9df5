/*
 * Moves a room's batch key, celebration type, time range, boxes, applicant, background, coin and
 * stage values through an Android Parcel one field at a time. The Parcel stores no field names, so
 * writeToParcel and createFromParcel must visit the fields in the same order with the same
 * encoding, and reordering one side alone shifts every later read. Nullable numbers get an int
 * presence flag first, strings rely on Parcel's own null handling, and the box list is written as
 * flag, count, then each BoxInfo.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class RoomExecutionInfo(
    var batchKey: String?,
    var celebrationType: String?,
    var endTime: Long?,
    var startTime: Long?,
    var roomId: Long?,
    var boxInfoList: List<BoxInfo>?,
    var applyUserId: Long?,
    var bgUrl: String?,
    var currCoin: Int?,
    var currStage: Int?,
):Parcelable {
    companion object CREATOR : Parcelable.Creator<RoomExecutionInfo> {
        override fun createFromParcel(parcel: Parcel): RoomExecutionInfo {
            val batchKey = parcel.readString()
            val celebrationType = parcel.readString()
            // A flag of 0 means the writer stored null and no long follows. For endTime = 1500 the
            // writer put 1 and then 1500, so a nonzero flag triggers readLong.
            val endTime = if (parcel.readInt() == 0) null else parcel.readLong()
            val startTime = if (parcel.readInt() == 0) null else parcel.readLong()
            val roomId = if (parcel.readInt() == 0) null else parcel.readLong()
            // presence flag, then item count, then each item
            val boxInfoList = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                ArrayList<BoxInfo>(size).apply {
                    // Each BoxInfo reads its own bytes from the same parcel, so the count must
                    // match exactly what writeToParcel emitted.
                    repeat(size) { add(BoxInfo.CREATOR.createFromParcel(parcel)) }
                }
            }
            val applyUserId = if (parcel.readInt() == 0) null else parcel.readLong()
            val bgUrl = parcel.readString()
            val currCoin = if (parcel.readInt() == 0) null else parcel.readInt()
            val currStage = if (parcel.readInt() == 0) null else parcel.readInt()
            return RoomExecutionInfo(
                batchKey,
                celebrationType,
                endTime,
                startTime,
                roomId,
                boxInfoList,
                applyUserId,
                bgUrl,
                currCoin,
                currStage,
            )
        }

        override fun newArray(size: Int): Array<RoomExecutionInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(batchKey)
        parcel.writeString(celebrationType)
        // The !! is required because a var property cannot be smart-cast after its null check.
        if (endTime == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeLong(endTime!!) }
        if (startTime == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeLong(startTime!!) }
        if (roomId == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeLong(roomId!!) }
        // Copying into a local val lets the null check smart-cast, and the size and the loop then
        // use one list reference.
        val boxInfoList = this.boxInfoList
        if (boxInfoList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(boxInfoList.size)
            for (boxInfo in boxInfoList) {
                boxInfo.writeToParcel(parcel, flags)
            }
        }
        if (applyUserId == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeLong(applyUserId!!) }
        parcel.writeString(bgUrl)
        if (currCoin == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(currCoin!!) }
        if (currStage == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(currStage!!) }
    }

    override fun describeContents(): Int {
        return 0
    }
}
