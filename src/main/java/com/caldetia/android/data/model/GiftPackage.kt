/*
 * Parcels a gift package made of an optional list of gifts and a list of ints named sendSizes.
 * rows is guarded by a presence flag and sendSizes is not, so the reader always reads the
 * sendSizes count after whatever rows took.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class GiftPackage(
    var rows: List<Gift>?,
    val sendSizes: List<Int>
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GiftPackage> = object : Parcelable.Creator<GiftPackage> {

            override fun createFromParcel(parcel: Parcel): GiftPackage {
                return GiftPackage(
                    if (parcel.readInt() == 0) null else arrayListOf<Gift>().apply {
                        var i = 0
                        var rowCount = parcel.readInt();
                        while (i != rowCount) {
                            add(Gift.CREATOR.createFromParcel(parcel))
                            i++
                        }
                    },arrayListOf<Int>().apply {
                        var i = 0
                        var sendSizeCount = parcel.readInt();
                        while (i != sendSizeCount) {
                            add(parcel.readInt())
                            i++
                        }
                    })
            }

            override fun newArray(size: Int): Array<out GiftPackage?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flag: Int) {
        rows?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            it.forEach { row ->
                row.writeToParcel(dest, flag)
            }
        } ?: dest.writeInt(0)
        dest.writeInt(sendSizes.size)
        sendSizes.forEach { dest.writeInt(it) }
    }
}
