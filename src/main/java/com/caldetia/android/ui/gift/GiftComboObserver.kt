/*
 * Routes an observed value to one of three handlers chosen by kind. Kind 0 updates a gift dialog's
 * combo display and refreshes its backpack list. Kind 1 appends a page of moment comments and sets
 * the load-more state. Any other kind passes a nullable flag to the voice room's login data.
 */
package com.caldetia.android.ui.gift

import androidx.lifecycle.Observer

import com.caldetia.android.data.model.moment.MomentComment
import com.caldetia.android.ui.gift.fragment.BackpackGroupFragment
import com.caldetia.android.ui.moment.activity.MomentDetailActivity
import com.caldetia.android.ui.voiceRoom.PersonVoiceRoomActivity

/**
 * Observer shared by several screens: [kind] selects the handler and [target] is the object it acts on.
 */
class GiftComboObserver(val target: Any, val kind: Int) : Observer<Any?> {
    override fun onChanged(v: Any?) {
        when (kind) {
            0 -> {
                val combo = v as Int

                val dialog = target as BaseGiftDialog
                // The value must be a non-null Int; a count of zero or below hides the combo view,
                // while a positive count leaves it as it is.
                if (combo <= 0) {
                    dialog.binding.comboView.setComboVisible(false)
                }

                (dialog.currentFragment as? BackpackGroupFragment)?.refreshGiftList()
            }
            1 -> {
                val activity = target as MomentDetailActivity
                val commentData = v as MomentComment.MomentCommentData?

                if (commentData == null) {
                    // A null page only ends the loading state, without touching the list or the
                    // no-more-data state.
                    activity.mViewBinding.refreshLayout.finishLoadMore()
                } else if (!commentData.datas.isNullOrEmpty()) {
                    // The flag passed is false only when currentCommentId equals "0", the same
                    // condition that decides the empty-page case below.
                    activity.adapter.addData(commentData.datas, activity.viewModel.currentCommentId != "0")
                    activity.mViewBinding.refreshLayout.finishLoadMore()
                    activity.mViewBinding.refreshLayout.setEnableLoadMore(true)
                } else {
                    // An empty page at comment id "0" hands the adapter null with false; at any
                    // other id the list is left alone, and both cases mark that no more data
                    // remains.
                    if (activity.viewModel.currentCommentId == "0") {
                        activity.adapter.addData(null, false)
                    }
                    activity.mViewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            }
            else -> {
                val activity = target as PersonVoiceRoomActivity

                // When loginRoomData is null the call is skipped; the value may be null and is
                // passed on as it is.
                activity.loginRoomData?.changeValuableUserTag(v as Boolean?)
            }
        }
    }
}
