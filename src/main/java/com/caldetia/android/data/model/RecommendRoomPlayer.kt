/*
 * Holds a recommended room player's profile and voice clip, and converts it to and from an Android
 * Parcel. Nullable fields are written as an int presence flag, then the value. The parcel
 * constructor reads them back in the same order, so both sides must change together.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

import com.caldetia.android.ui.utils.Constant

data class RecommendRoomPlayer(
    var avatarUrl: String? = null,
    var nick: String? = null,
    var audioUrl: String? = null,
    var audioSeconds: Int? = 0,
    var userId: Long? = null,
    var gender: Int? = 0,
    var countDownSeconds: Int? = null,
    var voicePlayState: Constant.VoicePlayState? = null,
) : Parcelable {

    /**
     * True only when audioUrl passes isNotBlankEx and the length is positive. A null audioSeconds
     * counts as 0, so a URL with null or 0 seconds gives false.
     */
    fun hasAudio(): Boolean {
        return audioUrl.isNotBlankEx() && (audioSeconds ?: 0) > 0
    }

    /**
     * Each flag int decides whether the next value is read at all, so a flag of 0 reads nothing
     * more and yields null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else Constant.VoicePlayState.valueOf(parcel.readString().notNull())
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatarUrl)
        parcel.writeString(nick)
        parcel.writeString(audioUrl)

        parcel.run {
            // Writes flag 1 and then the value, or flag 0 alone. The nullable fields below repeat
            // this pattern.
            when (audioSeconds) {
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    writeInt(audioSeconds.notNull())
                }
            }
        }

        parcel.run {
            when (userId) {
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    writeLong(userId.notNull())
                }
            }
        }

        parcel.run {
            when (gender) {
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    writeInt(gender.notNull())
                }
            }
        }

        parcel.run {
            when (countDownSeconds) {
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    writeInt(countDownSeconds.notNull())
                }
            }
        }

        parcel.run {
            when (voicePlayState) {
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    // Stored by name so the reader can rebuild it with valueOf.
                    writeString(voicePlayState.notNull().name)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this companion by the name CREATOR. createFromParcel delegates to the parcel
     * constructor.
     */
    companion object CREATOR : Parcelable.Creator<RecommendRoomPlayer> {
        override fun createFromParcel(parcel: Parcel): RecommendRoomPlayer {
            return RecommendRoomPlayer(parcel)
        }

        override fun newArray(size: Int): Array<RecommendRoomPlayer?> {
            return arrayOfNulls(size)
        }
    }
}
