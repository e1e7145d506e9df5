/*
 * Packs a shared room's id, name, content, on-mic users and active card into a Parcel and restores
 * it. Each nullable non-string field is preceded by an Int flag, 1 for present or 0 for absent.
 * writeToParcel and the protected constructor must therefore agree field by field on both order
 * and flags.
 */
package com.caldetia.android.data.model.moment

import android.os.Parcel
import android.os.Parcelable

import com.caldetia.android.data.model.MiniCardModule
import com.caldetia.android.data.model.ShareRoomMicUser

data class NewMomentShareRoom(
    val roomId:Long?,
    val roomName:String?,
    val content:String?,
    val onMicUsers:List<ShareRoomMicUser>?,
    var roomActive: MiniCardModule?
): Parcelable {
  override fun describeContents() = 0

  protected constructor(parcel: Parcel) : this(
    roomId= if (parcel.readInt()==0) null else parcel.readLong(),
      roomName=parcel.readString(),
      content=parcel.readString(),
    onMicUsers= if (parcel.readInt()==0) null else
    parcel.readInt().let { size ->
      ArrayList<ShareRoomMicUser>(size).apply {
        // Each user is read by ShareRoomMicUser's creator, so its format must match what
        // writeToParcel below writes for each user.
        repeat(size) { add(ShareRoomMicUser.CREATOR.createFromParcel(parcel)) }
      }
    },
    roomActive= if (parcel.readInt()==0) null else MiniCardModule.CREATOR.createFromParcel(
      parcel
    )
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    roomId?.let {
      parcel.writeInt(1)
      parcel.writeLong(it)
    }?: kotlin.run {  parcel.writeInt(0) }

    parcel.writeString(roomName)
    parcel.writeString(content)

    // presence flag, then size, then each user without a per-item flag
    onMicUsers?.let {
      parcel.writeInt(1)
      parcel.writeInt(it.size)
      it.forEach { user -> user.writeToParcel(parcel, flags) }
    }?: kotlin.run {  parcel.writeInt(0) }

    roomActive?.let {
      parcel.writeInt(1)
      it.writeToParcel(parcel,flags)
    }?: kotlin.run {  parcel.writeInt(0) }

  }

  companion object CREATOR : Parcelable.Creator<NewMomentShareRoom> {
    override fun createFromParcel(parcel: Parcel): NewMomentShareRoom {
      return NewMomentShareRoom(parcel)
    }

    override fun newArray(size: Int): Array<NewMomentShareRoom?> {
      return arrayOfNulls(size)
    }
  }
}
