/*
 * For kind 0, handles each page of skill results. The first load hides the shimmer, then the
 * refresh indicator is finished. A non-empty page is handed to the adapter and hides the empty
 * views; an empty first page clears the list and shows an empty state. Every handled emission ends
 * by advancing the page and clearing the loading flag, and all isFirstPage checks run before that
 * increment.
 */
package com.caldetia.android.ui.categorizedSkill

import com.caldetia.android.R
import androidx.lifecycle.Observer
import com.caldetia.android.data.body.TalentFullShow
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.EmptyViewHelper
import com.caldetia.android.ui.voiceRoom.dialog.VoiceMusicDialog

/**
 * Shared observer: [kind] 0 shows the skill list of a [CategorizedSkillActivity],
 * any other value scrolls the music list of a [VoiceMusicDialog] to the observed position.
 */
class SkillListObserver(@JvmField val target: Any, @JvmField val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val activity = target as CategorizedSkillActivity
                @Suppress("UNCHECKED_CAST")
                val skills = value as List<TalentFullShow>?
                if (activity.isFinishing) {
                    activity.loading = false
                    return
                }
                // The shimmer is hidden only on the first page while the adapter is still empty. A
                // refresh over an already filled list leaves it alone.
                if (activity.viewModel.isFirstPage() && activity.adapter.items.size == 0) {
                    activity.mViewBinding.run {
                        shimmerSkillListLayout.setVisible(false)
                        shimmerSkillListLayout.stopShimmer()
                    }
                }
                activity.mViewBinding.categorizedListRefreshLayout.finishRefresh()
                if (!skills.isNullOrEmpty()) {
                    // The second argument is false for the first page and true for later pages.
                    activity.adapter.setSkills(skills, !activity.viewModel.isFirstPage())
                    activity.mViewBinding.run {
                        categorizedListRefreshLayout.finishLoadMore()
                        categorizedListRefreshLayout.setEnableLoadMore(true)

                        categorizedListEmptyView.setVisible(false)
                        skillEmptyLayout.setVisible(false)
                    }
                    if (activity.viewModel.isFirstPage()) {
                        // The scroll to top waits 300 ms. The safe call posts nothing if the
                        // recycler view is absent from the binding.
                        activity.mViewBinding.categorizedListRecyclerView?.postDelayed(
                            CategorizedSkillActivity.ScrollToTopTask(activity),
                            300L
                        )
                    }
                } else {
                    // On an empty first page the adapter is cleared. With a filter active,
                    // skillEmptyLayout is shown; otherwise EmptyViewHelper shows its placeholder.
                    if (activity.viewModel.isFirstPage()) {
                        activity.adapter.setSkills(null, false)
                        if (activity.viewModel.hasFilter) {
                            activity.mViewBinding.skillEmptyLayout.setVisible(true)
                            androidx.media3.common.g_2.report("FILTER_NO_RESULT_SHOW")
                        } else {
                            EmptyViewHelper.showEmpty(
                                activity.mViewBinding.categorizedListEmptyView,
                                R.drawable.placeholder_lita_university_exam_activity_empty_view,
                                0,
                                6
                            )
                        }
                    }
                    // Any empty result, on the first page or a later one, marks the list as having
                    // no more data.
                    activity.mViewBinding.categorizedListRefreshLayout.finishLoadMoreWithNoMoreData()
                }
                // The page advances even after an empty result.
                activity.viewModel.page++
                activity.loading = false
            }
            else -> {
                val dialog = target as VoiceMusicDialog
                // A null emission throws here, because the value is cast to a non-null Int.
                val position = value as Int
                // the first emitted position is skipped, later ones scroll the list
                if (dialog.isPositionInitialized) {
                    // Out-of-range positions are ignored. For example, position 5 with 5 items
                    // does not scroll.
                    if (position >= 0 && position < dialog.musicAdapter.itemCount) {
                        dialog.binding.musicRecyclerView.smoothScrollToPosition(position)
                    }
                } else {
                    dialog.isPositionInitialized = true
                }
            }
        }
    }
}
