/*
 * Bundles an optional MiniCardModule and an optional ShareRoomConfig for an Android Parcel. Each
 * is written as an int presence flag followed, when the flag is 1, by the object's own
 * writeToParcel output. The parcel constructor reads them back in the same order, using
 * MiniCardModule.CREATOR for the first and a creator looked up through kotlinx.parcelize for the
 * second.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class ShareCelebrationPanel(val activeMiniCardModule: MiniCardModule?, val shareCelebrationModule: ShareRoomConfig?):Parcelable {
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else MiniCardModule.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcelableCreator<ShareRoomConfig>().createFromParcel(parcel))

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        if (activeMiniCardModule == null) {
            parcel.writeInt(0)

        } else {
            parcel.writeInt(1)
            val l = activeMiniCardModule
            l!!.writeToParcel(parcel, flags)
        }
        // The second flag comes after all of the first module's bytes, so if MiniCardModule's own
        // write and read disagree, this flag and everything after it are misread.
        if (shareCelebrationModule == null) {
            parcel.writeInt(0)

        } else {
            parcel.writeInt(1)
            val l = shareCelebrationModule
            l!!.writeToParcel(parcel, flags)
        }
    }


    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShareCelebrationPanel> {
        override fun createFromParcel(parcel: Parcel): ShareCelebrationPanel {
            return ShareCelebrationPanel(parcel)
        }

        override fun newArray(size: Int): Array<ShareCelebrationPanel?> {
            return arrayOfNulls(size)
        }
    }

}
