/*
 * Parcels a gift ranking bundle: two rank lists, a collection list, two URLs, a show flag and
 * three optional scalars. Each nullable field is preceded by an int presence marker, where 0 means
 * null, and each list also carries its element count. createFromParcel reads everything in the
 * same order that writeToParcel writes it, and it hands each element to the CREATOR and
 * writeToParcel of GiftRankItem or GiftCollectionItem.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

import androidx.appcompat.widget.d1
import androidx.datastore.preferences.protobuf.b_2
import androidx.datastore.preferences.protobuf.c_2
import androidx.media3.common.f_2

import com.caldetia.android.ui.follow.FollowUtils

import java.util.ArrayList

/**
 * giftRankUserId, isPlayer and giftClassCount default to 0L, false and 0 but can still be set to
 * null, and the parcel encodes null with a zero marker.
 */
data class GiftRankInfo(
    var giftRank: List<GiftRankItem>? = null,
    var orderRank: List<GiftRankItem>? = null,
    var giftCollection: List<GiftCollectionItem>? = null,
    val rankUrl: String,
    val giftCollectionUrl: String,
    val showRank: Boolean,
    var giftRankUserId: Long? = 0L,
    var isPlayer: Boolean? = false,
    var giftClassCount: Int? = 0
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GiftRankInfo> =
            object : Parcelable.Creator<GiftRankInfo> {
                override fun createFromParcel(source: Parcel): GiftRankInfo = GiftRankInfo(
                    giftRank = 1.takeIf { source.readInt() != 0 }?.let {
                        // The loop ends only when the index returned by each readItem call equals
                        // size, the element count written ahead of the list.
                        val size = source.readInt()
                        val list = ArrayList<GiftRankItem>(size)
                        var i = 0
                        while (i != size) {
                            i = f_2.readItem(GiftRankItem.CREATOR, source, list, i, 1)
                        }
                        list
                    },
                    orderRank = 1.takeIf { source.readInt() != 0 }?.let {
                        val size = source.readInt()
                        val list = ArrayList<GiftRankItem>(size)
                        var i = 0
                        while (i != size) {
                            i = f_2.readItem(GiftRankItem.CREATOR, source, list, i, 1)
                        }
                        list
                    },
                    giftCollection = 1.takeIf { source.readInt() != 0 }?.let {
                        val size = source.readInt()
                        val list = ArrayList<GiftCollectionItem>(size)
                        var i = 0
                        while (i != size) {
                            i = f_2.readItem(GiftCollectionItem.CREATOR, source, list, i, 1)
                        }
                        list
                    },
                    rankUrl = source.readString()!!,
                    giftCollectionUrl = source.readString()!!,
                    showRank = source.readInt() != 0,
                    giftRankUserId = 1.takeIf { source.readInt() != 0 }?.let { source.readLong() },
                    isPlayer = 1.takeIf { source.readInt() != 0 }?.let { source.readInt() != 0 },
                    giftClassCount = 1.takeIf { source.readInt() != 0 }?.let { source.readInt() }
                )

                override fun newArray(size: Int): Array<GiftRankInfo?> = arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            val ranks = giftRank
            // A null list writes only the zero marker, so the reader skips the count and the
            // elements and yields null.
            if (ranks == null) {
                writeInt(0)
            } else {
                val iterator = d1.d(this, 1, ranks)
                while (iterator.hasNext()) {
                    (iterator.next() as GiftRankItem).writeToParcel(this, flags)
                }
            }
            val orders = orderRank
            if (orders == null) {
                writeInt(0)
            } else {
                val iterator = d1.d(this, 1, orders)
                while (iterator.hasNext()) {
                    (iterator.next() as GiftRankItem).writeToParcel(this, flags)
                }
            }
            val collection = giftCollection
            if (collection == null) {
                writeInt(0)
            } else {
                val iterator = d1.d(this, 1, collection)
                while (iterator.hasNext()) {
                    (iterator.next() as GiftCollectionItem).writeToParcel(this, flags)
                }
            }
            // Both URLs are written without a marker, which matches the reads that come right
            // after the three lists.
            writeString(rankUrl)
            writeString(giftCollectionUrl)
            writeInt(showRank.compareTo(false))
            val userId = giftRankUserId
            if (userId == null) {
                writeInt(0)
            } else {
                FollowUtils.writeIntAndLong(this, 1, userId)
            }
            val player = isPlayer
            if (player == null) {
                writeInt(0)
            } else {
                // The marker 1 written before player lets the reader tell a false value apart from
                // a null one.
                b_2.writeIntAndBoolean(this, 1, player)
            }
            val classCount = giftClassCount
            if (classCount == null) {
                writeInt(0)
            } else {
                c_2.writeIntAndInt(this, 1, classCount)
            }
        }
    }

}
