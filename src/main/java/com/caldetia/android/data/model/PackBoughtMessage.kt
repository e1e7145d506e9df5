/*
 * Carries a purchased-pack notice (user, nickname, texts and award details) between Android
 * components as a Parcelable. writeToParcel and CREATOR.createFromParcel must visit the fields in
 * the same order. Nullable numbers are written as an int flag (0 absent, 1 present) followed by
 * the value. Strings go through writeString, which encodes null itself. check() accepts the
 * message only when userId is present and v_2.e accepts nick.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.android.billingclient.api.v_2

data class PackBoughtMessage(
        val userId: Long?,
        val nick: String?,
        val title: String?,
        val body: String?,
        val awardType: String?,
        val awardId: String?,
        val awardName: String?,
        val valueCoin: String?,
        val icon: String?,
        val num: Int?
) : Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		// A flag of 0 tells the reader that no long follows; for example, userId 42 writes 1 and
		// then 42.
		if (userId == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeLong(userId)
		}
		dest.writeString(nick)
		dest.writeString(title)
		dest.writeString(body)
		dest.writeString(awardType)
		dest.writeString(awardId)
		dest.writeString(awardName)
		dest.writeString(valueCoin)
		dest.writeString(icon)
		if (num == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(num)
		}
	}


	companion object CREATOR : Parcelable.Creator<PackBoughtMessage> {
		override fun createFromParcel(source: Parcel): PackBoughtMessage {
			// This must mirror writeToParcel step for step, because reordering any read shifts
			// every later field.
			val userId = if (source.readInt() == 0) {
				null
			} else {
				source.readLong()
			}
			val nick = source.readString()
			val title = source.readString()
			val body = source.readString()
			val awardType = source.readString()
			val awardId = source.readString()
			val awardName = source.readString()
			val valueCoin = source.readString()
			val icon = source.readString()
			val num = if (source.readInt() == 0) {
				null
			} else {
				source.readInt()
			}
			return PackBoughtMessage(userId, nick, title, body, awardType, awardId, awardName, valueCoin, icon, num)
		}

		override fun newArray(size: Int): Array<PackBoughtMessage?> {
			return arrayOfNulls(size)
		}
	}

	fun check() : Boolean {
		// The && short-circuits, so v_2.e is never called when userId is null.
		return userId != null && v_2.e(nick)
	}
}
