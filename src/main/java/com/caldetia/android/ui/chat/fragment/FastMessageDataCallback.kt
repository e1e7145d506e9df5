/*
 * Function object that hands each fast-message response to its layout through setMessageData and
 * keeps no state of its own.
 */
package com.caldetia.android.ui.chat.fragment

import com.caldetia.android.data.body.FastMessageResponse
import com.caldetia.android.ui.chat.view.LayoutFastMessage

class FastMessageDataCallback(
    private val message: LayoutFastMessage
) : (FastMessageResponse) -> Unit {
    override fun invoke(fastMessageResponse: FastMessageResponse) {
        message.setMessageData(fastMessageResponse)
    }
}
