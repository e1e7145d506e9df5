/*
 * Shows the login sheet with the user-guide source. The trailing block passed to show starts the
 * order screen for the given order.
 */
package com.caldetia.android.ui.view.web

import androidx.fragment.app.FragmentActivity
import com.caldetia.android.data.model.MakeOrder
import com.caldetia.android.ui.login.LoginSource
import com.caldetia.android.ui.login.fragment.LoginFragment
import com.caldetia.android.ui.order.MakeOrderActivity
import com.caldetia.android.ui.view.BaseActivity

internal class MakeOrderLoginLambda(private val order: MakeOrder) : (FragmentActivity) -> Unit {
    override fun invoke(activity: FragmentActivity) {
        val loadingDialogListener = activity as? BaseActivity
        LoginFragment.show(
            activity.supportFragmentManager,
            LoginSource.USER_GUIDE_LOGIN,
        ) {
            // This runs only when LoginFragment invokes the block, so the order screen cannot open
            // before login hands control back.
            MakeOrderActivity.Starter.start(
                activity,
                order,
            )
        }
    }
}
