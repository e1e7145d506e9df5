/*
 * Holds the server's hint texts for one skill's application and editing screens and moves them
 * through an Android Parcel. All eighteen fields are nullable strings. writeToParcel writes them
 * in declaration order and the parcel constructor reads them back in that same order, so a missing
 * text is still null after a round trip.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The texts the skill application and skill editing screens show for one skill: titles and
 * descriptions of each section, which the screens replace with their own when null.
 */
data class ApplySkillHints(
    val skillInfoName: String? = null,
    val skillInfoHint: String? = null,
    val skillInfoDesc: String? = null,
    val skillLevelName: String? = null,
    val skillLevelOptions: String? = null,
    val skillLevelPrecautions: String? = null,
    val skillPreferenceName: String? = null,
    val skillPreferenceDesc: String? = null,
    val voiceIntroduction: String? = null,
    val voiceIntroductionDesc: String? = null,
    val skillTitle: String? = null,
    val skillDes: String? = null,
    val skillVoiceTitle: String? = null,
    val skillVoiceDes: String? = null,
    val gameLevelTitle: String? = null,
    val gameLevelDes: String? = null,
    val gameGoodAtTitle: String? = null,
    val gameGoodAtDes: String? = null,
) : Parcelable {
    /**
     * Reads the eighteen strings by position, so each readString must match the writeString at the
     * same place in writeToParcel. Because every field is a string, swapping two lines in only one
     * of the two methods would quietly swap two texts; no cast would fail to show it.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
    )

    /**
     * Parcel.writeString accepts null and readString gives it back, so an absent hint needs no
     * marker of its own.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(skillInfoName)
        parcel.writeString(skillInfoHint)
        parcel.writeString(skillInfoDesc)
        parcel.writeString(skillLevelName)
        parcel.writeString(skillLevelOptions)
        parcel.writeString(skillLevelPrecautions)
        parcel.writeString(skillPreferenceName)
        parcel.writeString(skillPreferenceDesc)
        parcel.writeString(voiceIntroduction)
        parcel.writeString(voiceIntroductionDesc)
        parcel.writeString(skillTitle)
        parcel.writeString(skillDes)
        parcel.writeString(skillVoiceTitle)
        parcel.writeString(skillVoiceDes)
        parcel.writeString(gameLevelTitle)
        parcel.writeString(gameLevelDes)
        parcel.writeString(gameGoodAtTitle)
        parcel.writeString(gameGoodAtDes)
    }

    override fun describeContents(): Int = 0

    /**
     * CREATOR is the name Android looks up on a Parcelable class; it builds each instance through
     * the parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<ApplySkillHints> {
        override fun createFromParcel(parcel: Parcel): ApplySkillHints = ApplySkillHints(parcel)

        override fun newArray(size: Int): Array<ApplySkillHints?> = arrayOfNulls(size)
    }
}
