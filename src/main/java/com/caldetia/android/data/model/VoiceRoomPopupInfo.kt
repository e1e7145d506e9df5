/*
 * Carries an optional popup flag and an optional RoomPopupInfo as a Parcelable. Each nullable
 * field is written as a presence int (0 absent, 1 present) followed by its value, and CREATOR
 * reads them back in the same order.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class VoiceRoomPopupInfo(
    var popup: Boolean?,
    var popupInfo: RoomPopupInfo?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val popup = this.popup
        if (popup == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The Boolean is stored as an int, so popup = true writes 1 then 1, while null writes
            // a single 0.
            dest.writeInt(if (popup) 1 else 0)
        }
        val popupInfo = this.popupInfo
        if (popupInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            popupInfo.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VoiceRoomPopupInfo> =
            object : Parcelable.Creator<VoiceRoomPopupInfo> {
                override fun createFromParcel(source: Parcel): VoiceRoomPopupInfo {
                    // Kotlin evaluates arguments left to right, so these reads consume the parcel
                    // in the order writeToParcel wrote it.
                    return VoiceRoomPopupInfo(
                        if (source.readInt() == 0) null else source.readInt() != 0,
                        if (source.readInt() != 0) RoomPopupInfo.CREATOR.createFromParcel(source) else null
                    )
                }

                override fun newArray(size: Int): Array<VoiceRoomPopupInfo?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
