/*
 * Builds the gender and sort option lists for the skill filter as top-level properties whose
 * getters create a new mutable list on every read, so selection changes made to one list never
 * carry over to the next read. Labels come from string resources through the application context,
 * and the first entry of each list, id "0", starts selected.
 */
package com.caldetia.android.data.model

import com.caldetia.android.MyApplication
import com.caldetia.android.R

val genderList: MutableList<SkillFilterItem> get() {
    // Throws a NullPointerException if read before the application context has been set.
    val context = MyApplication.appContext!!

    return mutableListOf<SkillFilterItem>().apply {
        // The "All" entry carries both gender icons, the second in secondIconResId; ids are not in
        // display order, so Girl is "2" and Boy is "1".
        add(SkillFilterItem("0", context.getString(R.string.all_option), "All", R.drawable.girl_selected, R.drawable.boy_selected, isSelected = true))
        add(SkillFilterItem("2", context.getString(R.string.girl_option), "Girl", R.drawable.girl_selected))
        add(SkillFilterItem("1", context.getString(R.string.boy_option), "Boy", R.drawable.boy_selected))
    }
}

val sortList: MutableList<SkillFilterItem> get() {
    val context = MyApplication.appContext!!

    return mutableListOf<SkillFilterItem>().apply {
        add(SkillFilterItem("0", context.getString(R.string.sort_option_recommened), "Recommened",  isSelected = true))
        add(SkillFilterItem("1", context.getString(R.string.sort_option_newly_joined), "Newly Joined"))
        add(SkillFilterItem("2", context.getString(R.string.sort_option_highest_rating), "Highest Rating"))
        add(SkillFilterItem("3", context.getString(R.string.sort_option_lowest_price), "Lowest Price"))
        add(SkillFilterItem("4", context.getString(R.string.sort_option_highest_price), "Highest Price"))
    }
}
