/*
 * Opens the flash-order screen with the response data, tagged "lita_team", and does nothing when
 * the fragment is detached or the data is null.
 */
package com.caldetia.android.ui.chat.fragment

import com.caldetia.android.data.model.FlashOrderEnter
import com.caldetia.android.data.remote.HttpResponse
import com.caldetia.android.ui.flashOrder.FlashOrderActivity

fun UserServerMiniChatHomeFragment.openFlashOrder(response: HttpResponse<FlashOrderEnter>) {
    val activity = activity ?: return
    response.data?.let {
        FlashOrderActivity.start(activity, it, "lita_team")
    }
}
