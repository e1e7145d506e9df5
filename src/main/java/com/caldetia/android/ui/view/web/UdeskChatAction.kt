/*
 * Opens the customer-service chat url from the global configs in a WebActivity with default title
 * settings, started from the invoking FragmentActivity.
 */
package com.caldetia.android.ui.view.web

import androidx.fragment.app.FragmentActivity
import com.caldetia.android.ui.utils.GlobalConfigsHelper

internal object UdeskChatAction : (Any?) -> Unit {
    override fun invoke(param: Any?) {
        // When globalConfigs is null, the safe call passes a null url on.
        WebActivity.startWithTitleDefaults(
            param as FragmentActivity,
            GlobalConfigsHelper.getInstance().globalConfigs?.customer_service_im_url
        )
    }
}
