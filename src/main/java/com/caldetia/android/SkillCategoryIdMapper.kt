/*
 * Singleton function that turns a SkillCategory into the string form of its id.
 */
package com.caldetia.android

import com.caldetia.android.data.model.SkillCategory

object SkillCategoryIdMapper : Function1<SkillCategory, String> {
    override fun invoke(category: SkillCategory): String {
        return category.id.toString()
    }
}
