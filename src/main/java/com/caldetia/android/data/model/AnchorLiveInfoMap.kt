/*
 * Wraps an optional map from Long keys to AnchorLiveInfo so it can travel in a Parcel.
 * writeToParcel writes a presence flag, then the entry count, then each key followed by that
 * value's own parcel data. CREATOR reads the same sequence back in the same order into a
 * LinkedHashMap.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class AnchorLiveInfoMap(
    val anchorLiveInfoMap: Map<Long, AnchorLiveInfo>? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null map writes only the 0 flag. An empty map writes 1 and then size 0, so it comes
        // back as an empty map rather than null.
        if (anchorLiveInfoMap == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(anchorLiveInfoMap.size)
            anchorLiveInfoMap.forEach { (key, value) ->
                dest.writeLong(key)
                value.writeToParcel(dest, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<AnchorLiveInfoMap> {
        override fun createFromParcel(parcel: Parcel): AnchorLiveInfoMap {
            val hasMap = parcel.readInt()
            return when (hasMap) {
                0 -> AnchorLiveInfoMap()
                else -> {
                    val size = parcel.readInt()
                    val map = LinkedHashMap<Long, AnchorLiveInfo>(size)
                    for (i in 0 until size) {
                        // The key has to be read before the value because writeToParcel wrote each
                        // key ahead of its value's data.
                        map[parcel.readLong()] = AnchorLiveInfo.CREATOR.createFromParcel(parcel)
                    }
                    AnchorLiveInfoMap(anchorLiveInfoMap = map)
                }

            }
        }

        override fun newArray(size: Int): Array<AnchorLiveInfoMap?> {
            return arrayOfNulls(size)
        }

    }
}
