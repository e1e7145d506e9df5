/*
 * Holds a user's noble membership record and moves it through a Parcel. Derived getters read the
 * raw fields to give the level in effect for the status string, the NobleStatus value, whether the
 * record is an experience card, and whether the top level is reached. writeToParcel and CREATOR
 * must keep one field order. Each nullable number is preceded by a 1/0 presence flag, while the
 * two strings are written directly because writeString records null itself.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class UserNobleInfo(
    val createTime: Long?,
    val expireTime: Long?,
    val renewalExpireTime: Long?,
    val hasExpiredTimeMillis: Long?,
    val nobleLevel: Int?,
    val prevNobleLevel: Int?,
    val userId: Long?,
    val userNobleStatus: String?,
    val nobleInfo: NobleInfo?,
    val maxNobleLevel: Int?,
    var nobleType: String?
) : Parcelable {
    /**
     * While the status is waiting for renewal or expired, the level in effect is prevNobleLevel;
     * any other status, including null, gives nobleLevel. With status EXPIRED, nobleLevel 1 and
     * prevNobleLevel 3, the result is 3.
     */
    val currentNobleLevel: Int?
        get() {
            return if (userNobleStatus == NobleStatus.WAITRENEWAL.status || userNobleStatus == NobleStatus.EXPIRED.status) {
                prevNobleLevel
            } else {
                nobleLevel
            }
        }
    val nobleStatus: NobleStatus
        get() {
            return getNobleStatus(userNobleStatus)
        }
    val isExperienceCard: Boolean
        get() {
            return nobleType == NobleType.EXPERIENCE_CARD.type
        }
    /**
     * False whenever either level is null. nobleLevel 5 with maxNobleLevel 5 gives true, and a
     * level above the maximum also gives true.
     */
    val isMaxNobleLevel: Boolean
        get() {
            return this.nobleLevel != null && this.maxNobleLevel != null && this.nobleLevel >= this.maxNobleLevel
        }

    override fun describeContents(): Int = 0

    /**
     * The field order here is the wire format. createFromParcel reads in exactly this order, so
     * adding or moving a field needs the same change in both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (createTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(createTime)
        }
        if (expireTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(expireTime)
        }
        if (renewalExpireTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(renewalExpireTime)
        }
        if (hasExpiredTimeMillis == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(hasExpiredTimeMillis)
        }
        if (nobleLevel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(nobleLevel)
        }
        if (prevNobleLevel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(prevNobleLevel)
        }
        if (userId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(userId)
        }
        parcel.writeString(userNobleStatus)
        if (nobleInfo != null) {
            parcel.writeInt(1)
            nobleInfo.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        if (maxNobleLevel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(maxNobleLevel)
        }
        parcel.writeString(nobleType)
    }

    companion object CREATOR : Parcelable.Creator<UserNobleInfo> {
        /**
         * Each presence flag is read before the value it guards. A 0 flag means the value was
         * never written, so nothing more is read for that field.
         */
        override fun createFromParcel(parcel: Parcel): UserNobleInfo = UserNobleInfo(
            createTime = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readLong()
            },
            expireTime = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readLong()
            },
            renewalExpireTime = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readLong()
            },
            hasExpiredTimeMillis = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readLong()
            },
            nobleLevel = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            },
            prevNobleLevel = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            },
            userId = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readLong()
            },
            userNobleStatus = parcel.readString(),
            nobleInfo = if (parcel.readInt() == 0) {
                null
            } else {
                // NobleInfo's creator must consume exactly what NobleInfo.writeToParcel wrote;
                // otherwise maxNobleLevel and nobleType below are read from the wrong position.
                NobleInfo.CREATOR.createFromParcel(parcel)
            },
            maxNobleLevel = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            },
            nobleType = parcel.readString()
        )

        override fun newArray(size: Int): Array<UserNobleInfo?> = arrayOfNulls(size)
    }
}
