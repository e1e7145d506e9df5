/*
 * Wraps an optional list of certificates for an Android Parcel. writeToParcel writes a presence
 * flag, then the count, then each certificate's own fields inline. The constructor reads them back
 * in that same order, so the two sides must change together.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

class UniversityCertificateInfo(
    val certificateList: List<UniversityCertificate>?
) : Parcelable {
    /**
     * A list of two certificates reads as 1, 2, then two certificate bodies; a null list reads as
     * a single 0.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) {
            null
        } else {
            val readInt = parcel.readInt()
            // The capacity comes from the stored count, and a count of 0 yields an empty list
            // rather than null.
            val list = ArrayList<UniversityCertificate>(readInt)
            for (i in 0 until readInt) {
                // Each item is read straight through the certificate creator because writeToParcel
                // writes no class name ahead of each item.
                list.add(UniversityCertificate.CREATOR.createFromParcel(parcel))
            }
            list
        }
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A leading 0 marks a missing list; otherwise 1, the size and the items follow
        val certificateList = this.certificateList
        if (certificateList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(certificateList.size)
            for (certificate in certificateList) {
                certificate.writeToParcel(out, flags)
            }
        }
    }

    override fun describeContents()= 0

    companion object CREATOR : Parcelable.Creator<UniversityCertificateInfo> {
        override fun createFromParcel(parcel: Parcel) = UniversityCertificateInfo(parcel)

        override fun newArray(size: Int) = arrayOfNulls<UniversityCertificateInfo>(size)
    }
}
