/*
 * Feeds a list of ApplySkill items into a RecyclerView: onCreateViewHolder inflates one
 * ItemApplySkillBinding per row and wraps it in a SkillViewHolder, and onBindViewHolder hands that
 * holder the skill at the row's position together with the shared click listener.
 */
package com.caldetia.android.ui.applyService.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.ui.clicks.ApplySkillClickHolder

import com.caldetia.android.data.model.ApplySkill
import com.caldetia.android.databinding.ItemApplySkillBinding

class ApplySkillAdapter(val clickListener: ApplySkillClickHolder) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Reassigning this list does not notify the adapter here, so the caller must trigger the
     * refresh itself.
     */
    var skills = listOf<ApplySkill>()

    override fun getItemCount() = skills.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SkillViewHolder).bind(skills[position], clickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SkillViewHolder(
            ItemApplySkillBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

}
