/*
 * LiveData observer that handles each emitted value according to a kind code fixed at
 * construction. Kinds 0 to 4 all cast the target to a one-argument function and pass it the value.
 * Any other kind treats the target as the dashboard activity and shows or hides its referral entry
 * views from a ReferralEnter.
 */
package com.caldetia.android.ui.gift

import androidx.lifecycle.Observer
import com.android.billingclient.api.v_2
import com.caldetia.android.data.model.ReferralEnter
import com.caldetia.android.ui.dashboard.MyDashboardActivity
import com.caldetia.android.ui.dashboard.ReferralInviteClickListener
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.utils.DataStoreUtils

class GiftObserver(private val target: Any, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            TYPE_HORIZONTAL -> (target as (Any?) -> Unit)(value)
            TYPE_RECOMMEND -> (target as (Any?) -> Unit)(value)
            TYPE_FUNCTION_0 -> (target as (Any?) -> Unit)(value)
            TYPE_FUNCTION -> (target as (Any?) -> Unit)(value)
            TYPE_FUNCTION_1 -> (target as (Any?) -> Unit)(value)
            else -> {
                // A null value returns at once and leaves the referral views as they were.
                val enter = value as ReferralEnter? ?: return
                // A null enter.show counts as false, so both the flag and v_2.e(enter.url) must
                // hold.
                val show = enter.show == true && v_2.e(enter.url)
                val url = enter.url
                (target as MyDashboardActivity).apply {
                    // When show is false, only these two views are hidden; the badge and click
                    // listener are not touched.
                    mViewBinding.playerReferralLayout.setVisible(show)
                    mViewBinding.tvConstructionTitle.setVisible(show)
                    if (show) {
                        // isOld is the negation of the stored flag, and it drives both the badge
                        // and the listener.
                        val isOld = !DataStoreUtils.getBoolean("sp_referral_enter_new")
                        mViewBinding.playerReferralNewTv.setVisible(isOld)
                        mViewBinding.playerReferralLayout.setOnClickListener(
                            ReferralInviteClickListener(url, isOld, this)
                        )
                    }
                }
            }
        }
    }

    companion object {
        const val TYPE_HORIZONTAL = 0
        const val TYPE_RECOMMEND = 1
        const val TYPE_FUNCTION_0 = 2
        const val TYPE_FUNCTION = 3
        const val TYPE_FUNCTION_1 = 4
    }
}
