package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class VoiceRoomMicScoreChangeMessage(
    var themeInfo: VoiceRoomThemeInfo?,
    var scores: MutableList<VoiceRoomMicScore>?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it != 0) VoiceRoomThemeInfo.CREATOR.createFromParcel(parcel) else null },
        parcel.readInt().let {
            if (it != 0) {
                // item count followed by the items, without per-item null markers
                val size = parcel.readInt()
                // The size read from the parcel is used as the initial capacity.
                val list = ArrayList<VoiceRoomMicScore>(size)
                for (i in 0 until size) {
                    list.add(VoiceRoomMicScore.CREATOR.createFromParcel(parcel))
                }
                list
            } else {
                null
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (themeInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The property is a var, so the safe call stands in for a smart cast; the flag 1 is
            // already written at this point.
            themeInfo?.writeToParcel(parcel, flags)
        }
        // A local copy ensures the list checked for null is the same list whose size and items are
        // written.
        val scoreList = scores
        if (scoreList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Example: two scores write 1, 2, then each score's fields. An empty list writes 1, 0
            // and reads back as an empty list, not null.
            parcel.writeInt(scoreList.size)
            for (score in scoreList) {
                score.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VoiceRoomMicScoreChangeMessage> {
            override fun createFromParcel(parcel: Parcel): VoiceRoomMicScoreChangeMessage {
                return VoiceRoomMicScoreChangeMessage(parcel)
            }

            override fun newArray(size: Int): Array<VoiceRoomMicScoreChangeMessage?> {
                return arrayOfNulls(size)
            }
        }
    }

}
