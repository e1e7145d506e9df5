/*
 * One click listener class serves two screens, and type decides which one. With type 0, first is
 * the referral fragment and second is the SMS text to share. With any other value, first is a
 * skill view holder and second is its adapter. Each click is tracked before it is dispatched.
 */
package com.caldetia.android.ui.referral.fragment

import android.view.View
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.user.adapter.PlayerSkillAdapter
import com.caldetia.android.ui.utils.ActivityUtil
import tracking.ClickTracker

class ReferralStepClickListener(
    val type: Int,
    val first: Any,
    val second: Any
) : View.OnClickListener {
    override fun onClick(v: View) {
        ClickTracker.trackClick(v)
        when (type) {
            0 -> {
                (first as ReferralThirdSecondFragment).apply {
                    LoggerUtils.logShareViaClick("sms")
                    ActivityUtil.startSmsShare(
                        requireActivity(),
                        second as String
                    )
                }
            }
            else -> {
                (first as PlayerSkillAdapter.ViewHolder).apply {
                    (second as PlayerSkillAdapter).let {
                        // The holder's adapter position can be out of range, for example -1 once
                        // the row is removed, so a missing skill ends the click without calling
                        // onSkillClick.
                        val item = it.skills.getOrNull(bindingAdapterPosition) ?: return@apply
                        it.onSkillClick?.invoke(item)
                    }
                }
            }
        }
    }
}
