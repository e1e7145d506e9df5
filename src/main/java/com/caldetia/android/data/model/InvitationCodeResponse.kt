/*
 * Holds optional invitation details and an int named showInvitationModule, parcelled as a presence
 * int per field followed by the value. The nested InvitationInfo writes itself after its flag and
 * is rebuilt through its own CREATOR, so both classes must agree on the layout.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.datastore.preferences.protobuf.c_2

data class InvitationCodeResponse(
    val invitationInfo: InvitationInfo?,
    val showInvitationModule: Int?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writing 1 before delegating tells the reader that a nested InvitationInfo follows. A 0
        // means nothing else is written for this field.
        if (this.invitationInfo == null) dest.writeInt(0) else {
            dest.writeInt(1)
            this.invitationInfo.writeToParcel(dest, flags)
        }
        if (this.showInvitationModule == null) dest.writeInt(0) else c_2.writeIntAndInt(dest, 1, this.showInvitationModule)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<InvitationCodeResponse> {

            override fun createFromParcel(source: Parcel) = InvitationCodeResponse(
                if (source.readInt() == 0) {
                    null
                } else {
                    InvitationInfo.CREATOR.createFromParcel(source)
                },
                if (source.readInt() == 0) {
                    null
                } else {
                    source.readInt()
                })
            override fun newArray(size: Int) = arrayOfNulls<InvitationCodeResponse>(size)
        }
    }
}
