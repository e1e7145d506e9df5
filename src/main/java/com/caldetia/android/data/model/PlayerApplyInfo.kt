/*
 * Bundles an applicant's user, profile, avatar flag, rejection text, invitation data, profile
 * limit and status into one Parcelable so it can pass through an Android Parcel. writeToParcel
 * writes the fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads
 * them back in that same order. Each nullable object and the Boolean is preceded by a 0/1 presence
 * marker. A change to any field's position or encoding must be made on both sides at once.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

class PlayerApplyInfo(
    var user: PlayerApplyInfoUser?,
    var profile: PlayerApplyProfile?,
    var requiresSetAvatar: Boolean?,
    var rejectReason: String?,
    var invitation: PlayerApplyInvitationInfo?,
    val profileLimit: ProfileLimit?,
    val status: String?
) : Parcelable {
    /**
     * Each readInt() == 0 check consumes a presence marker before deciding whether to read the
     * value, so a missing check would shift every later read.
     */
    constructor(source: Parcel) : this(
        if (source.readInt() == 0) null else PlayerApplyInfoUser.CREATOR.createFromParcel(source),
        if (source.readInt() == 0) null else PlayerApplyProfile.CREATOR.createFromParcel(source),
        if (source.readInt() == 0) null else source.readInt() != 0,
        source.readString(),
        if (source.readInt() == 0) null else PlayerApplyInvitationInfo.CREATOR.createFromParcel(source),
        if (source.readInt() == 0) null else ProfileLimit.CREATOR.createFromParcel(source),
        source.readString()
    )


    override fun describeContents() = 0

    /**
     * True only when status is exactly "error"; a null status gives false.
     */
    fun isPlayerApplyInfoError() = status == "error"

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // The local copy lets the mutable property be smart-cast to non-null.
        val user = user
        if (user == null) {
            writeInt(0)
        } else {
            writeInt(1)
            user.writeToParcel(this, flags)
        }
        val profile = profile
        if (profile == null) {
            writeInt(0)
        } else {
            writeInt(1)
            profile.writeToParcel(this, flags)
        }
        val requiresSetAvatar = requiresSetAvatar
        if (requiresSetAvatar == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (requiresSetAvatar) 1 else 0)
        }
        // No marker is written for strings, because writeString records null itself.
        writeString(rejectReason)
        val invitation = invitation
        if (invitation == null) {
            writeInt(0)
        } else {
            writeInt(1)
            invitation.writeToParcel(this, flags)
        }
        val profileLimit = profileLimit
        if (profileLimit == null) {
            writeInt(0)
        } else {
            writeInt(1)
            profileLimit.writeToParcel(this, flags)
        }
        writeString(status)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlayerApplyInfo> = object : Parcelable.Creator<PlayerApplyInfo> {
            override fun createFromParcel(source: Parcel): PlayerApplyInfo = PlayerApplyInfo(source)
            override fun newArray(size: Int): Array<PlayerApplyInfo?> = arrayOfNulls(size)
        }
    }
}
