/*
 * Carries three optional ints and an optional NobleInfo, written to a Parcel as presence flags,
 * each followed by its value only when present. createFromParcel reads them back in the same order
 * and hands the nested object to NobleInfo.CREATOR, so any change to one side must be mirrored on
 * the other.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.datastore.preferences.protobuf.c_2

data class UseExperienceCardResponse(
    val cardTime: Int?,
    val nobleLevel: Int?,
    val privilegeCount: Int?,
    val nobleInfo: NobleInfo?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable value is preceded by an int marking its presence
        if (cardTime != null) {
            // The reader expects an int flag and then an int value, so these calls must write 1
            // and then the number; for example, cardTime 30 is read back as flag 1, value 30.
            c_2.writeIntAndInt(parcel, 1, cardTime!!)
        } else {
            parcel.writeInt(0)
        }
        if (nobleLevel != null) {
            c_2.writeIntAndInt(parcel, 1, nobleLevel)
        } else {
            parcel.writeInt(0)
        }
        if (privilegeCount != null) {
            c_2.writeIntAndInt(parcel, 1, privilegeCount)
        } else {
            parcel.writeInt(0)
        }
        if (nobleInfo != null) {
            parcel.writeInt(1)
            // The nested object writes its own fields straight after the flag and receives the
            // same flags.
            nobleInfo.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<UseExperienceCardResponse> {
        override fun createFromParcel(parcel: Parcel): UseExperienceCardResponse {
            return UseExperienceCardResponse(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() != 0) NobleInfo.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<UseExperienceCardResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UseExperienceCardResponse> = Creator()
    }

}
