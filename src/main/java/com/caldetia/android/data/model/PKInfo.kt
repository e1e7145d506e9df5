/*
 * Holds one PK's state (times, two groups, per-mic scores and ids) and flattens it to and from an
 * Android Parcel. writeToParcel and createFromParcel must visit the fields in the same order.
 * Strings are written directly, other nullable values go behind an int flag, and the score list is
 * written as a flag, a count, then each element. The red and blue helpers read groupA and groupB
 * and fall back to 0 or null.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class PKInfo (
	var background: String?,
	var endTime: Long?,
	var finishTime: Long?,
	var groupA: Group?,
	var groupB: Group?,
	var micScoreInfos: List<MicScoreInfo>?,
	var pkNo: String?,
	var roomId: Long?,
	var startTime: Long?,
	var timeLeft: Long?,
	var userId: Long?
) : Parcelable {

	/**
	 * Red is groupA; a null group gives 0 instead of throwing.
	 */
	fun getRedScore(): Int {
		return groupA?.score ?: 0
	}

	fun getBlueScore(): Int {
		return groupB?.score ?: 0
	}

	/**
	 * Gives one avatar URL per supporter, in supporter order, and entries may themselves be null;
	 * a null groupA and an empty or null supporter list both return null, so callers cannot tell
	 * them apart.
	 */
	fun getRedAvatarList(): List<String?>? {
		groupA?.let {
			val supporters = it.supporters
			if (supporters.isNullOrEmpty()) {
				return null
			}

			return supporters.map {
				it.avatarUrl
			}
		}
		return null
	}

	/**
	 * Same as the red list but read from groupB.
	 */
	fun getBlueAvatarList(): List<String?>? {
		groupB?.let {
			val supporters = it.supporters
			if (supporters.isNullOrEmpty()) {
				return null
			}

			return supporters.map {
				it.avatarUrl
			}
		}
		return null
	}

	companion object CREATOR : Parcelable.Creator<PKInfo> {

		/**
		 * Reads must mirror writeToParcel exactly: a null endTime was written as a lone 0, so the
		 * long is skipped; reading any field out of order shifts every later value.
		 */
		override fun createFromParcel(parcel: Parcel): PKInfo {
			val background = parcel.readString()
			var endTime: Long? = null
			if (parcel.readInt() != 0) {
				endTime = parcel.readLong()
			}
			var finishTime: Long? = null
			if (parcel.readInt() != 0) {
				finishTime = parcel.readLong()
			}
			var groupA: Group? = null
			if (parcel.readInt() != 0) {
				groupA = Group.CREATOR.createFromParcel(parcel)
			}
			var groupB: Group? = null
			if (parcel.readInt() != 0) {
				groupB = Group.CREATOR.createFromParcel(parcel)
			}
			var micScoreInfos: List<MicScoreInfo>? = null
			if (parcel.readInt() != 0) {
				// The count comes before the elements, so a list of two is read as 2 followed by
				// two MicScoreInfo layouts; an empty list arrives as flag 1 and count 0, which
				// stays distinct from null.
				micScoreInfos = List(parcel.readInt()) {
					MicScoreInfo.CREATOR.createFromParcel(parcel)
				}
			}
			val pkNo = parcel.readString()
			var roomId: Long? = null
			if (parcel.readInt() != 0) {
				roomId = parcel.readLong()
			}
			var startTime: Long? = null
			if (parcel.readInt() != 0) {
				startTime = parcel.readLong()
			}
			var timeLeft: Long? = null
			if (parcel.readInt() != 0) {
				timeLeft = parcel.readLong()
			}
			var userId: Long? = null
			if (parcel.readInt() != 0) {
				userId = parcel.readLong()
			}
			return PKInfo(
				background, endTime, finishTime,
				groupA, groupB, micScoreInfos,
				pkNo, roomId, startTime,
				timeLeft, userId
			)
		}

		/**
		 * Used by the Parcelable framework to size arrays; slots stay null until filled.
		 */
		override fun newArray(size: Int): Array<PKInfo?> {
			return arrayOfNulls(size)
		}
	}

	/**
	 * Returns 0 because only strings, numbers and nested parcelables are written, with no file
	 * descriptors.
	 */
	override fun describeContents() = 0

	// Each nullable value is preceded by a 1/0 presence flag
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(background)
		endTime?.let {
			parcel.writeInt(1)
			parcel.writeLong(it)
		} ?: parcel.writeInt(0)
		finishTime?.let {
			parcel.writeInt(1)
			parcel.writeLong(it)
		} ?: parcel.writeInt(0)

		groupA?.let {
			parcel.writeInt(1)
			it.writeToParcel(parcel, flags)
		} ?: parcel.writeInt(0)
		groupB?.let {
			parcel.writeInt(1)
			it.writeToParcel(parcel, flags)
		} ?: parcel.writeInt(0)

		// For a two-entry list this writes 1, then 2, then each entry's own fields in order.
		micScoreInfos?.let {
			it.run {
				parcel.writeInt(1)
				parcel.writeInt(size)
				for (i in this) {
					i.writeToParcel(parcel, flags)
				}
			}
		} ?: parcel.writeInt(0)

		// pkNo follows the score list here and in the reader, so its position must not move.
		parcel.writeString(pkNo)
		roomId?.let {
			parcel.writeInt(1)
			parcel.writeLong(it)
		} ?: parcel.writeInt(0)
		startTime?.let {
			parcel.writeInt(1)
			parcel.writeLong(it)
		} ?: parcel.writeInt(0)
		timeLeft?.let {
			parcel.writeInt(1)
			parcel.writeLong(it)
		} ?: parcel.writeInt(0)
		userId?.let {
			parcel.writeInt(1)
			parcel.writeLong(it)
		} ?: parcel.writeInt(0)
	}

}
