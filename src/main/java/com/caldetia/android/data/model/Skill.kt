/*
 * Holds a skill's listing data, builds display text for its price, and passes it through a Parcel.
 * Required fields are written raw, nullable numbers and booleans as a 0/1 presence flag plus
 * value, and strings via writeString. CREATOR reads them back in the same order, so a new
 * constructor field must sit at the same position in both methods.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.caldetia.android.ui.utils.isRTL
import java.text.DecimalFormat
import kotlin.math.ceil

class Skill constructor(
    val id: Int,
    val name: String,
    val imageUrl: String?,
    val unit: Int,
    val priceName: String,
    val price: Double,
    val orderCount: Int,
    val avgStar: Double?,
    val audioUrl: String?,
    val audioSeconds: Int?,
    val status: Int?,
    val promoRequiredCount: Int?,
    val promoCount: Int?,
    val brickIcon: String?,
    val brickMini: String?,
    val allowLuckyWheel: Boolean?
) : Parcelable {
	override fun describeContents() = 0

	/**
	 * Only status 1 counts as hidden; null or any other status gives false.
	 */
	fun isHidden() = status?.let { it == 1 } ?: false

	/**
	 * The price is rounded up before formatting, so the result is always whole: 12.3 becomes 13.0
	 * and formats as "13".
	 */
	val convertPrice: String
		get() = convertPrice(ceil(price))

	/**
	 * When isRTL() is true the slash follows priceName; otherwise a space and slash precede it,
	 * giving " /x" for "x".
	 */
	val convertPriceName: String
		get() = if(isRTL()) "$priceName /" else " /$priceName"

	fun convertPrice(unConvertPrice: Double): String {
		// A value with no fraction uses the pattern without decimals; otherwise up to two decimals
		// are kept, so 12.5 gives "12.5". Separators follow the default locale.
		val isapproximatelyZero = unConvertPrice % 1.0 == .0
		return try {
			if (isapproximatelyZero) DecimalFormat("####").format(unConvertPrice) else DecimalFormat("####.##").format(unConvertPrice)
		} catch (ex: Exception) {
			"$unConvertPrice"
		}
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(id)
		parcel.writeString(name)
		parcel.writeString(imageUrl)
		parcel.writeInt(unit)
		parcel.writeString(priceName)
		parcel.writeDouble(price)
		parcel.writeInt(orderCount)
		if (avgStar == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeDouble(avgStar)
		}
		parcel.writeString(audioUrl)
		if (audioSeconds == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(audioSeconds.toInt())
		}
		if (status == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(status.toInt())
		}
		if (promoRequiredCount == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(promoRequiredCount.toInt())
		}
		if (promoCount == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(promoCount.toInt())
		}
		parcel.writeString(brickIcon)
		parcel.writeString(brickMini)
		if (allowLuckyWheel == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(if (allowLuckyWheel) 1 else 0)
		}
	}

	companion object {
		@JvmField val CREATOR = object : Parcelable.Creator<Skill> {
			// name and priceName are non-null in the constructor, so their reads are asserted with
			// !!. A null string at either position throws here.
			override fun createFromParcel(parcel: Parcel) = Skill(
			    parcel.readInt(),
			    parcel.readString()!!,
			    parcel.readString(),
			    parcel.readInt(),
			    parcel.readString()!!,
			    parcel.readDouble(),
			    parcel.readInt(),
			    if (parcel.readInt() == 0)
        null else parcel.readDouble(),
			    parcel.readString(),
			    if (parcel.readInt() == 0)
        null else parcel.readInt(),
			    if (parcel.readInt() == 0)
        null else parcel.readInt(),
			    if (parcel.readInt() == 0)
        null else parcel.readInt(),
			    if (parcel.readInt() == 0)
        null else parcel.readInt(),
			    parcel.readString(),
			    parcel.readString(),
			    if (parcel.readInt() == 0)
        null else parcel.readInt() != 0
			)

			override fun newArray(size: Int): Array<Skill?>
					= arrayOfNulls(size)
		}
	}
}
