/*
 * Tracks the click and launches WebActivity on the configured mass-send page; requireContext
 * throws IllegalStateException if the fragment is no longer attached.
 */
package com.caldetia.android.ui.messageCenter

import tracking.ClickTracker
import android.view.View
import com.caldetia.android.data.model.GlobalConfigs
import com.caldetia.android.ui.view.web.WebActivity

class MassSendLinkClickListener(val fragment: ChatListFragment, val globalConfigs: GlobalConfigs?) : View.OnClickListener {

    override fun onClick(v: View) {
        ClickTracker.trackViewClick(v)
        WebActivity.startWithTitleDefaults(fragment.requireContext(), globalConfigs?.mass_send_h5_url)
    }
}
