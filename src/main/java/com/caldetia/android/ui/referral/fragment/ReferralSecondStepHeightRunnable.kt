/*
 * Once posted, it sets the binding's top content to the height given at construction and requests
 * a layout pass so the new size gets measured and drawn.
 */
package com.caldetia.android.ui.referral.fragment

import com.caldetia.android.databinding.FragmentReferralSecondStepBinding

class ReferralSecondStepHeightRunnable(
    val binding: FragmentReferralSecondStepBinding,
    val height: Int
) : Runnable {
    override fun run() {
        binding.topContent.apply {
            layoutParams.height = height
            requestLayout()
        }
    }
}

/** The name under which the keyboard listener posts it. */
typealias KeyboardScrollRunnable = ReferralSecondStepHeightRunnable
