/*
 * Carries one material entry as two nullable strings, its content and its type, and moves it
 * through a Parcel. writeToParcel writes materialContent and then materialType, and
 * createFromParcel reads them back in that same order. Swapping either side would swap the two
 * values.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class ThemeStyleMaterials(
    val materialContent: String?,
    val materialType: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(materialContent)
        parcel.writeString(materialType)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "ThemeStyleMaterials(materialContent=$materialContent, materialType=$materialType)"
    }

    companion object CREATOR : Parcelable.Creator<ThemeStyleMaterials> {
        override fun createFromParcel(parcel: Parcel): ThemeStyleMaterials {
            // Kotlin evaluates the arguments left to right, so the first readString fills
            // materialContent and the second fills materialType, matching the write order.
            return ThemeStyleMaterials(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ThemeStyleMaterials?> {
            return arrayOfNulls(size)
        }
    }
}
