/*
 * Serves as a base row holder whose bind does nothing until a subclass overrides it.
 */
package com.caldetia.android.ui.categorizedSkill

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class SkillHolder(binding: View) : RecyclerView.ViewHolder(binding) {

    open fun bind(data: Any?) {}

}
