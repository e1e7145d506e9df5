/*
 * Gathers a skill application's fields so they can pass through a Parcel. Nullable Ints use a 0/1
 * presence flag then the value, and strings go through writeString. The list is flagged, sized,
 * then written element by element. createFromParcel reads everything back in that same order.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

class SkillApplyBody constructor(
	val skillId: Int?,
	val intro: String?,
	val audioStorageId: String?,
	val audioSeconds: String?,
	val positionIds: String?,
	val levelId: Int?,
	val levelImageStorageIds: List<LevelImageStorageId>?
) : Parcelable {

	override fun describeContents() = 0

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		if (skillId == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(skillId)
		}
		parcel.writeString(intro)
		parcel.writeString(audioStorageId)
		parcel.writeString(audioSeconds)
		parcel.writeString(positionIds)
		if (levelId == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(levelId)
		}
		if (levelImageStorageIds == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(levelImageStorageIds.size)
			// Each element is written with its own writeToParcel and no class name, so the reader
			// must rebuild it through LevelImageStorageId.CREATOR.
			levelImageStorageIds.forEach { it.writeToParcel(parcel, flags) }
		}
	}

	companion object {
		@JvmField val CREATOR = object : Parcelable.Creator<SkillApplyBody> {
			override fun createFromParcel(parcel: Parcel) = SkillApplyBody(
			    if (parcel.readInt() == 0)
        null else parcel.readInt(),
			    parcel.readString(),
			    parcel.readString(),
			    parcel.readString(),
			    parcel.readString(),
			    if (parcel.readInt() == 0)
        null else parcel.readInt(),
			    if (parcel.readInt() == 0)
				null
			else {
				// This is the count written before the elements; an empty list round-trips as flag
				// 1, size 0.
				val size = parcel.readInt()
				ArrayList<LevelImageStorageId>(size).apply {
					repeat(size) { add(LevelImageStorageId.CREATOR.createFromParcel(parcel)) }
				}
			}
			)

			override fun newArray(size: Int): Array<SkillApplyBody?>
					= arrayOfNulls(size)
		}
	}
}
