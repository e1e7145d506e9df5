/*
 * Parcels a required role string with an optional nested AuthConfig that holds a list of auth
 * strings. roleType derives a VoiceRoomRoleType from the string on each access and is never
 * written to the parcel.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class RoomRole(
    val roomRole: String,
    val authConfig: AuthConfig?
) : Parcelable {
    /**
     * roomRole is non-null, so writeToParcel always writes a string, and the !! would throw only
     * if a parcel carried null here. The nested config follows a presence int and is read straight
     * through AuthConfig.CREATOR.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else AuthConfig.CREATOR.createFromParcel(parcel)
    ) {
    }

    val roleType: VoiceRoomRoleType
        get() = getVoiceRoomRoleType(roomRole)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(roomRole)
        if (authConfig == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // Written inline rather than through writeParcelable, so no class name precedes it and
            // the reader must already know the type.
            authConfig.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    data class AuthConfig(val auths: List<String>?) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.createStringArrayList()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // A null list goes out as a -1 count and comes back as null from
            // createStringArrayList, so null and empty stay distinct.
            parcel.writeStringList(auths)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<AuthConfig> {
                override fun createFromParcel(parcel: Parcel): AuthConfig {
                    return AuthConfig(parcel)
                }

                override fun newArray(size: Int): Array<AuthConfig?> {
                    return arrayOfNulls(size)
                }
            }
        }

    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RoomRole> {
            override fun createFromParcel(parcel: Parcel): RoomRole {
                return RoomRole(parcel)
            }

            override fun newArray(size: Int): Array<RoomRole?> {
                return arrayOfNulls(size)
            }
        }
    }

}
