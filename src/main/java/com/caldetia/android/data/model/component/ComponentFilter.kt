package com.caldetia.android.data.model.component

import com.caldetia.android.data.model.SkillFilterItem

//组件分类
data class ComponentFilter(
    val position: Int,
    val filters: List<SkillFilterItem>? = null,
)
