/*
 * Parcels an id and a storage URL as two nullable strings. The CREATOR rebuilds the object through
 * the secondary constructor, which reads them in the order writeToParcel writes them.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

class UploadApplySkillImageData(
    var id:String?,
    var storageUrl:String?
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    /**
     * id must stay first and storageUrl second. Changing the order on one side only would swap the
     * two values after unparcelling.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(storageUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UploadApplySkillImageData> {
        override fun createFromParcel(parcel: Parcel): UploadApplySkillImageData {
            return UploadApplySkillImageData(parcel)
        }

        override fun newArray(size: Int): Array<UploadApplySkillImageData?> {
            return arrayOfNulls(size)
        }
    }
}
