/*
 * Holds a skill-level example with ids, title, description, URL, a required flag, display order
 * and storage fields, parcelled in declaration order. The computed properties check which storage
 * field is set and give title and description with null replaced by an empty string.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

class SkillLevelEgs(
    var id: String?,
    var skillId: String?,
    var title: String?,
    var desc: String?,
    var url: String?,
    var required: Boolean?,
    var displayOrder: String?,
    var storageId: String?,
    var storageUrl: String?
):Parcelable{
    /**
     * True only when storageUrl is neither null nor "", since TextUtils.isEmpty treats both as
     * empty.
     */
    val isCurrentTrueData: Boolean
                    get() = !TextUtils.isEmpty(storageUrl)

    val isLocalNewImageData: Boolean
                    get() = !TextUtils.isEmpty(storageId)

    val titleString: String
                    get() = title?:""

    val desString: String
                    get() = desc?:""

    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
    )

    override fun describeContents(): Int  =  0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(skillId)
        dest.writeString(title)
        dest.writeString(desc)
        dest.writeString(url)
        // When required is null, only a 0 is written. Otherwise the inner writeInt(1) writes the
        // presence flag before the outer writeInt writes 1 or 0, matching the constructor's two
        // reads.
        dest.writeInt(required.let {  if (it ==null) 0 else { dest.writeInt(1)
            if (it) 1 else 0
        } })
        dest.writeString(displayOrder)
        dest.writeString(storageId)
        dest.writeString(storageUrl)
    }

    companion object {
        @JvmField
        val CREATOR = object: Parcelable.Creator<SkillLevelEgs> {
            override fun createFromParcel(source: Parcel): SkillLevelEgs = SkillLevelEgs(source)
            override fun newArray(size: Int): Array<SkillLevelEgs?> = arrayOfNulls(size)
        }
    }
}
