package com.caldetia.android.ui.voiceRoom

import android.view.View

/**
 * Handles the wallet balance result for the gift guide.
 */
class WalletBalanceCallback(
    val listener: GiftGuideClickListener
) : Function1<Double?, Unit> {
    override fun invoke(balance: Double?) {
        listener.activity.run {
            // Skips a null balance, and skips a dead activity, whose views are no longer usable.
            if (isDestroyed || isFinishing || balance == null) return@run
            if (balance < listener.config.price) {
                binding.clickThrottle.visibility = View.GONE
            } else if (presenter != null) {
                binding.clickThrottle.visibility = View.GONE
            }
        }
    }
}
