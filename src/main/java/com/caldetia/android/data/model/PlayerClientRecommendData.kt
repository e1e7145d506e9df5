/*
 * Holds a countdown end, the current time, a prize type, a popup flag and a list of PlayerClient
 * entries, and passes them between components as a Parcelable. The helper methods derive display
 * values: the remaining countdown, a comma-separated id string, and whether to show the popup.
 * Each nullable field is written behind a presence int, and each player's own parcel layout
 * follows the list size, so the constructor must read in exactly that order.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

class PlayerClientRecommendData(
    val countDownEndAt: Long?,
    val prizeType: String?,
    val currentTimeMillis: Long?,
    val popup: Boolean?,
    val playerList: List<PlayerClient>?

    ) : Parcelable {

    /**
     * Returns countDownEndAt minus currentTimeMillis, clamped at zero. For example, 5000 and 3000
     * give 2000, while 3000 and 5000 give 0. Either value being null also gives 0.
     */
    fun getOffValidTimeLong(): Long {
        if (countDownEndAt != null) {
            if (currentTimeMillis != null) {
                if (countDownEndAt - currentTimeMillis < 0) {
                    return 0
                }
                return countDownEndAt - currentTimeMillis
            }
        }
        return 0
    }

    /**
     * A player with a null id contributes "0", and joinToString separates ids with ", ". So ids a,
     * null and c give "a, 0, c". A null or empty list gives "".
     */
    fun getPlayerUidList(): String {
        if (playerList.isNullOrEmpty()) {
            return ""
        }
        val list = ArrayList<String>()
        playerList.forEach {
            val id = it.id ?: "0"
            list.add(id)
        }

        return list.joinToString()
    }

    /**
     * The popup flag must be exactly true, and there must be at least one player to show.
     */
    fun isShowPopup(): Boolean {
        return (popup == true && !playerList.isNullOrEmpty())

    }

    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else {
            // Size followed by the players, without per-item null markers
            val size = parcel.readInt()
            val list = ArrayList<PlayerClient>(size)
            for (i in 0 until size) {
                list.add(PlayerClient.CREATOR.createFromParcel(parcel))
            }
            list
        }
    ) {
    }


    override fun describeContents(): Int {
        return 0
    }


    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (countDownEndAt == null) 0 else 1)
        countDownEndAt?.let { dest.writeLong(it) }
        dest.writeString(prizeType)
        dest.writeInt(if (currentTimeMillis == null) 0 else 1)
        currentTimeMillis?.let { dest.writeLong(it) }
        if (popup == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (popup) 1 else 0)
        }
        dest.writeInt(if (playerList == null) 0 else 1)
        // Writes the size and then each client inline, so the constructor's loop can rebuild them
        // one by one through PlayerClient.CREATOR.
        playerList?.let {
            dest.writeInt(it.size)
            it.forEach { client -> client.writeToParcel(dest, flags) }
        }

    }

    companion object CREATOR : Parcelable.Creator<PlayerClientRecommendData> {
        override fun createFromParcel(parcel: Parcel): PlayerClientRecommendData {
            return PlayerClientRecommendData(parcel)
        }

        override fun newArray(size: Int): Array<PlayerClientRecommendData?> {
            return arrayOfNulls(size)
        }
    }


}
