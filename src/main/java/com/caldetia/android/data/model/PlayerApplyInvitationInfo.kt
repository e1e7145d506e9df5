/*
 * Carries an integer flag for an invitation module plus an optional InvitationInfo through a
 * Parcel. Both fields are written after a 0/1 presence marker so that null survives the round
 * trip. The Parcel constructor must read markers and values in the order writeToParcel writes
 * them.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

class PlayerApplyInvitationInfo(
    val showInvitationModule: Int?,
    var invitationInfo: InvitationInfo?
) : Parcelable {
    constructor(source: Parcel) : this(
        if (source.readInt() == 0) null else source.readInt(),
        if (source.readInt() == 0) null else InvitationInfo.CREATOR.createFromParcel(source)
    )

    override fun describeContents() = 0

    /**
     * Only the value 1 counts as shown; null, 0 or any other number gives false.
     */
    fun isShowInvitation() = showInvitationModule == 1
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // A null value writes a single 0, while a value of 5 writes 1 then 5.
        val showInvitationModule = showInvitationModule
        if (showInvitationModule == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(showInvitationModule)
        }
        val invitationInfo = invitationInfo
        if (invitationInfo == null) {
            writeInt(0)
        } else {
            writeInt(1)
            invitationInfo.writeToParcel(this, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlayerApplyInvitationInfo> = object : Parcelable.Creator<PlayerApplyInvitationInfo> {
            override fun createFromParcel(source: Parcel): PlayerApplyInvitationInfo = PlayerApplyInvitationInfo(
                source
            )

            override fun newArray(size: Int): Array<PlayerApplyInvitationInfo?> = arrayOfNulls(size)
        }
    }
}
