/*
 * Holds one batch of recommended player rows plus flags, and moves it through a Parcel.
 * writeToParcel writes batchNo, the optional rows, two optional booleans and an optional
 * DebugSortInfo, putting a 0/1 presence marker before each optional value. createFromParcel reads
 * them back in exactly that order, so adding or reordering a field needs the same change on both
 * sides.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class RecommendPlayers(
    val batchNo: String,
    val rows: List<PlayerSkillDetail>? = null,
    val experimentMatched: Boolean?,
    var hasUselessMsg: Boolean?,
    var useless: DebugSortInfo?
) : Parcelable {
    /**
     * Keeps only rows whose show is true; a null show counts as false, so those rows are dropped,
     * and a null rows list gives null.
     */
    fun getPlayerRows(): List<PlayerSkillDetail>? {
        return rows?.filter { it.show?:false }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(batchNo)
        if (rows == null) parcel.writeInt(0) else {
            // presence flag, then element count, then the elements
            parcel.writeInt(1)
            parcel.writeInt(rows.size)
            val iterator = rows.iterator()
            while (iterator.hasNext()) iterator.next().writeToParcel(parcel, flags)
        }
        // A nullable boolean takes two ints, a marker and then the value: false is written as 1,
        // 0, and null as a lone 0.
        if (experimentMatched == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (experimentMatched) 1 else 0)
        }
        if (hasUselessMsg == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (hasUselessMsg!!) 1 else 0)
        }
        if (useless == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            useless!!.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RecommendPlayers> {
        override fun createFromParcel(parcel: Parcel): RecommendPlayers {
            // Arguments are read in write order: batchNo, which is asserted non-null so a null
            // string there throws, then the rows list, then three marker-guarded values.
            // DebugSortInfo is rebuilt through parcelableCreator, which looks up that type's
            // generated CREATOR.
            return RecommendPlayers(
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else {
                    parcel.run Scope@{
                        val size = readInt()
                        return@Scope ArrayList<PlayerSkillDetail>(size).apply {
                            repeat(size) {
                                add(it, PlayerSkillDetail.CREATOR.createFromParcel(parcel))
                            }
                        }
                    }
                }, if (parcel.readInt() == 0) null else parcel.readInt() != 0, if (parcel.readInt() == 0) null else parcel.readInt() != 0, if (parcel.readInt() == 0) null else parcelableCreator<DebugSortInfo>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<RecommendPlayers?> {
            return arrayOfNulls(size)
        }
    }
}
