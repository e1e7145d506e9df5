package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class VoiceRoomMicScore(
    val score: Int? = 0,
    val userId: Long? = 0,
) : Parcelable {
    /**
     * Reads mirror writeToParcel. For example, score 5 with userId null writes 1, 5, 0 and reads
     * back as (5, null), not the default 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it != 0) parcel.readInt() else null },
        parcel.readInt().let { if (it != 0) parcel.readLong() else null }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (score == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(score)
        }
        if (userId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(userId)
        }
    }

    /**
     * Callers get 0 instead of null when no score was set or parcelled.
     */
    fun getItemScore(): Int = score ?: 0

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VoiceRoomMicScore> {
            override fun createFromParcel(parcel: Parcel): VoiceRoomMicScore {
                return VoiceRoomMicScore(parcel)
            }

            override fun newArray(size: Int): Array<VoiceRoomMicScore?> {
                return arrayOfNulls(size)
            }
        }
    }

}
