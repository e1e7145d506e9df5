/*
 * Defines a player recommendation record that can be flattened into an Android Parcel and rebuilt
 * from one, so it can travel between components. writeToParcel writes every property in
 * declaration order, and Creator.createFromParcel reads them back in that same order, so the two
 * sequences must stay in step whenever a property is added, removed or reordered. Nullable numbers
 * and booleans are written as an int presence flag, followed by the value only when it is present.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The last two properties have no default values but follow defaulted ones, so callers must pass
 * them, either by name or by filling in every earlier argument.
 */
data class RecommendPlayer(
    val id: Long,
    val nick: String?,
    val avatarUrl: String?,
    val gender: Int,
    val skillId: Int,
    val skillName: String?,
    val skillLevelName: String?,
    val skillIntro: String?,
    val skillAudioUrl: String?,
    val skillAudioSeconds: Int,
    val skillPrice: Double,
    val skillPriceName: String?,
    val skillOrderCount: Int,
    val skillTagList: List<String>?,
    val skillAvgStar: Double?,
    var isActive: Boolean?,
    var imUid : String? = "",
    var appVersion : String? = "",
    val skillMiniIconUrl: String? = "",
    val discount: Double? = null,
    val offText: String? = null,
    val source: String? = null,
    val activeName: String? = null,
    val skillPromoRequiredCount:Int?,
    val skillPromoCount:Int?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(nick)
        parcel.writeString(avatarUrl)
        parcel.writeInt(gender)
        parcel.writeInt(skillId)
        parcel.writeString(skillName)
        parcel.writeString(skillLevelName)
        parcel.writeString(skillIntro)
        parcel.writeString(skillAudioUrl)
        parcel.writeInt(skillAudioSeconds)
        parcel.writeDouble(skillPrice)
        parcel.writeString(skillPriceName)
        parcel.writeInt(skillOrderCount)
        // A null tag list round-trips as null through createStringArrayList.
        parcel.writeStringList(skillTagList)
        // For example, a skillAvgStar of 4.5 writes 1 and then 4.5, while null writes only 0, so
        // the reader knows whether a double follows.
        if (skillAvgStar != null) {
            parcel.writeInt(1)
            parcel.writeDouble(skillAvgStar)
        } else {
            parcel.writeInt(0)
        }
        // A non-null isActive takes two ints: true is written as 1,1 and false as 1,0, while null
        // is written as a single 0.
        if (isActive != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isActive == true) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        // Nullable strings need no flag because writeString records null itself.
        parcel.writeString(imUid)
        parcel.writeString(appVersion)
        parcel.writeString(skillMiniIconUrl)
        if (discount != null){
            parcel.writeInt(1)
            parcel.writeDouble(discount)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(offText)
        parcel.writeString(source)
        parcel.writeString(activeName)
        if(skillPromoRequiredCount!=null) {
            parcel.writeInt(1)
            // The !! cannot fail here because the branch has already checked for null.
            parcel.writeInt(skillPromoRequiredCount!!)
        }else{
            parcel.writeInt(0)
        }

        if(skillPromoCount!=null) {
            parcel.writeInt(1)
            parcel.writeInt(skillPromoCount!!)
        }else {
            parcel.writeInt(0)
        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<RecommendPlayer> {
        // Nullable values are read as a presence flag followed by the value
        override fun createFromParcel(parcel: Parcel): RecommendPlayer {
            // The arguments are positional and must match the write order exactly; reading one
            // value out of place shifts every value read after it.
            return RecommendPlayer(
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readString(),
                parcel.readInt(),
                parcel.createStringArrayList(),
                if (parcel.readInt() != 0) parcel.readDouble() else null,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readDouble() else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if(parcel.readInt()!=0) parcel.readInt() else null,
                if(parcel.readInt()!=0) parcel.readInt() else null
            )
        }

        override fun newArray(size: Int): Array<RecommendPlayer?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecommendPlayer> = Creator()
    }
}
