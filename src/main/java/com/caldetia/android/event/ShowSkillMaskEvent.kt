package com.caldetia.android.event

import android.graphics.RectF
import com.caldetia.android.data.model.SkillCategory

/**
 * 用于展示技能信息扩散遮罩
 */
class ShowSkillMaskEvent (
    /**
     * 技能信息
     */
    val skillInfo: SkillCategory?,
    /**
     * 可见范围
     */
    val bounds: RectF,
    /**
     * 技能列表
     */
    val skillList: List<SkillCategory>? = null,

    val itemCount: Int? = null,

    val spanCount: Int? = null

)
