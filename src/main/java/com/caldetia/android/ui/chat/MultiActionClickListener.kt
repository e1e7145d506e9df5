package com.caldetia.android.ui.chat

import android.view.View
import com.caldetia.android.databinding.DialogVoiceRoomRankListBinding
import com.caldetia.android.ui.videoRoom.start.LiveEditInfoActivity
import com.caldetia.android.ui.wallet.fragment.WithdrawalConfirmFragment
import tracking.ClickTracker

/**
 * One click listener shared by several screens; action picks the branch and target is cast to the
 * type that branch expects.
 */
class MultiActionClickListener(val target: Any, val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            7 -> {
                // The second tab header of the live edit screen (the OBS tab, whose indicator is
                // the first page's) shows the OBS page, the pager's first.
                val activity = target as LiveEditInfoActivity
                ClickTracker.trackViewClick(v)
                activity.selectPage(LiveEditInfoActivity.INITIAL_PAGE)
            }
            8 -> {
                // The tip icon of the rank dialog shows or hides the tip row under it.
                val binding = target as DialogVoiceRoomRankListBinding
                ClickTracker.trackViewClick(v)
                binding.linearLayout.visibility =
                    if (binding.linearLayout.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }
            10 -> {
                // The confirm text of the withdrawal confirm page confirms the withdrawal: the
                // activity sets that step as onCancelListener (onConfirmListener only dismisses).
                val fragment = target as WithdrawalConfirmFragment
                ClickTracker.trackViewClick(v)
                fragment.onCancelListener?.invoke()
            }
        }
    }
}
