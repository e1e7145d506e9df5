/*
 * Wraps a lambda taking a SkillCategory; SkillViewHolder hands it to its binding.
 */
package com.caldetia.android.ui.skill.adapter

import com.caldetia.android.data.model.SkillCategory

class SkillCategoryClickListener(val clickListener: (SkillCategory) -> Unit)
