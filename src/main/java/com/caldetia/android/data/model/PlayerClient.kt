/*
 * Holds one player's profile and skill-price fields as a Parcelable and formats the price for
 * display. getConvertPrice rounds skillPrice up before calling convertPrice, so for finite prices
 * that path never reaches the two-decimal branch. The Parcel constructor reads the fields in the
 * order writeToParcel writes them, and only skillPrice has a presence int before its value.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

import java.text.DecimalFormat

class PlayerClient(
    val id: String?,
    val no: String?,
    val nick: String?,
    val avatarUrl: String?,
    val skillPrice: Double?,
    val skillPriceName: String?,
    val skillOrderCount: String?,
    val skillAvgStar: String?,
    val skillBrickIcon: String?,
    val skillBrickMini: String?
) : Parcelable {
    // Whole numbers are shown without decimals, others with up to two
    fun convertPrice(num: Double): String {
        // num % 1.0 is zero for whole values, so 12.0 prints "12". 12.5 goes to "####.##" and
        // prints "12.5", because that pattern drops trailing zeros.
        return if (num % 1.0 == 0.0) {
            try {
                DecimalFormat("####").format(num)
            } catch (e: Exception) {
                "" + num
            }
        } else {
            try {
                DecimalFormat("####.##").format(num)
            } catch (e: Exception) {
                "" + num
            }
        }
    }

    fun getConvertPrice(): String {
        return this.skillPrice?.let {
            // Because of the ceiling, 19.01 shows as "20". A null price shows "0".
            val ceilDataPlus = kotlin.math.ceil(it)
            convertPrice(ceilDataPlus)
        } ?: "0"
    }

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(no)
        dest.writeString(nick)
        dest.writeString(avatarUrl)
        if (skillPrice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(skillPrice)
        }
        dest.writeString(skillPriceName)
        dest.writeString(skillOrderCount)
        dest.writeString(skillAvgStar)
        dest.writeString(skillBrickIcon)
        dest.writeString(skillBrickMini)
    }

    /**
     * Kotlin exposes this companion as the static CREATOR field that Android's Parcelable lookup
     * requires.
     */
    companion object CREATOR : Parcelable.Creator<PlayerClient> {
        override fun createFromParcel(parcel: Parcel): PlayerClient {
            return PlayerClient(parcel)
        }

        override fun newArray(size: Int): Array<PlayerClient?> {
            return arrayOfNulls(size)
        }
    }
}
