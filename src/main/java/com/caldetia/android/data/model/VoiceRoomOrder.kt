/*
 * Parcels a record of sixteen nullable fields. Each field is written in declaration order, and
 * Creator reads them back in that same order because Kotlin evaluates constructor arguments left
 * to right. Any added or reordered field must change both methods together. Strings go through
 * writeString, which carries null itself, while the two Int? fields put a flag int before the
 * value.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class VoiceRoomOrder(
    var avatarUrl: String?,
    var bossUserId: String?,
    var createTime: String?,
    var duration: String?,
    var gender: Int?,
    var maxPrice: String?,
    var nickname: String?,
    var nodes: String?,
    var optionId: String?,
    var orderNo: String?,
    var roomId: String?,
    var skillId: Int?,
    var skillImageUrl: String?,
    var skillName: String?,
    var status: String?,
    var workNo: String?,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatarUrl)
        parcel.writeString(bossUserId)
        parcel.writeString(createTime)
        parcel.writeString(duration)
        // Nullable ints are written as a presence flag followed by the value
        val gender = gender
        if (gender == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(gender)
        }
        parcel.writeString(maxPrice)
        parcel.writeString(nickname)
        parcel.writeString(nodes)
        parcel.writeString(optionId)
        parcel.writeString(orderNo)
        parcel.writeString(roomId)
        val skillId = skillId
        if (skillId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(skillId)
        }
        parcel.writeString(skillImageUrl)
        parcel.writeString(skillName)
        parcel.writeString(status)
        parcel.writeString(workNo)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<VoiceRoomOrder> {
        override fun createFromParcel(parcel: Parcel): VoiceRoomOrder {
            // Each flag read decides whether a second int follows. A gender of 2 is written as 1,
            // 2 and read back as 2. A null gender is written as just 0, so the very next read is
            // already maxPrice.
            return VoiceRoomOrder(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<VoiceRoomOrder?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VoiceRoomOrder> = Creator()
    }
}
