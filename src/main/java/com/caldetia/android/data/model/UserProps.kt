/*
 * Wraps an optional list of PropsWrapper items and carries it through an Android Parcel, reading
 * back exactly what writeToParcel wrote.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class UserProps(
    var list: List<PropsWrapper>?
) : Parcelable {

    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else ArrayList<PropsWrapper>().apply { repeat(parcel.readInt()) { add(PropsWrapper.CREATOR.createFromParcel(parcel)) } },
    ) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null list writes just 0; three items write 1, 3, then each item, which the constructor
        // reads in that order.
        if (list == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(list!!.size); list!!.forEach{it.writeToParcel(parcel, flags)} }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserProps> {
        override fun createFromParcel(parcel: Parcel): UserProps {
            return UserProps(parcel)
        }

        override fun newArray(size: Int): Array<UserProps?> {
            return arrayOfNulls(size)
        }
    }
}
