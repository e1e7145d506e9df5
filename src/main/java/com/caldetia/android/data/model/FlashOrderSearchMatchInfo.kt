/*
 * Carries one match record across Android Parcels. writeToParcel emits the fields in a fixed
 * order, and the CREATOR companion reads them back in exactly that order, so any added, removed or
 * reordered field must change both sides together. Strings go straight through writeString. Each
 * nullable Long is preceded by an int flag of 0 or 1.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class FlashOrderSearchMatchInfo(
    val gender: String?,
    val locale: String?,
    val matchId: Long?,
    val matchTime: String?,
    val matchType: String?,
    val remark: String?,
    val skillId: Int,
    val userId: Long?,
    val status: String,
    val createTime: Long?
) : Parcelable {
    /**
     * True only for the exact, case-sensitive status "INIT"; any other value, such as "init",
     * gives false.
     */
    val isMatching: Boolean
        get() = status == "INIT"

    companion object CREATOR : Parcelable.Creator<FlashOrderSearchMatchInfo> {
        override fun createFromParcel(parcel: Parcel): FlashOrderSearchMatchInfo {
            return FlashOrderSearchMatchInfo(
                gender = parcel.readString(),
                locale = parcel.readString(),
                matchId = parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
                matchTime = parcel.readString(),
                matchType = parcel.readString(),
                remark = parcel.readString(),
                skillId = parcel.readInt(),
                userId = parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
                status = parcel.readString()!!,
                createTime = parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() }
            )
        }

        override fun newArray(size: Int): Array<FlashOrderSearchMatchInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    // Nullable numbers are written as a presence flag (0/1) followed by the value.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(gender)
        out.writeString(locale)
        if (matchId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(this.matchId)
        }
        out.writeString(matchTime)
        out.writeString(matchType)
        out.writeString(remark)
        out.writeInt(skillId)
        if (userId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(userId)
        }
        out.writeString(status)
        if (createTime == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(createTime)
        }
    }
}
