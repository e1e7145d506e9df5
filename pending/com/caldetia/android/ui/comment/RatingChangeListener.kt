/*
 * Handles rating bar changes on the comment screen. It uses the chosen star count to pick an entry
 * from the view model's comment config list, then updates the description text and colour, the
 * icon, the comment hint, the submit button's selected state and the tag list from that entry. All
 * views are reached through activity.mViewBinding, and the activity's getRatingStars,
 * updateSubmitState, isPendingSubmit and adapter are read or called on every nonzero change.
 */
package com.caldetia.android.ui.comment

import android.view.View
import android.widget.RatingBar
import androidx.core.content.ContextCompat
import tracking.ClickTracker
import com.caldetia.android.databinding.ActivityCommentBinding

class RatingChangeListener(
    val binding: ActivityCommentBinding,
    val activity: CommentActivity,
) : RatingBar.OnRatingBarChangeListener {

    override fun onRatingChanged(bar: RatingBar, rating: Float, fromUser: Boolean) {
        // Only changes made by a touch are passed to trackRating; changes set from code take the
        // other branch.
        if (fromUser) {
            ClickTracker.trackRating(bar)
        } else {
            ClickTracker.clickTags
        }
        // Shows the comment section once the rating is above zero, and skips the write when it is
        // already visible.
        if (activity.mViewBinding.ratingBar.rating > 0 && binding.layoutComment.visibility != View.VISIBLE) {
            activity.mViewBinding.layoutComment.visibility = View.VISIBLE
        }
        if (activity.mViewBinding.ratingBar.rating != 0f) {
            // Converts the star count into a zero-based index into the config list, so a value of
            // 3 from getRatingStars gives index 2.
            val position: Int = activity.getRatingStars() - 1
            activity.updateSubmitState()
            val configList = activity.commentViewModel.commentConfigList.value
            // If the config list is not loaded yet, or has fewer entries than the index, the
            // description, icon, hint and tags are left as they were.
            if (configList != null && position < configList.size) {
                val config = configList[position]
                activity.mViewBinding.tvRatingDesc.text = config.text
                // Star count selects the rating icon
                activity.mViewBinding.ivRatingIcon.setImageResource(
                    when (config.star) {
                        1 -> 2131233421
                        2 -> 2131234256
                        3 -> 2131234237
                        4 -> 2131232017
                        5 -> 2131231524
                        else -> 0
                    }
                )
                // Indexes 0 to 2 (one to three stars) share one text colour and hint, and mark the
                // submit button selected; higher indexes use the other colour and clear it.
                if (position < 3) {
                    activity.mViewBinding.tvRatingDesc.setTextColor(
                        ContextCompat.getColor(
                            activity,
                            2131099835
                        )
                    )
                    activity.mViewBinding.etComment.hint =
                        activity.resources.getString(2131956067)
                    // While a submit is pending, the button's selected state is left untouched.
                    if (!activity.isPendingSubmit) {
                        activity.mViewBinding.btnSubmit.isSelected = true
                    }
                } else {
                    activity.mViewBinding.tvRatingDesc.setTextColor(
                        ContextCompat.getColor(
                            activity,
                            2131099777
                        )
                    )
                    // Index 3 (four stars) gets its own hint; every higher index gets the other
                    // one.
                    activity.mViewBinding.etComment.hint =
                        if (position == 3) activity.resources.getString(2131953272) else activity.resources.getString(
                            2131956066
                        )
                    if (!activity.isPendingSubmit) {
                        activity.mViewBinding.btnSubmit.isSelected = false
                    }
                }
                val adapter = activity.adapter
                // The whole tag list is replaced, so the adapter is told the full data set
                // changed, and the tag row is hidden when the entry has no tags.
                adapter.data = config.tagList
                adapter.notifyDataSetChanged()
                activity.mViewBinding.rvCommentTag.visibility =
                    if (adapter.itemCount > 0) View.VISIBLE else View.GONE
            }
        } else {
            // A rating of zero is not allowed; fall back to one star
            activity.mViewBinding.ratingBar.rating = 1f
        }
    }
}
