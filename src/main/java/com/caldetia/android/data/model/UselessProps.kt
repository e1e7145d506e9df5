/*
 * Carries two nullable strings and flattens them into an Android Parcel and back, so the pair can
 * be passed between components.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class UselessProps(val rankQueue: String?,
                        val rankPosition: String?) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(rankQueue)
        out.writeString(rankPosition)
    }

    class Creator : Parcelable.Creator<UselessProps> {
        override fun createFromParcel(parcel: Parcel): UselessProps {
            // Reads in the order writeToParcel wrote, queue then position; swapping them would
            // exchange the two fields.
            return UselessProps(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<UselessProps?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Exposes CREATOR as a static field, which is where Android looks it up.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<UselessProps> = Creator()
    }
}
