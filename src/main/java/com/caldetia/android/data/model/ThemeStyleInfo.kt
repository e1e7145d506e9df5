/*
 * Holds a room's theme styling data (room id, theme id, a style config, a list of material entries
 * and nine MaterialContent slots) and flattens it into an Android Parcel so it can be passed
 * between components. writeToParcel and CREATOR.createFromParcel must mirror each other field by
 * field in the same order, because reading relies on position alone. Any field added, removed or
 * reordered on one side must change on the other too. Nested ThemeStyleConfig, ThemeStyleMaterials
 * and MaterialContent values go through their own writeToParcel and come back through their own
 * CREATOR.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Fields declared var can be replaced after construction. Because the data class builds equals and
 * hashCode from every constructor property, changing one alters the hash, so an instance should
 * not be mutated while it is held in a hash-based collection.
 */
data class ThemeStyleInfo(
    val roomId: Long?,
    val themeId: String?,
    var themeStyleConfig: ThemeStyleConfig?,
    var materials: List<ThemeStyleMaterials>?,
    var roomBackground: MaterialContent?,
    var emptyMic: MaterialContent?,
    var emptyMicBackground: MaterialContent?,
    var rightCornerMoreButton: MaterialContent?,
    var bottomEmojiButton: MaterialContent?,
    var bottomMoreButton: MaterialContent?,
    var bottomPrivateMessageButton: MaterialContent?,
    var bottomFruitMachineButton: MaterialContent?,
    var bottomMuteSwitchButton: MaterialContent?,
) : Parcelable {

    // Each nullable value is preceded by a 0/1 presence flag.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val roomId = this.roomId
        if (roomId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(roomId)
        }
        // themeId has no presence flag of its own, since writeString records a null itself and
        // readString returns null for it.
        parcel.writeString(themeId)
        // Copying each property into a local lets the null check smart-cast it, which Kotlin does
        // not allow directly on a var property.
        val themeStyleConfig = this.themeStyleConfig
        if (themeStyleConfig == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            themeStyleConfig.writeToParcel(parcel, flags)
        }
        // The list is written as the flag, then the count, then each element in order. For
        // example, two materials give 1, 2 and then two element records. An empty list writes flag
        // 1 and size 0, so it reads back as an empty list rather than null.
        val materials = this.materials
        if (materials == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(materials.size)
            for (material in materials) {
                material.writeToParcel(parcel, flags)
            }
        }
        val roomBackground = this.roomBackground
        if (roomBackground == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            roomBackground.writeToParcel(parcel, flags)
        }
        val emptyMic = this.emptyMic
        if (emptyMic == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            emptyMic.writeToParcel(parcel, flags)
        }
        val emptyMicBackground = this.emptyMicBackground
        if (emptyMicBackground == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            emptyMicBackground.writeToParcel(parcel, flags)
        }
        val rightCornerMoreButton = this.rightCornerMoreButton
        if (rightCornerMoreButton == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            rightCornerMoreButton.writeToParcel(parcel, flags)
        }
        val bottomEmojiButton = this.bottomEmojiButton
        if (bottomEmojiButton == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            bottomEmojiButton.writeToParcel(parcel, flags)
        }
        val bottomMoreButton = this.bottomMoreButton
        if (bottomMoreButton == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            bottomMoreButton.writeToParcel(parcel, flags)
        }
        val bottomPrivateMessageButton = this.bottomPrivateMessageButton
        if (bottomPrivateMessageButton == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            bottomPrivateMessageButton.writeToParcel(parcel, flags)
        }
        val bottomFruitMachineButton = this.bottomFruitMachineButton
        if (bottomFruitMachineButton == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            bottomFruitMachineButton.writeToParcel(parcel, flags)
        }
        val bottomMuteSwitchButton = this.bottomMuteSwitchButton
        if (bottomMuteSwitchButton == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            bottomMuteSwitchButton.writeToParcel(parcel, flags)
        }
    }

    /**
     * Returning 0 declares that the contents carry no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Lists every field in declaration order, and nested values print through their own toString.
     */
    override fun toString(): String {
        return "ThemeStyleInfo(roomId=$roomId, themeId=$themeId, themeStyleConfig=$themeStyleConfig, materials=$materials, roomBackground=$roomBackground, emptyMic=$emptyMic, emptyMicBackground=$emptyMicBackground, rightCornerMoreButton=$rightCornerMoreButton, bottomEmojiButton=$bottomEmojiButton, bottomMoreButton=$bottomMoreButton, bottomPrivateMessageButton=$bottomPrivateMessageButton, bottomFruitMachineButton=$bottomFruitMachineButton, bottomMuteSwitchButton=$bottomMuteSwitchButton)"
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that the Parcelable
     * framework looks up to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<ThemeStyleInfo> {
        override fun createFromParcel(parcel: Parcel): ThemeStyleInfo {
            // Reads must follow the write order exactly: the presence int first, then the long
            // only when that int is not 0.
            val roomId = if (parcel.readInt() == 0) null else parcel.readLong()
            val themeId = parcel.readString()
            val themeStyleConfig = if (parcel.readInt() == 0) null else ThemeStyleConfig.CREATOR.createFromParcel(parcel)
            val materials: ArrayList<ThemeStyleMaterials>?
            if (parcel.readInt() == 0) {
                materials = null
            } else {
                // The count comes from the parcel, and a size of 0 yields an empty list because
                // the loop runs no times.
                val size = parcel.readInt()
                materials = ArrayList(size)
                for (i in 0 until size) {
                    materials.add(ThemeStyleMaterials.CREATOR.createFromParcel(parcel))
                }
            }
            // Each of the nine slots reads its flag and, when it is not 0, a MaterialContent
            // record. These lines must stay in the same order as the writes above, or later slots
            // would read another slot's bytes.
            val roomBackground = if (parcel.readInt() == 0) null else MaterialContent.CREATOR.createFromParcel(parcel)
            val emptyMic = if (parcel.readInt() == 0) null else MaterialContent.CREATOR.createFromParcel(parcel)
            val emptyMicBackground = if (parcel.readInt() == 0) null else MaterialContent.CREATOR.createFromParcel(parcel)
            val rightCornerMoreButton = if (parcel.readInt() == 0) null else MaterialContent.CREATOR.createFromParcel(parcel)
            val bottomEmojiButton = if (parcel.readInt() == 0) null else MaterialContent.CREATOR.createFromParcel(parcel)
            val bottomMoreButton = if (parcel.readInt() == 0) null else MaterialContent.CREATOR.createFromParcel(parcel)
            val bottomPrivateMessageButton = if (parcel.readInt() == 0) null else MaterialContent.CREATOR.createFromParcel(parcel)
            val bottomFruitMachineButton = if (parcel.readInt() == 0) null else MaterialContent.CREATOR.createFromParcel(parcel)
            val bottomMuteSwitchButton = if (parcel.readInt() == 0) null else MaterialContent.CREATOR.createFromParcel(parcel)
            return ThemeStyleInfo(
                roomId,
                themeId,
                themeStyleConfig,
                materials,
                roomBackground,
                emptyMic,
                emptyMicBackground,
                rightCornerMoreButton,
                bottomEmojiButton,
                bottomMoreButton,
                bottomPrivateMessageButton,
                bottomFruitMachineButton,
                bottomMuteSwitchButton,
            )
        }

        /**
         * Used by the framework to allocate arrays of this type, and every element starts as null.
         */
        override fun newArray(size: Int): Array<ThemeStyleInfo?> {
            return arrayOfNulls(size)
        }
    }
}
