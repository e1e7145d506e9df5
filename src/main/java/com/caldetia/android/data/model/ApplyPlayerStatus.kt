/*
 * Holds an application's status fields, a mix of nullable strings and nullable booleans, and
 * parcels them in one fixed order. Derived properties turn null booleans into false and compare
 * the status against fixed strings. writeToParcel and CREATOR must agree field by field, since
 * nothing in the stream marks where one field ends and the next begins.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

class ApplyPlayerStatus(
    var status: String?,
    var profileFinished: Boolean?,
    var skillFinished: Boolean?,
    var applyNoticeUrl: String?,
    var newPlayerApplyAbtestV2: Boolean?,
    var rejectReason: String?,
    var newPlayerApplyAbtest: Boolean?,
    var avatarFinished: Boolean?,
    var avatarId: String?
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Compares exactly with "error"; a null status gives false.
     */
    val isStatusError get() = status == "error"

    /**
     * A null avatarFinished counts as not finished.
     */
    val isFinishAvatar get() = avatarFinished ?: false

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(status)
        // Nullable booleans are written as a presence flag followed by the value
        val profileFinished = this.profileFinished
        if (profileFinished == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (profileFinished) 1 else 0)
        }
        val skillFinished = this.skillFinished
        if (skillFinished == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (skillFinished) 1 else 0)
        }
        dest.writeString(applyNoticeUrl)
        val newPlayerApplyAbtestV2 = this.newPlayerApplyAbtestV2
        if (newPlayerApplyAbtestV2 == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (newPlayerApplyAbtestV2) 1 else 0)
        }
        dest.writeString(rejectReason)
        val newPlayerApplyAbtest = this.newPlayerApplyAbtest
        if (newPlayerApplyAbtest == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (newPlayerApplyAbtest) 1 else 0)
        }
        val avatarFinished = this.avatarFinished
        if (avatarFinished == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (avatarFinished) 1 else 0)
        }
        dest.writeString(avatarId)
    }

    /**
     * Reads only the V2 test flag; newPlayerApplyAbtest does not affect it, and null yields false.
     */
    val isShowNewApplyUi: Boolean
        get() = newPlayerApplyAbtestV2 ?: false

    companion object CREATOR : Parcelable.Creator<ApplyPlayerStatus> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            // Each nullable boolean reads its marker int, then reads a second int only when the
            // marker is nonzero. For example, profileFinished=false writes 1,0 and reads back as
            // false, while null writes just 0, so the next read goes straight to skillFinished.
            ApplyPlayerStatus(
                status = readString(),
                profileFinished = if (readInt() == 0) null else readInt() != 0,
                skillFinished = if (readInt() == 0) null else readInt() != 0,
                applyNoticeUrl = readString(),
                newPlayerApplyAbtestV2 = if (readInt() == 0) null else readInt() != 0,
                rejectReason = readString(),
                newPlayerApplyAbtest = if (readInt() == 0) null else readInt() != 0,
                avatarFinished = if (readInt() == 0) null else readInt() != 0,
                avatarId = readString()
            )
        }

        override fun newArray(size: Int): Array<ApplyPlayerStatus?> {
            return arrayOfNulls(size)
        }

    }
}
