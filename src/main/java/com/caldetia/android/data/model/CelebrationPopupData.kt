/*
 * Wraps an optional CelebrationPopupWindow so it can be passed through a Parcel. writeToParcel
 * writes a 0/1 presence flag and then the window's own fields, and createFromParcel reads them
 * back in the same order.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class CelebrationPopupData(
    val popupWindow: CelebrationPopupWindow?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<CelebrationPopupData> {
        override fun createFromParcel(parcel: Parcel): CelebrationPopupData {
            return CelebrationPopupData(
                if (parcel.readInt() == 0) null else CelebrationPopupWindow.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<CelebrationPopupData?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * True only when the window exists and hasEndAuth is exactly true. A null window or a null
     * flag both give false.
     */
    fun isHaveEndAuth() = popupWindow?.hasEndAuth == true

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (popupWindow == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            popupWindow.writeToParcel(parcel, flags)
        }
    }
}
