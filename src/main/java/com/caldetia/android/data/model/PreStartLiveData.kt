/*
 * Bundles the live stream info, room info, room and user ids and an anchor config into one
 * Parcelable, writing each as an int presence flag followed by its payload. Nested objects are
 * written through their own writeToParcel and read back through their CREATOR, so this class
 * depends on each nested type reading exactly what it writes. The five fields must be read in the
 * order they were written, or every later field is misread.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

import com.caldetia.android.ui.follow.FollowUtils

class PreStartLiveData(
    var liveInfo: PreStratLiveInfo?,
    var liveRoomInfo: PrrStratLiveRoomInfo?,
    var roomId: Long?,
    var userId: Long?,
    var anchorConfig: AnchorConfig?
):Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The properties are vars, so Kotlin cannot smart-cast them after the null check; this is why
     * each branch uses !!.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (liveInfo == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            liveInfo!!.writeToParcel(parcel, flags)
        }
        if (liveRoomInfo == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            liveRoomInfo!!.writeToParcel(parcel, flags)
        }
        if (roomId == null){
            parcel.writeInt(0)
        }else{
            // The reader takes a flag int and then a long here, so this call has to leave exactly
            // that pair in the parcel.
            FollowUtils.writeIntAndLong(parcel,1,roomId!!)
        }
        if (userId == null){
            parcel.writeInt(0)
        }else{
            FollowUtils.writeIntAndLong(parcel,1,userId!!)
        }
        if (anchorConfig == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            anchorConfig!!.writeToParcel(parcel, flags)
        }
    }

    class Creator : Parcelable.Creator<PreStartLiveData> {
        override fun createFromParcel(parcel: Parcel): PreStartLiveData {
            return PreStartLiveData(
                if (parcel.readInt() == 0) { null } else { PreStratLiveInfo.CREATOR.createFromParcel(parcel) },
                if (parcel.readInt() == 0) { null } else { PrrStratLiveRoomInfo.CREATOR.createFromParcel(parcel) },
                if (parcel.readInt() == 0){
                    null
                }else{
                    parcel.readLong()
                },
                if (parcel.readInt() == 0){
                    null
                }else{
                    parcel.readLong()
                },
                if (parcel.readInt() == 0){null}else{ AnchorConfig.CREATOR.createFromParcel(parcel) }
            )
        }

        override fun newArray(size: Int): Array<PreStartLiveData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PreStartLiveData> = Creator()
    }

}
