/*
 * Parcelable skill-category search options that turn the raw language, level and position lists
 * into SkillFilterItem lists. Each filter property keeps its built list in its backing field, so
 * later reads return that same mutable list. Parcelize writes only the constructor values, so the
 * filters are rebuilt after unparceling.
 */
package com.caldetia.android.data.model

import android.os.Parcelable
import com.caldetia.android.R
import com.caldetia.android.ui.utils.getLitaString
import kotlinx.parcelize.Parcelize

@Parcelize
data class SkillCategorySearchOption (
    val userIsoCode: String?,
    val languages: List<FilterLanguages>?,
    val guaranteedWin: Boolean?,
    val levels: List<SkillLevel>?,
    val positions: List<SkillPosition>?,
    val skillLevelKey: String?,
    val skillPositionKey: String?
) : Parcelable {
    // The filter lists are built from the source lists on first access while still unset or empty
    var languagesFilter: MutableList<SkillFilterItem>? = null
        get() {
            // Setting a filter to null or an empty list makes the next read rebuild it. With no
            // source items, the stored value is returned as it is.
            if (field.isNullOrEmpty()) {
                if (!languages.isNullOrEmpty()) {
                    val tempList = mutableListOf<SkillFilterItem>()
                    // Only the language filter gets a leading entry with id "0" for all languages,
                    // so two languages give three items.
                    tempList.add(
                        SkillFilterItem("0", getLitaString(R.string.all_client), "All",
                            R.drawable.ic_favourite_check))
                    languages.forEach {
                        tempList.add(
                            SkillFilterItem(
                            it.isoCode, it.name,
                            it.enName, iconUrl = it.flagIcon)
                        )
                    }
                    field = tempList
                }
            }

            return field
        }

    var levelFilter: MutableList<SkillFilterItem>? = null
        get() {
            if (field.isNullOrEmpty()){
                if (!levels.isNullOrEmpty()){
                    val tempList = mutableListOf<SkillFilterItem>()
                    levels.forEach {
                        // A null level name becomes an empty string.
                        tempList.add(SkillFilterItem(it.id.toString(), it.name ?: "", it.enName, iconUrl = it.levelIconUrl))
                    }

                    field = tempList
                }
            }

            return field
        }

    var positionsFilter: MutableList<SkillFilterItem>? = null
        get() {
            if (field.isNullOrEmpty()){
                if (!positions.isNullOrEmpty()){
                    val tempList = mutableListOf<SkillFilterItem>()
                    positions.forEach {
                        tempList.add(SkillFilterItem(it.id.toString(), it.name, it.enName))
                    }

                    field = tempList
                }

            }
            return field
        }
}
