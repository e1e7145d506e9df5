/*
 * On a tap, records the click and opens WebActivity with the mass-send page URL from the global
 * configs. The URL is null when the configs are null.
 */
package com.caldetia.android.ui.messageCenter

import android.view.View
import com.caldetia.android.data.model.GlobalConfigs
import com.caldetia.android.ui.view.web.WebActivity
import tracking.ClickTracker

class MassSendClickListener(
    val fragment: ChatListFragment,
    val globalConfigs: GlobalConfigs?,
) : View.OnClickListener {

    override fun onClick(v: View) {
        ClickTracker.trackClick(v)
        // requireContext() throws if the fragment is no longer attached to a context.
        WebActivity.start(fragment.requireContext(), globalConfigs?.mass_send_h5_url)
    }

}
