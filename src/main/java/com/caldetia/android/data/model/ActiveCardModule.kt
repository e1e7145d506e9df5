/*
 * Wraps one optional MiniCardModule as a Parcelable by writing a presence int before the nested
 * data.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class ActiveCardModule(val activeMiniCardModule: MiniCardModule?) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActiveCardModule> = object : Parcelable.Creator<ActiveCardModule> {
            override fun createFromParcel(source: Parcel): ActiveCardModule = ActiveCardModule(source)
            override fun newArray(size: Int): Array<ActiveCardModule?> = arrayOfNulls(size)
        }
    }

    /**
     * A 0 flag yields null and reads nothing more, while any other value passes the following
     * bytes to MiniCardModule's creator.
     */
    constructor(source: Parcel) : this(
            if (source.readInt() == 0) null else MiniCardModule.CREATOR.createFromParcel(source)
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes 0 when the module is missing, otherwise 1 and then the module's own data, matching
     * what the constructor reads.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (activeMiniCardModule == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            activeMiniCardModule.writeToParcel(dest, flags)
        }
    }
}
