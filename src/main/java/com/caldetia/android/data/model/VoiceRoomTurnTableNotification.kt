/*
 * Holds a turn table award notice as a Parcelable: user, nickname, award type and name, coin value
 * and count. writeToParcel writes the fields in constructor order, and the nested Creator, exposed
 * through CREATOR, reads them back in that same order.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class VoiceRoomTurnTableNotification (
    val userId: Long?,
    val nickname: String?,
    val awardType: String?,
    val awardName: String?,
    val valueCoin: String?,
    val num: Int?,
    ) : Parcelable {

    /**
     * userId and num each get an int flag before their value, with 0 meaning null. For example,
     * num = 3 writes 1 then 3, and a null num writes only 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (userId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(userId)
        }
        parcel.writeString(nickname)
        parcel.writeString(awardType)
        parcel.writeString(awardName)
        parcel.writeString(valueCoin)
        if (num == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(num)
        }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<VoiceRoomTurnTableNotification> {
        override fun createFromParcel(parcel: Parcel): VoiceRoomTurnTableNotification {
            return VoiceRoomTurnTableNotification(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
            )
        }

        /**
         * Returns an array of the requested size with every slot null, for the framework to fill.
         */
        override fun newArray(size: Int): Array<VoiceRoomTurnTableNotification?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VoiceRoomTurnTableNotification> = Creator()
    }

}
