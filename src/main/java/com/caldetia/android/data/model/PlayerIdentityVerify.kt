/*
 * Carries a player's identity-verification state so it can move between Android components as a
 * Parcel. writeToParcel and CREATOR.createFromParcel must handle the five fields in the same
 * order. The companion also holds named audit-status string constants.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class PlayerIdentityVerify(
    var identityVerify: Boolean?,
    var identityAuditStatus: String?,
    var identityVerifyTitle: String?,
    var identityVerifyDesc:String?,
    /** Which face check the verification uses: "aifee" or "veriff". */
    var identityVerifyType: String? = null


) : Parcelable {


    override fun writeToParcel(dest: Parcel, flags: Int) {
        val identityVerify = this.identityVerify
        // A nullable Boolean is written with a presence flag first: null writes only 0, true
        // writes 1 then 1, and false writes 1 then 0.
        if (identityVerify == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(if (identityVerify) 1 else 0)
        }
        dest.writeString(identityAuditStatus)
        dest.writeString(identityVerifyTitle)
        dest.writeString(identityVerifyDesc)
        dest.writeString(identityVerifyType)

    }
    override fun describeContents(): Int = 0
    companion object {

        //从未上传
        const val STATUS_NOUPLOAD = "noupload"

        //审核通过
        const val STATUS_OK = "ok"

        //正在创建
        const val STATUS_CREATE = "create"

        //审核被驳回
        const val STATUS_REJECT = "reject"

        @JvmField val CREATOR = object : Parcelable.Creator<PlayerIdentityVerify> {
            // Fields are read in the order writeToParcel wrote them. The first readInt is the
            // presence flag, and the second readInt runs only when that flag is non-zero, so null
            // survives the round trip.
            override fun createFromParcel(parcel: Parcel): PlayerIdentityVerify = PlayerIdentityVerify(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                )

            override fun newArray(size: Int): Array<PlayerIdentityVerify?> = arrayOfNulls(size)
        }
    }


}
