/*
 * Groups three optional privilege objects and moves them through Android parcels. Each one is
 * stored as a 0/1 presence flag followed, when present, by its own parcel bytes.
 */
package com.caldetia.android.data.remote

import android.os.Parcel
import android.os.Parcelable

data class PrivilegeSwitches(
    val rankStealth: RankStealth?,
    val mystery: Mystery?,
    val visitorStealth: VisitorStealth?
) : Parcelable {
    /**
     * Each field is read as a flag and then, if the flag is nonzero, as its object. The third
     * check is written the other way round but behaves the same.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else RankStealth.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Mystery.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() != 0) VisitorStealth.CREATOR.createFromParcel(parcel) else null
    ) {
    }

    /**
     * The write order rankStealth, mystery, visitorStealth must match the constructor's reads.
     * Otherwise later fields would be decoded from the wrong bytes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (rankStealth == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            rankStealth.writeToParcel(parcel, flags)
        }
        if (mystery == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            mystery.writeToParcel(parcel, flags)
        }
        if (visitorStealth == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            visitorStealth.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PrivilegeSwitches> {
        override fun createFromParcel(parcel: Parcel): PrivilegeSwitches {
            return PrivilegeSwitches(parcel)
        }

        override fun newArray(size: Int): Array<PrivilegeSwitches?> {
            return arrayOfNulls(size)
        }
    }
}
