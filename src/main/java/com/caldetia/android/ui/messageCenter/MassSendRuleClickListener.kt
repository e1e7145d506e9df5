/*
 * Logs the click, then shows the mass-send web page from the global configs in WebActivity, using
 * the chat list fragment's context to start it.
 */
package com.caldetia.android.ui.messageCenter

import tracking.ClickTracker
import android.view.View
import com.caldetia.android.data.model.GlobalConfigs
import com.caldetia.android.ui.view.web.WebActivity

class MassSendRuleClickListener(val fragment: ChatListFragment, val globalConfigs: GlobalConfigs?) : View.OnClickListener {

    override fun onClick(v: View) {
        ClickTracker.trackViewClick(v)
        WebActivity.startWithTitleDefaults(fragment.requireContext(), globalConfigs?.mass_send_h5_url)
    }
}
