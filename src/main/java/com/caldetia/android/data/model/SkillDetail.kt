/*
 * Defines a skill's full detail record and lets Android pass it between components by flattening
 * it into a Parcel and rebuilding it. writeToParcel and Creator.createFromParcel must handle the
 * fields in exactly the same order, because a Parcel is read back by position, not by name.
 * Nullable numbers and lists carry an extra int flag so that null survives the round trip. The
 * helper methods link level examples to their images by id and decide whether promotion counts are
 * in effect.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

/**
 * Every property is nullable, so callers must handle null for each one; audioUrl and audioSeconds
 * are read-only, while the rest can be reassigned after creation.
 */
data class SkillDetail(
        var id: String?,
        var name: String?,
        var mainIconUrl: String?,
        var levelEgUrl: String?,
        var type: String?,
        var unit: String?,
        var priceName: String?,
        var price: String?,
        var orderCount: String?,
        var avgStar: String?,
        var intro: String?,
        val audioUrl: String?,
        val audioSeconds: Int?,

        var levelId: String?,
        var levelName: String?,
        var levelImage: String?,

        var position: String?,
        var status: String?,
        var auditStatus: String?,
        var lastSubmitTime: Long?,

        var editUrl: String?,
        var priceSettingsUrl: String?,
        var promotionSettingsUrl: String?,

        var promoRequiredCount: Int?,
        var promoCount: Int?,

        var levelEgs: List<SkillLevelEgs>?,
        var levelImages: List<SkillLevelImage>?,

        var audioStorageUrl: String?,
        var audioStorageId: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Any field added, removed or reordered here must change at the same position in
     * createFromParcel, or every later read will take the wrong bytes.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        out.writeString(mainIconUrl)
        out.writeString(levelEgUrl)
        out.writeString(type)
        out.writeString(unit)
        out.writeString(priceName)
        out.writeString(price)
        out.writeString(orderCount)
        out.writeString(avgStar)
        out.writeString(intro)
        out.writeString(audioUrl)
        // A null writes only the flag 0; a value such as 42 writes 1 and then 42, and the reader
        // consumes the flag before deciding whether to read the value.
        if (audioSeconds == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(audioSeconds)
        }
        out.writeString(levelId)
        out.writeString(levelName)
        out.writeString(levelImage)
        out.writeString(position)
        out.writeString(status)
        out.writeString(auditStatus)
        if (lastSubmitTime == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(lastSubmitTime!!)
        }
        out.writeString(editUrl)
        out.writeString(priceSettingsUrl)
        out.writeString(promotionSettingsUrl)
        if (promoRequiredCount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(promoRequiredCount!!)
        }
        if (promoCount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(promoCount!!)
        }

        // Lists: presence flag, size, then each item written in place
        if (levelEgs == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(levelEgs!!.size)
            levelEgs!!.forEach { it.writeToParcel(out, flags) }
        }
        if (levelImages == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(levelImages!!.size)
            levelImages!!.forEach { it.writeToParcel(out, flags) }
        }
        // The two audio storage fields come last in both the writer and the reader, after the
        // lists.
        out.writeString(audioStorageUrl)
        out.writeString(audioStorageId)

    }

    class Creator : Parcelable.Creator<SkillDetail> {
        /**
         * Kotlin evaluates constructor arguments left to right, so the reads here happen in the
         * same sequence as the writes in writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): SkillDetail = SkillDetail(parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else {
                    // The item count is read before the items, and each item is read by the nested
                    // type's own creator; a list written empty comes back empty, not null.
                    val size = parcel.readInt()
                    val list = ArrayList<SkillLevelEgs>(size)
                    var i = 0
                    while (i != size) {
                        list.add(SkillLevelEgs.CREATOR.createFromParcel(parcel))
                        i++
                    }
                    list
                },
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    val list = ArrayList<SkillLevelImage>(size)
                    var i = 0
                    while (i != size) {
                        list.add(SkillLevelImage.CREATOR.createFromParcel(parcel))
                        i++
                    }
                    list
                },

                parcel.readString(),
                parcel.readString()
        )

        /**
         * Returns an array of nulls of the requested size, which is what Parcelable.Creator
         * requires for arrays of this type.
         */
        override fun newArray(size: Int): Array<SkillDetail?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SkillDetail> = Creator()
    }

    // Fills each level example's storage url from the level image with the same id
    fun getSkillLevelEgList(): List<SkillLevelEgs>? {
        // A null list and an empty list both give null; items are changed in place, so anyone
        // holding the same objects sees the new storageUrl, and an item with no matching image
        // keeps its old value.
        if (levelEgs.isNullOrEmpty()) return null
        levelEgs!!.forEach {
            val skillLevelImage = getSkillLevelImage(it.id)
            if (skillLevelImage != null) {
                it.storageUrl = skillLevelImage.imageUrl
            }
        }
        return levelEgs
    }

    fun getSkillLevelImage(levelEgsId: String?): SkillLevelImage? {
        // A linear search where the first image whose id matches wins; a null or empty id returns
        // null without searching.
        if (levelImages.isNullOrEmpty() || TextUtils.isEmpty(levelEgsId)) return null
        levelImages!!.forEach {
            if (it.id.equals(levelEgsId)) return it
        }
        return null
    }

    fun isPromotion(): Boolean {
        // Both counts must be present and above zero; for example, a required count of 3 with a
        // count of 0 gives false.
        return promoRequiredCount != null && promoRequiredCount!! > 0 && promoCount != null && promoCount!! > 0
    }

}
