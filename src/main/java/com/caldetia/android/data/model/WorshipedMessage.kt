/*
 * A voice room message that carries an optional emoji and writes it to a Parcel as a 0 or 1
 * presence flag followed by the emoji's own data.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class WorshipedMessage(
    val emojiInfo: LitaEmoji?,
) : VoiceRoomMessageBean() {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) LitaEmoji.CREATOR.createFromParcel(parcel) else null
    ) {
    }

    /**
     * Only emojiInfo is written here, and the Parcel constructor reads back just that flag and
     * emoji.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (emojiInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            emojiInfo!!.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<WorshipedMessage> {
        override fun createFromParcel(parcel: Parcel): WorshipedMessage {
            return WorshipedMessage(parcel)
        }

        override fun newArray(size: Int): Array<WorshipedMessage?> {
            return arrayOfNulls(size)
        }
    }
}
