/*
 * One Observer type serves three screens, and the tag picks how both the target and the emitted
 * value are cast. Tag In updates CommentActivity from the config list, and tag Out updates
 * UserCenterFragment from a coupon count. Any other tag feeds skill categories to
 * LiveChooseGameActivity. The target must match its tag's type, or the cast throws
 * ClassCastException.
 */
package com.caldetia.android.ui.comment

import com.caldetia.android.R
import android.view.View
import androidx.lifecycle.Observer
import com.caldetia.android.ViewClickHandler
import com.caldetia.android.data.model.SkillCategoryData
import com.caldetia.android.ui.userCenter.UserCenterFragment
import com.caldetia.android.ui.utils.getHighlightedText
import com.caldetia.android.ui.utils.getLitaString
import com.caldetia.android.ui.utils.highlighted
import com.caldetia.android.ui.videoRoom.start.LiveChooseGameActivity

class TaggedObserver(val target: Any, val tag: Int) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        when (tag) {
            In -> {
                val activity = target as CommentActivity
                val list = it as List<*>?
                if (!list.isNullOrEmpty()) {
                    activity.setLoading(false)
                } else {
                    // Retrying recreates the activity, which builds a new ViewModel and fetches
                    // the list again.
                    val onRetry = { activity.recreate() }
                    activity.mViewBinding.tvError.visibility = View.VISIBLE
                    activity.mViewBinding.progressBar.visibility = View.GONE
                    activity.mViewBinding.ivBack.visibility = View.VISIBLE
                    activity.mViewBinding.tvError.setOnClickListener(ViewClickHandler(onRetry, 3))
                }
            }
            Out -> {
                val fragment = target as UserCenterFragment
                // A null value is treated as zero.
                val count = (it as Int?) ?: 0
                val litaString = getLitaString(R.string.coupon_label)
                if (count == 0) {
                    fragment.binding.myCouponTv.text = litaString
                } else {
                    // With count 5, the label is followed by "(5)" styled through
                    // getHighlightedText.
                    fragment.binding.myCouponTv.highlighted(litaString + getHighlightedText("($count)", "#999999"))
                }
            }
            else -> {
                val activity = target as LiveChooseGameActivity
                val skills = (it as SkillCategoryData?)?.skills
                // Null data or null skills leave the adapter's current contents unchanged.
                if (skills != null) {
                    activity.skillCategoryAdapter.setData(skills)
                }
            }
        }
    }

    /**
     * These tag values select the branches in onChanged.
     */
    companion object {
        // CommentActivity: comment config list
        const val In = 0

        // UserCenterFragment: coupon count
        const val Out = 1
    }
}
