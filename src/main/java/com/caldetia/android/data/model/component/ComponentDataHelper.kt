/*
 * Validates components, indexes inserted ones by position, and builds the native title, recommend
 * and filter components locally, with typeEnum set directly instead of going through the adapter.
 */
package com.caldetia.android.data.model.component

import com.caldetia.android.data.model.PlayerSkillDetail
import com.caldetia.android.data.model.SkillFilterItem

object ComponentDataHelper {
    /**
     * A component is usable only when its type was recognised and its data is present.
     */
    fun checkComponentData(component: Component): Boolean {
        return component.typeEnum != ComponentEnum.UNKNOWN && component.data != null
    }

    fun convertInsertDataToMap(insertLayout: List<Component>?): Map<Int, Component>? {
        if (insertLayout != null) {
            val insertMap = mutableMapOf<Int, Component>()
            insertLayout.forEach { component ->
                if (checkComponentData(component)) {
                    // A missing index maps to 0, and for a duplicate index the later component
                    // overwrites the earlier one. Invalid components are skipped, and an empty
                    // list gives an empty map.
                    val index = component.index ?: 0
                    insertMap[index] = component
                }
            }
            return insertMap
        }
        return null
    }

    fun getTitleComponent(title: String): Component {
        return Component(ComponentEnum.NATIVE_TITLE.type, null, null, ComponentTitle(title), ComponentEnum.NATIVE_TITLE)
    }

    fun getRecommendComponent(playerSkillDetail: PlayerSkillDetail): Component {
        return Component(ComponentEnum.NATIVE_RECOMMEND.type, null, null, playerSkillDetail, ComponentEnum.NATIVE_RECOMMEND)
    }

    fun getFilterComponent(position: Int, filters: List<SkillFilterItem>?): Component {
        return Component(ComponentEnum.NATIVE_FILTER.type, null, null, ComponentFilter(position, filters), ComponentEnum.NATIVE_FILTER)
    }
}
