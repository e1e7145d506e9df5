/*
 * Runnable that selects one tab in either the coupon chooser binding or the skill center activity,
 * picked by kind.
 */
package com.caldetia.android.ui.coupon.dialog

import com.caldetia.android.databinding.DialogChooseCouponBinding
import com.caldetia.android.ui.skillCenter.SkillCenterActivity

/**
 * Selects the tab at [tabIndex] on the tab layout held by [target].
 */
class TabSelectTask(val tabIndex: Int, val kind: Int, val target: Any) : Runnable {
    override fun run() {
        // Kind 0 expects a DialogChooseCouponBinding and any other kind a SkillCenterActivity; a
        // mismatched target throws ClassCastException.
        when {
            kind == 0 -> (target as DialogChooseCouponBinding).also {
                it.chooseCouponTablayout.getTabAt(tabIndex)!!.select()

            }

            else -> (target as SkillCenterActivity).also {
                it.mBinding.tabLayout.getTabAt(tabIndex)?.select()
            }

        }

    }
}
