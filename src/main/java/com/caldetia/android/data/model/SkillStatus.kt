/*
 * Parcelable skill option holding a nullable id, name, two icon URLs and selection flag;
 * writeToParcel and CREATOR must keep one field order, and which icon is shown depends on the
 * shared global configs.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.caldetia.android.ui.utils.GlobalConfigsHelper

data class SkillStatus(
    var id: String?,
    var name: String?,
    var brickIcon: String?,
    var mainIconUrl: String?,
    var selected: Boolean?

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Treats an unknown (null) selection as not selected.
     */
    val isSelected: Boolean
        get() = selected ?: false

    /**
     * Returns brickIcon only when the global configs exist and their isNewHome flag is true; null
     * configs fall back to mainIconUrl.
     */
    fun getSkillPic() = if (GlobalConfigsHelper.getInstance().globalConfigs?.isNewHome == true) brickIcon else mainIconUrl

    fun isNewHome() = GlobalConfigsHelper.getInstance().globalConfigs?.isNewHome == true

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(brickIcon)
        dest.writeString(mainIconUrl)
        // Null selected writes a single 0; a set value writes 1 and then 1 or 0, and
        // createFromParcel reads the second int only after a nonzero first.
        selected?.also {
            dest.writeInt(1)
            dest.writeInt(if (it) 1 else 0)
        } ?: dest.writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SkillStatus> {
            override fun createFromParcel(source: Parcel): SkillStatus {
                return SkillStatus(
                    id = source.readString(),
                    name = source.readString(),
                    brickIcon = source.readString(),
                    mainIconUrl = source.readString(),
                    selected = if (source.readInt() == 0) {
                        null
                    } else source.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<SkillStatus?> {
                return arrayOfNulls(size)
            }
        }
    }
}
