package com.caldetia.android.ui.voiceRoom

import app.response.single.ApiCallback
import com.caldetia.android.data.model.EmptyData
import com.caldetia.android.data.remote.HttpResponse
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.view.AppToast

/**
 * The reply to the gift that a gift guide sends to the host seat (one gift at the config's price):
 * a sent gift is reported, a refused one shows the server's message.
 */
class SendGiftCallback(
    private val roomId: Long?,
    private val hostUserId: String,
    private val giftId: String?,
    private val price: Double?,
    private val receiverId: Long?
) : ApiCallback<EmptyData>() {

    override fun onResponse(response: HttpResponse<EmptyData>?) {
        if (response == null) return
        if (response.status == 0) {
            LoggerUtils.logSendGift(roomId, receiverId, giftId, price, hostUserId, 1, price, null, false, giftId, "send_gift_guide")
        } else {
            AppToast.show(response.msg)
        }
    }
}
