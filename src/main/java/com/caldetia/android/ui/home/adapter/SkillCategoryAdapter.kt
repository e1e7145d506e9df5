/*
 * Lists skill categories in a grid. Each row is handed to a SkillViewHolder together with the
 * click holder, the newHome flag and its position. The span count is used for column alignment.
 */
package com.caldetia.android.ui.home.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.caldetia.android.data.model.SkillCategory
import com.caldetia.android.ui.utils.GlobalConfigsHelper

class SkillCategoryAdapter(val clickListener: SkillCategoryClickHolder) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var categories: List<SkillCategory> = emptyList()
    /**
     * Read only when a holder is created, so it must be set before the list inflates rows. Holders
     * that already exist keep their old value.
     */
    var spanCount = 6
    private var newHome = false

    init {
        // Filled from global configs inside a callback and false until then. Rows bound before it
        // runs use mainIconUrl, not brickIcon.
        GlobalConfigsHelper.getInstance().fetchGlobalConfigs(false) { configs ->
            newHome = configs?.isNewHome == true
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SkillViewHolder.create(parent, spanCount)
    }

    override fun getItemCount(): Int {
        return categories.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SkillViewHolder).bindTo(categories[position], clickListener, newHome, position)
    }

    /**
     * Replaces the whole list and redraws every row.
     */
    fun setData(value: List<SkillCategory>) {
        categories = value
        notifyDataSetChanged()
    }
}
