/*
 * Shows a horizontal strip of featured moments on a user detail screen, or a set-up prompt when
 * the profile owner has none yet. showFeaturedMoments hides every section first, then picks what
 * to show from isEditable and whether the moment list is empty, passing non-empty lists to
 * bindMoments. bindMoments builds the list machinery on its first call and feeds data on every
 * call, with the adapter field acting as the shared state that marks setup as done. The view
 * starts hidden and becomes visible only through showFeaturedMoments.
 */
package com.caldetia.android.ui.user.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import analytics.AnalyticsLogger

import com.caldetia.android.R
import com.caldetia.android.data.model.UserDetail
import com.caldetia.android.data.model.moment.MomentData
import com.caldetia.android.data.model.moment.MomentItem
import com.caldetia.android.databinding.ViewUserDetailFeaturedMomentsBinding
import com.caldetia.android.ui.player.view.FeaturedMomentsItemView
import com.caldetia.android.ui.utils.SpaceItemDecoration
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.adapter.SingleTypeRecyclerAdapter

import density.DensityUtils

class UserDetailFeaturedMomentsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    /**
     * The last list passed to bindMoments; it is replaced on each call, not merged.
     */
    var moments: List<MomentItem>? = null
    private var adapter: SingleTypeRecyclerAdapter<MomentItem>? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_user_detail_featured_moments, this)
        orientation = VERTICAL
        setVisible(false)
    }

    /**
     * Declared after the init block, so it is initialized after the layout has been inflated into
     * this view; bind(this) needs those children to exist.
     */
    private val binding: ViewUserDetailFeaturedMomentsBinding = ViewUserDetailFeaturedMomentsBinding.bind(this)

    private fun bindMoments(data: List<MomentItem>, skill: UserDetail.Skill, detail: UserDetail.Detail) {
        binding.featuredMomentsRecyclerView.setVisible(true)
        moments = data
        val currentAdapter = adapter
        val recyclerView = binding.featuredMomentsRecyclerView
        // The list is set up only once; later calls just append data
        if (currentAdapter == null) {
            recyclerView.addItemDecoration(
                SpaceItemDecoration(
                    space = DensityUtils.dp2px(context, 15),
                    orientation = RecyclerView.HORIZONTAL
                )
            )
            recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = SingleTypeRecyclerAdapter(context, FeaturedMomentsItemView::class.java)
            recyclerView.adapter = adapter
            // The listener keeps the detail and skill from the first call only; later calls reuse
            // it with those original values.
            adapter?.setOnItemClickListener(FeaturedMomentItemClickListener(this, detail, skill))
        }
        // Runs on every call, so lists A and then B leave the adapter holding A followed by B,
        // while moments holds only B.
        adapter?.addData(data)
        // Scrolls back to the first item, since DEFAULT_VALUE is 0.
        recyclerView.smoothScrollToPosition(DEFAULT_VALUE)
    }

    /**
     * In editable mode the view is always shown, with the set-up layout when there is no data or
     * the list plus the edit text otherwise. In read-only mode, null or empty data hides the whole
     * view; for example, isEditable false with null datas leaves it hidden.
     */
    fun showFeaturedMoments(id: Long, isEditable: Boolean, momentData: MomentData?, skill: UserDetail.Skill, detail: UserDetail.Detail) {
        val data = momentData?.datas
        binding.run {
            // Reset all three sections so that only the branch chosen below decides what appears.
            featuredMomentsSetUpLayout.setVisible(false)
            featuredMomentsEditTv.setVisible(false)
            featuredMomentsRecyclerView.setVisible(false)
            if (isEditable) {
                this@UserDetailFeaturedMomentsView.setVisible(true)
                if (data.isNullOrEmpty()) {
                    featuredMomentsSetUpLayout.setVisible(true)
                    momentsMore.setOnClickListener(SelectMomentsClickListener(this@UserDetailFeaturedMomentsView, id, momentData))
                } else {
                    bindMoments(data, skill, detail)
                    featuredMomentsEditTv.setVisible(true)
                    featuredMomentsEditTv.setOnClickListener(SelectMomentsAltClickListener(this@UserDetailFeaturedMomentsView, id, momentData))
                }
            } else {
                if (data.isNullOrEmpty()) {
                    this@UserDetailFeaturedMomentsView.setVisible(false)
                } else {
                    this@UserDetailFeaturedMomentsView.setVisible(true)
                    bindMoments(data, skill, detail)
                    // Logged only for read-only viewers with at least one moment, once per call.
                    AnalyticsLogger.logEvent("FEMO_SHOW", "talent_id", detail.user.id.toString())
                }
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
