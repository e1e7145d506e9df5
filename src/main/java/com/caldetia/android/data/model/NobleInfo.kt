/*
 * Describes a noble tier and parcels it field by field. The nullable Int fields and the nested
 * NoblePriceInfo each get a 1 or 0 presence marker, so writeToParcel and createFromParcel must
 * keep the same order of fields and markers.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class NobleInfo(
    val nobleIcon: String?,
    val nobleLevel: Int?,
    val nobleName: String?,
    val noblePic: String?,
    val noblePriceInfo: NoblePriceInfo?,
    val privilegeCount: Int?,
    val privilegeTypes: List<String>?
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(nobleIcon)

        nobleLevel?.also {
            out.writeInt(1)
            out.writeInt(it)
        } ?: kotlin.run { out.writeInt(0) }

        out.writeString(nobleName)
        out.writeString(noblePic)

        // The nested object writes its fields right after the marker. It is read back through
        // NoblePriceInfo.CREATOR at the same position.
        noblePriceInfo?.also {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: kotlin.run { out.writeInt(0) }

        privilegeCount?.also {
            out.writeInt(1)
            out.writeInt(it)
        } ?: kotlin.run { out.writeInt(0) }

        // writeStringList records a null list itself, so createStringArrayList gives back null
        // with no extra marker.
        out.writeStringList(privilegeTypes)
    }

    companion object CREATOR : Parcelable.Creator<NobleInfo> {
        override fun createFromParcel(parcel: Parcel): NobleInfo {
            // Arguments are evaluated left to right, so each inline marker check and read takes
            // parcel values in exactly the order they were written.
            return NobleInfo(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else NoblePriceInfo.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<NobleInfo?> {
            return arrayOfNulls(size)
        }
    }
}
