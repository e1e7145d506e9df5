package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A skill a user may apply to offer, with the state of their application for it (auditStatus 0, 1
 * or 2, named by auditStatusName).
 */
data class ApplySkill(
    val id: Int? = null,
    val name: String? = null,
    val skillType: String? = null,
    val mainIconUrl: String? = null,
    val auditStatus: Int? = null,
    val auditStatusName: String? = null,
    /** 1 when the application needs screenshots; the example picture of the level (levelEgUrl) and the per-level examples. */
    val type: Int? = null,
    val levelEgUrl: String? = null,
    val levelEgs: List<SkillLevelEgs>? = null,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readValue(ApplySkill::class.java.classLoader) as Int?,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(ApplySkill::class.java.classLoader) as Int?,
        parcel.readString(),
        parcel.readValue(ApplySkill::class.java.classLoader) as Int?,
        parcel.readString(),
        parcel.createTypedArrayList(SkillLevelEgs.CREATOR),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(name)
        parcel.writeString(skillType)
        parcel.writeString(mainIconUrl)
        parcel.writeValue(auditStatus)
        parcel.writeString(auditStatusName)
        parcel.writeValue(type)
        parcel.writeString(levelEgUrl)
        parcel.writeTypedList(levelEgs)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ApplySkill> {
        override fun createFromParcel(parcel: Parcel): ApplySkill = ApplySkill(parcel)

        override fun newArray(size: Int): Array<ApplySkill?> = arrayOfNulls(size)
    }
}
