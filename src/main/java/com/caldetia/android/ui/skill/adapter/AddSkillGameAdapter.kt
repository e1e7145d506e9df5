/*
 * Shows skillCategories as SkillViewHolder rows, giving each row its position, spanCount, the
 * click listener and a useNewHome flag read from global configs.
 */
package com.caldetia.android.ui.skill.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.caldetia.android.data.model.SkillCategory
import com.caldetia.android.ui.utils.GlobalConfigsHelper

class AddSkillGameAdapter(private val clickListener: SkillCategoryClickListener): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var skillCategories = emptyList<SkillCategory>()
    /**
     * Read only in onCreateViewHolder, so a change reaches newly created holders only.
     */
    var spanCount = 6
    private var useNewHome: Boolean = false
    init {
        // useNewHome stays false until this callback runs, and only a non-null config with
        // isNewHome true sets it.
        GlobalConfigsHelper.getInstance().fetchGlobalConfigs(false){
            useNewHome = it?.isNewHome == true
        }
    }

    override fun getItemCount(): Int {
        return skillCategories.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SkillViewHolder).bind(skillCategories[position], useNewHome, clickListener, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SkillViewHolder.from(parent, spanCount)
    }
}
