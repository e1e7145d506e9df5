/*
 * Bundles a Skill with two optional flags for passing through a Parcel: the Skill's own parcel
 * data comes first, then one presence-coded entry for each flag.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class SkillWrapper(
    val skill: Skill,
    val isKol: Boolean?,
    val isWool: Boolean?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SkillWrapper> {
            override fun createFromParcel(source: Parcel): SkillWrapper {
                return SkillWrapper(
                    skill = Skill.CREATOR.createFromParcel(source),
                    isKol = if (source.readInt() == 0) {
                        null
                    } else {
                        source.readInt() != 0
                    },
                    isWool = if (source.readInt() != 0) {
                        source.readInt() != 0
                    } else {
                        null
                    }
                )
            }

            override fun newArray(size: Int): Array<SkillWrapper?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The Skill must be written first because CREATOR reads it before the flags; swapping this
        // order would misalign every read that follows.
        skill.writeToParcel(dest, flags)
        isKol?.also {
            dest.writeInt(1)
            dest.writeInt(if (it) 1 else 0)
        } ?: dest.writeInt(0)
        isWool?.also {
            dest.writeInt(1)
            dest.writeInt(if (it) 1 else 0)
        } ?: dest.writeInt(0)
    }
}
