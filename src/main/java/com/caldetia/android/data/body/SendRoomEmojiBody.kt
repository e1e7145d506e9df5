/*
 * Carries an emoji send for a room into and out of an Android Parcel. writeToParcel writes each
 * nullable number, Boolean and LitaEmoji behind a 0/1 presence int, then three strings. The Parcel
 * constructor, reached through CREATOR, reads them back in that same order, so any added or
 * reordered field must change on both sides.
 */
package com.caldetia.android.data.body

import android.os.Parcel
import android.os.Parcelable

import com.caldetia.android.data.model.LitaEmoji

data class SendRoomEmojiBody(
  val boxId: Int?,
  val emoji: LitaEmoji?,
  val roomId: Long?,
  val index: Int?,
  var isNewToGiftPack: Boolean?,
  var newForUpgradePack: Boolean?,
  var hasLwDiscount: Boolean?,
  var iosShowMinVersion: String?,
  var androidShowMinVersion: String?,
  var functionType: String?
) : Parcelable {
  /**
   * Each presence int is read before its value. For a Boolean, the sequence 1 then 0 gives false,
   * while a single 0 gives null.
   */
  constructor(parcel: Parcel) : this(
    if (parcel.readInt() != 0) parcel.readInt() else null,
    if (parcel.readInt() != 0) LitaEmoji.CREATOR.createFromParcel(parcel) else null,
    if (parcel.readInt() != 0) parcel.readLong() else null,
    if (parcel.readInt() != 0) parcel.readInt() else null,
    if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
    if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
    if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
  ) {
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    if (boxId == null) parcel.writeInt(0)
    else {
      parcel.writeInt(1)
      parcel.writeInt(boxId)
    }

    // The emoji's fields are written inline. LitaEmoji's reader must consume exactly what its
    // writer emits, or every later field shifts.
    if (emoji == null) parcel.writeInt(0)
    else {
      parcel.writeInt(1)
      emoji.writeToParcel(parcel, flags)
    }

    if (roomId == null) parcel.writeInt(0)
    else {
      parcel.writeInt(1)
      parcel.writeLong(roomId)
    }

    if (index == null) parcel.writeInt(0)
    else {
      parcel.writeInt(1)
      parcel.writeInt(index)
    }

    if (isNewToGiftPack == null) parcel.writeInt(0)
    else {
      parcel.writeInt(1)
      parcel.writeInt(if (isNewToGiftPack == true) 1 else 0)
    }

    if (newForUpgradePack == null) parcel.writeInt(0)
    else {
      parcel.writeInt(1)
      parcel.writeInt(if (newForUpgradePack == true) 1 else 0)
    }

    if (hasLwDiscount == null) parcel.writeInt(0)
    else {
      parcel.writeInt(1)
      parcel.writeInt(if (hasLwDiscount == true) 1 else 0)
    }

    // writeString stores null directly, so these strings have no marker.
    parcel.writeString(iosShowMinVersion)
    parcel.writeString(androidShowMinVersion)
    parcel.writeString(functionType)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<SendRoomEmojiBody> {
    override fun createFromParcel(parcel: Parcel): SendRoomEmojiBody {
      return SendRoomEmojiBody(parcel)
    }

    override fun newArray(size: Int): Array<SendRoomEmojiBody?> {
      return arrayOfNulls(size)
    }
  }
}
