/*
 * Handles "recharge" by starting a purchase for the payload's skuId. It unwraps the context to
 * reach a FragmentActivity and shows LoginFragment. In that fragment's callback it looks the SKU
 * up in BillingRepository's cached details and launches the billing flow.
 */
package com.caldetia.android.action

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.caldetia.android.MyApplication
import com.caldetia.android.billing.BillingRepository
import com.caldetia.android.ui.login.fragment.LoginFragment
import com.vallavan.action.ActionBase
import com.vallavan.action.ActionBean
import com.vallavan.action.annotation.BindEvent
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper

@BindEvent("recharge")
class ActionRecharge : ActionBase<ActionRecharge.Data>() {
    override fun execute(context: Context?, bean: ActionBean<Data>?, realData: Data?) {
        var realContext = context

        // Hilt wraps the host activity's context for views inside fragments
        if (realContext is FragmentContextWrapper) {
            realContext = realContext.baseContext
        }

        // With no FragmentActivity, or a null or empty skuId, LoginFragment is never shown.
        if (realContext is FragmentActivity) {
            realData?.skuId?.takeIf { it.isNotEmpty() }?.let {
                LoginFragment.show(realContext.supportFragmentManager, null) {
                    // The `!!` throws if MyApplication.instance is null when the callback runs.
                    val billingRepository = BillingRepository.getInstance(MyApplication.instance!!)
                    if(it.isNotEmpty()) {
                        // The bean's source is handed to launchBillingFlow, or "" when the bean or
                        // its source is null.
                        val source = bean?.source ?: ""
                        // If skuDetailsLiveData has no entry for this SKU yet, the purchase is
                        // skipped without any message.
                        billingRepository.skuDetailsLiveData.value?.get(it)?.let { d ->
                            billingRepository.launchBillingFlow(realContext as Activity, d, source)
                        }
                    }
                }
            }
        }
    }

    data class Data(
        val skuId: String?
    )
}
