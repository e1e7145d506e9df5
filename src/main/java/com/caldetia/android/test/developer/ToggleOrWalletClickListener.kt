/*
 * Two click handlers chosen by caseIndex: 0 flips the clicked view's selected state, and any other
 * value starts the wallet screen from the view's context. Both report the click to ClickTracker
 * first.
 */
package com.caldetia.android.test.developer

import android.view.View
import tracking.ClickTracker
import com.caldetia.android.ui.wallet.WalletActivity

/**
 * 按 caseIndex 分发的两个点击处理：切换被点击 View 的选中状态，或打开钱包页。
 */
class ToggleOrWalletClickListener(private val caseIndex: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (caseIndex) {
            0 -> {
                ClickTracker.trackViewClick(v)
                v.isSelected = !v.isSelected
            }
            else -> {
                ClickTracker.trackViewClick(v)
                val context = v.context
                WalletActivity.WalletLauncher.start(context)
            }
        }
    }
}
