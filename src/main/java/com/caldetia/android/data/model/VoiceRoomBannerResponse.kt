/*
 * Wraps a server time and a nullable list of VoiceRoomBanner entries so they can be parcelled.
 * currentTime uses the same int flag plus long layout as the banner times. To read the list, the
 * creator checks a presence int, reads a count, and then fills an ArrayList through repeated reads
 * with VoiceRoomBanner.CREATOR until the index reaches that count.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

import androidx.appcompat.widget.d1
import androidx.media3.common.f_2

import com.caldetia.android.ui.follow.FollowUtils

data class VoiceRoomBannerResponse(
    val currentTime: Long?,
    val datas: List<VoiceRoomBanner>?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<VoiceRoomBannerResponse> {
        override fun createFromParcel(parcel: Parcel): VoiceRoomBannerResponse {
            val currentTime = if (parcel.readInt() == 0) null else parcel.readLong()
            // A zero flag yields a null list. A nonzero flag with count 0 skips the loop and
            // yields an empty list instead.
            val datas = if (parcel.readInt() != 0) {
                val count = parcel.readInt()
                val arrayList = ArrayList<VoiceRoomBanner>(count)
                var i = 0
                // Each call reads one banner into the list and returns the next index.
                while (i != count) {
                    i = f_2.readItem(VoiceRoomBanner.CREATOR, parcel, arrayList, i, 1)
                }
                arrayList
            } else {
                null
            }
            return VoiceRoomBannerResponse(currentTime, datas)
        }

        override fun newArray(size: Int): Array<VoiceRoomBannerResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (currentTime == null) {
            parcel.writeInt(0)
        } else {
            FollowUtils.writeIntAndLong(parcel, 1, currentTime)
        }
        // A null list is written as a single 0 and nothing more, and the reader's flag check turns
        // that back into null.
        if (datas == null) {
            parcel.writeInt(0)
            return
        }
        val iterator = d1.d(parcel, 1, datas)
        while (iterator.hasNext()) {
            (iterator.next() as VoiceRoomBanner).writeToParcel(parcel, flags)
        }
    }
}
