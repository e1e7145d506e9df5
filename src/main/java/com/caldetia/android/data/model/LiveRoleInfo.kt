/*
 * Wraps one nullable role string, which is parcelled as a single string and can be checked for the
 * super-admin role.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

class LiveRoleInfo(var role: String?) : Parcelable {
    companion object CREATOR : Parcelable.Creator<LiveRoleInfo> {
        override fun createFromParcel(parcel: Parcel): LiveRoleInfo = LiveRoleInfo(parcel.readString())
        override fun newArray(size: Int): Array<LiveRoleInfo?> = arrayOfNulls(size)
    }

    /**
     * This is an exact, case-sensitive match, so a null role or "SuperAdmin" gives false.
     */
    fun isSuperAdmin(): Boolean = role == "superAdmin"

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(role)
}
