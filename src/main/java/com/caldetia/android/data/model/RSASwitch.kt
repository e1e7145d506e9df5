/*
 * Holds a switch string and an optional list of ExceptFunType entries. writeToParcel writes the
 * string, then the list with a flag and size, and the Parcel constructor reads them back in that
 * order through ExceptFunType.CREATOR.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class RSASwitch(
    val on: String?,
    val except: List<ExceptFunType>?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        // presence flag, then element count, then each element
        if (parcel.readInt() == 0) {
            null
        } else {
            // This one count sets both the list capacity and the number of elements read.
            val size = parcel.readInt()
            val list = ArrayList<ExceptFunType>(size)
            repeat(size) { list.add(ExceptFunType.CREATOR.createFromParcel(parcel)) }
            list
        }
    )

    /**
     * True only when on equals "1". A null or any other value, such as "0", gives false.
     */
    val isOpenCheckRsa: Boolean
        get() {
            return on != null && "1" == on
        }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(on)
        val except = except
        if (except == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(except.size)
            except.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RSASwitch> {
        override fun createFromParcel(parcel: Parcel): RSASwitch {
            return RSASwitch(parcel)
        }

        override fun newArray(size: Int): Array<RSASwitch?> {
            return arrayOfNulls(size)
        }
    }
}
