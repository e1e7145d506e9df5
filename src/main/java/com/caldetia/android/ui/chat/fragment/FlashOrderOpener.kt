/*
 * Starts the flash-order screen with the response data and the source tag "lita_team"; it does
 * nothing when detached or data is null.
 */
package com.caldetia.android.ui.chat.fragment

import com.caldetia.android.data.model.FlashOrderEnter
import com.caldetia.android.data.remote.HttpResponse
import com.caldetia.android.ui.flashOrder.FlashOrderActivity

internal fun ChatHomeFragment.openFlashOrder(response: HttpResponse<FlashOrderEnter>) {
    activity?.let {
        FlashOrderActivity.start(it, response.data ?: return, "lita_team")
    }
}
