/*
 * Starts customer service from the given activity through the shared CustomerServiceHelper
 * instance, passing the label "web_contact_us".
 */
package com.caldetia.android.ui.view.web

import androidx.fragment.app.FragmentActivity
import com.caldetia.android.ui.chat.CustomerServiceHelper

internal object StartCustomerServiceAction : (FragmentActivity) -> Unit {
    override fun invoke(activity: FragmentActivity) {
        CustomerServiceHelper.instance.startCustomerService(activity, "web_contact_us")
    }
}
