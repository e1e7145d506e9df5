/*
 * Key and value strings carried through a Parcel as two strings in fixed order.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * key 와 value 를 쌍으로 관리하는 상태
 */
data class KVStringPair(
    val key: String,
    val value: String,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "KVStringPair(key=$key, value=$value)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The key is written before the value and createFromParcel reads them in that order, so
        // changing either side swaps the pair.
        parcel.writeString(key)
        parcel.writeString(value)
    }

    companion object CREATOR : Parcelable.Creator<KVStringPair> {
        /**
         * Both fields are non-null, so a null string read back here throws NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): KVStringPair {
            return KVStringPair(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<KVStringPair?> {
            return arrayOfNulls(size)
        }
    }
}
