/*
 * Opens the top-up screen with the source tag "order_now" when invoked with the hosting
 * FragmentActivity as its argument.
 */
package com.caldetia.android.ui.view.web

import androidx.fragment.app.FragmentActivity
import com.caldetia.android.ui.wallet.TopUpActivity

internal object RechargeAction : (Any?) -> Unit {
    override fun invoke(param: Any?) {
        TopUpActivity.TopUpLauncher.start(
            param as FragmentActivity,
            "order_now"
        )
    }
}
