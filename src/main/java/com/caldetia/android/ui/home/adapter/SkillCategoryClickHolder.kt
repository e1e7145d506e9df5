/*
 * Wraps the callback that is invoked with the tapped skill category.
 */
package com.caldetia.android.ui.home.adapter

import com.caldetia.android.data.model.SkillCategory

class SkillCategoryClickHolder(val clickListener: (SkillCategory) -> Unit) {
}
