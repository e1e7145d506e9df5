/*
 * Wraps LayoutFastMessage.setMessageData as a function value, so a fast-message response can be
 * passed to it as a callback.
 */
package com.caldetia.android.ui.chat.fragment

import com.caldetia.android.data.body.FastMessageResponse
import com.caldetia.android.ui.chat.view.LayoutFastMessage

class SetMessageDataAction(
    private val view: LayoutFastMessage
) : (FastMessageResponse) -> Unit {
    override fun invoke(response: FastMessageResponse) {
        view.setMessageData(response)
    }
}
