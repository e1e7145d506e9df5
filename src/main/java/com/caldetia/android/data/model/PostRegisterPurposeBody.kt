/*
 * Parcels a registration purpose and a list of skill ids, both nullable, with a presence flag
 * before each field so the Creator can restore nulls. Writer and reader must keep the same order,
 * so adding a field means changing both in step.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class PostRegisterPurposeBody(
    val registerPurpose: Int?,
    val skillIds: List<Int>?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (registerPurpose == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(registerPurpose)
        }
        // For skillIds [3, 7] the parcel gets 1, 2, 3, 7; an empty list gives 1, 0, and null gives
        // just 0.
        if (skillIds == null){
            parcel.writeInt(0)
        }else {
            // presence flag, then element count, then the elements
            parcel.writeInt(1)
            parcel.writeInt(skillIds.size)
            for (i in skillIds) {
                parcel.writeInt(i)
            }
        }
    }

    class Creator : Parcelable.Creator<PostRegisterPurposeBody> {
        override fun createFromParcel(parcel: Parcel): PostRegisterPurposeBody {
            return PostRegisterPurposeBody(
                if (parcel.readInt() == 0){null} else { parcel.readInt()},
                if (parcel.readInt() == 0){null} else {
                    // The count read here sizes the loop, so it must be the size that was written
                    // before the elements.
                    val size = parcel.readInt()
                    ArrayList<Int>(size).apply {
                        for (i in 0 until size){
                            add(parcel.readInt())
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<PostRegisterPurposeBody?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PostRegisterPurposeBody> = Creator()
    }
}
