/*
 * Carries the new-player popup settings: whether to pop, the image and an H5 URL. Parcelling
 * stores the nullable Boolean as a presence flag followed by 0 or 1.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class NewPlayerAre(
    val isPop: Boolean?,
    val popImg: String?,
    val h5Url: String?
) : Parcelable {
    /**
     * A zero presence flag gives null; otherwise the next int being nonzero means true.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // 0 表示 null，否则先写 1 再写布尔值
        if (isPop == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isPop) 1 else 0)
        }
        parcel.writeString(popImg)
        parcel.writeString(h5Url)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion object itself, named CREATOR, serves as the Parcelable.Creator that Android
     * looks up.
     */
    companion object CREATOR : Parcelable.Creator<NewPlayerAre> {
        override fun createFromParcel(parcel: Parcel): NewPlayerAre {
            return NewPlayerAre(parcel)
        }

        override fun newArray(size: Int): Array<NewPlayerAre?> {
            return arrayOfNulls(size)
        }
    }
}
