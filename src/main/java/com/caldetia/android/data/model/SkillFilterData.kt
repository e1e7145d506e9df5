/*
 * Holds the skill filter options received for a user (languages, levels, positions and their keys)
 * and turns the languages into selectable filter items. getLanguagesList reads, and may write, the
 * shared filter country held by GlobalConfigsHelper, so its result depends on earlier calls as
 * well as on userIsoCode. The class is Parcelable by hand: writeToParcel and
 * CREATOR.createFromParcel must keep the same field order and the same flag and size layout, or
 * every later field is read from the wrong position.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.caldetia.android.MyApplication
import com.caldetia.android.R
import com.caldetia.android.ui.utils.GlobalConfigsHelper
import kotlinx.parcelize.parcelableCreator

data class SkillFilterData(
    val userIsoCode:String?,
    val languages: List<FilterLanguages>?,
    val levels: List<SkillFilterItem>?,
    val positions: List<SkillFilterItem>?,
    val skillLevelKey:String?,
    val skillPositionKey:String?,
) : Parcelable {
    /**
     * Returns null for a null or empty language list; otherwise returns an "All" item followed by
     * one item per language, each with its iso code as the id.
     */
    fun getLanguagesList(): MutableList<SkillFilterItem>? {
        if (languages.isNullOrEmpty()) return null
        // true once the user's own language has been found and stored as the filter country
        var isSelectedAll = false
        // When userIsoCode matches a language, it overwrites the global filter country, so the
        // user's own language wins over any earlier choice; with no match, the global value is
        // left as it was.
        if(userIsoCode != null){
            languages.forEach {
                if(it.isoCode == userIsoCode){
                    GlobalConfigsHelper.getInstance().filterCountryIsoCode = it.isoCode
                    isSelectedAll = true
                }
            }
        }

        // "All" is selected only when no language matches the global filter country.
        return mutableListOf<SkillFilterItem>().apply {
            // Example: with language codes X and Y and userIsoCode Y, the global country becomes
            // Y, Y is selected and "All" is not; with userIsoCode null and global country Z,
            // nothing matches and only "All" is selected.
            add(
                SkillFilterItem(
                    id = "0",
                    name = MyApplication.appContext!!.getString(R.string.all_option),
                    enName = "All",
                    iconResId = R.drawable.image_placeholder,
                    isSelected = isSelectedAll.not() && languages.none {
                        GlobalConfigsHelper.getInstance().filterCountryIsoCode == it.isoCode
                    }
                ))
            // Selection follows the global filter country, which may have been set on an earlier
            // call.
            addAll(languages.map {
                SkillFilterItem(
                    id = it.isoCode,
                    name = it.name,
                    enName = it.enName,
                    iconUrl = it.flagIcon,
                    isSelected = GlobalConfigsHelper.getInstance().filterCountryIsoCode == it.isoCode
                )
            })
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userIsoCode)
        // Each list is written as a presence flag (0 for null, 1 otherwise), then its size, then
        // each element in order; an empty list becomes 1 followed by 0.
        if(languages == null){
            parcel.writeInt(0)
        }
        else{
            parcel.writeInt(1)
            parcel.writeInt(languages.size)
            languages.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if(levels == null){
            parcel.writeInt(0)
        }
        else{
            parcel.writeInt(1)
            parcel.writeInt(levels.size)
            levels.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if(positions == null){
            parcel.writeInt(0)
        }
        else{
            parcel.writeInt(1)
            parcel.writeInt(positions.size)
            positions.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
       parcel.writeString(skillLevelKey)
        parcel.writeString(skillPositionKey)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SkillFilterData> {
        override fun createFromParcel(parcel: Parcel): SkillFilterData {
            // Constructor arguments are evaluated left to right, which keeps these sequential
            // reads in the same order as writeToParcel.
            return SkillFilterData(
                parcel.readString(),
                if (parcel.readInt() == 0) null
                else ArrayList<FilterLanguages>().apply {
                    // The size is read once, when the range is built, right after the presence
                    // flag has been read.
                    for (i in 0 until parcel.readInt()) {
                        // Language elements are read through the creator that parcelableCreator
                        // supplies for FilterLanguages, matching the writeToParcel calls on each
                        // element.
                        add(parcelableCreator<FilterLanguages>().createFromParcel(parcel))
                    }
                },
                if (parcel.readInt() == 0) null
                else ArrayList<SkillFilterItem>().apply {
                    for (i in 0 until parcel.readInt()) {
                        add(SkillFilterItem.CREATOR.createFromParcel(parcel))
                    }
                },
                if (parcel.readInt() == 0) null
                else ArrayList<SkillFilterItem>().apply {
                    for (i in 0 until parcel.readInt()) {
                        add(SkillFilterItem.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<SkillFilterData?> {
            return arrayOfNulls(size)
        }
    }

}
