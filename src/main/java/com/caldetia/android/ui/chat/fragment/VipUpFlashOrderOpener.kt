/*
 * Opens the flash order screen, tagged "lita_team", from a response; returns silently if the
 * fragment is detached or data is null.
 */
package com.caldetia.android.ui.chat.fragment

import com.caldetia.android.data.model.FlashOrderEnter
import com.caldetia.android.data.remote.HttpResponse
import com.caldetia.android.ui.flashOrder.FlashOrderActivity

private fun MiniChatHomeFragment.openVipUpFlashOrder(enter: HttpResponse<FlashOrderEnter>) {
    val context = activity ?: return
    val data = enter.data ?: return
    FlashOrderActivity.start(context, data, "lita_team")
}
