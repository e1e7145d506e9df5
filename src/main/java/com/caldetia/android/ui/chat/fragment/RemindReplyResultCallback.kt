/*
 * Hides the remind-reply view when the call reports any Boolean result, unless the fragment is
 * finishing. Errors leave the view as it is.
 */
package com.caldetia.android.ui.chat.fragment

import com.caldetia.android.base.ResultCallback2
import com.caldetia.android.ui.utils.isFinishing
import com.caldetia.android.ui.utils.setVisible

class RemindReplyResultCallback constructor(
    fragment: ChatHomeFragment
) :
    ResultCallback2<Boolean> {
    private val fragment: ChatHomeFragment = fragment

    override fun onResult(result: Boolean) {
        if (!fragment.isFinishing()) {
            fragment.binding.remindReplyView.setVisible(false)
        }
    }

    override fun onError(e: Throwable?) {
    }
}
