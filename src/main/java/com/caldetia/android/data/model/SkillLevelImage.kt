/*
 * Holds an image entry with id, title, description, URL, a required flag and an image URL,
 * parcelled in declaration order. The title and description strings replace null with an empty
 * string.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

class SkillLevelImage(

    var id:String? ,
    var title:String?,
    var desc:String?,
    var url:String?,
    var required: Boolean?,
    var imageUrl:String?
): Parcelable{
    val titleString: String
                    get() = title?:""

    val desString: String
                    get() = desc?:""

    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString()
    )

    override fun describeContents(): Int  =  0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
        dest.writeString(desc)
        dest.writeString(url)
        // When required is null, a single 0 is written. Otherwise the inner call writes 1 and the
        // outer one writes 1 for true or 0 for false, which is what the constructor expects before
        // imageUrl.
        dest.writeInt(required.let {  if (it ==null) 0 else { dest.writeInt(1)
            if (it) 1 else 0
        } })
        dest.writeString(imageUrl)
    }
    companion object {
        @JvmField
        val CREATOR = object: Parcelable.Creator<SkillLevelImage> {
            override fun createFromParcel(source: Parcel): SkillLevelImage = SkillLevelImage(source)
            override fun newArray(size: Int): Array<SkillLevelImage?> = arrayOfNulls(size)
        }
    }
}
