/*
 * Handles LiveData values according to kind. Kind 0 animates the moment detail input controls, and
 * kind 1 appends a page of rooms to the live room list. Any other kind handles a wallet result on
 * the withdrawal confirm screen. Each branch casts value and target to its own types, so pairing a
 * kind with the wrong target or value makes the cast fail.
 */
package com.caldetia.android.ui.moment.activity

import android.app.Activity
import android.content.Intent
import android.view.Gravity
import androidx.lifecycle.Observer
import androidx.transition.Slide
import androidx.transition.TransitionManager
import com.caldetia.android.R
import com.caldetia.android.data.model.Wallet
import com.caldetia.android.ui.utils.ThreadExecutor
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.AppToast
import com.caldetia.android.ui.voiceRoom.fragment.LiveRoomListFragment
import com.caldetia.android.ui.wallet.WithdrawalConfirmActivity

/** Observer shared by several screens; [kind] selects how [target] is updated. */
class TaggedObserver(
    val target: Any,
    val kind: Int,
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> run {
                // A null value fails this non-null cast.
                val it = value as Boolean
                val activity = target as MomentDetailActivity
                // Both cases run the same 200 ms slide from the end edge over imageThird and
                // editText; only the final alpha differs, 1 when true and 0.5 when false.
                if (it) {
                    val imageTransition = Slide(
                        Gravity.END
                    )
                        .apply {
                            duration = 200
                            addTarget(activity.viewBinding.imageThird)
                            addTarget(activity.viewBinding.editText)
                        }
                    TransitionManager.beginDelayedTransition(
                        activity.viewBinding.relativeLayout,
                        imageTransition
                    )
                    activity.viewBinding.imageThird.alpha = 1f
                } else {
                    val imageTransition = Slide(
                        Gravity.END
                    )
                        .apply {
                            duration = 200
                            addTarget(activity.viewBinding.imageThird)
                            addTarget(activity.viewBinding.editText)
                        }
                    TransitionManager.beginDelayedTransition(
                        activity.viewBinding.relativeLayout,
                        imageTransition
                    )
                    activity.viewBinding.imageThird.alpha = 0.5f
                }
            }

            1 -> run {
                @Suppress("UNCHECKED_CAST")
                val it = value as List<Nothing>?
                val activity = target as LiveRoomListFragment
                // The refresh indicator is finished on every result, empty or not.
                activity.mBinding.refreshLayout.finishRefresh()
                // A null or empty list leaves page unchanged, calls addData with null and false,
                // and shows linearLayout.
                if (!it.isNullOrEmpty()) {
                    activity.adapter.addData(it)
                    activity.mBinding.linearLayout.setVisible(false)
                    // Only the first page schedules RoomRefreshTask, after 3 s. page then goes
                    // from 1 to 2, so later pages skip it.
                    if (activity.page == 1) {
                        ThreadExecutor.runOnUIDelay(
                            LiveRoomListFragment.RoomRefreshTask(activity),
                            3000L
                        )
                    }
                    activity.page++
                } else {
                    activity.adapter.addData(null, false)
                    activity.mBinding.linearLayout.setVisible(true)
                }
                // These run for both outcomes, so load-more is finished and re-enabled and loading
                // is cleared, which lets the next request start.
                activity.mBinding.refreshLayout.finishLoadMore()
                activity.mBinding.refreshLayout.setEnableLoadMore(true)
                activity.loading = false
            }

            else -> run {
                val it = value as Wallet?
                val activity = target as WithdrawalConfirmActivity
                activity.hideProgress()
                // A null wallet only hides progress and keeps the screen open. A non-null one is
                // stored, confirmed with a toast and returned as the data extra with RESULT_OK
                // before the activity finishes.
                if (it != null) {
                    activity.wallet = it
                    AppToast.showResource(R.string.setting_function_paypal_bind_success)
                    val data = Intent()
                    data.putExtra("data", activity.wallet)
                    activity.setResult(Activity.RESULT_OK, data)
                    activity.finish()
                }
            }
        }
    }
}
