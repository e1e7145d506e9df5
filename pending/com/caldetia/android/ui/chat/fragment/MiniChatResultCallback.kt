/*
 * Hands an asynchronous result to the mini chat fragment's hint icon through its update method,
 * but only while the fragment's activity is not finishing.
 */
package com.caldetia.android.ui.chat.fragment

import com.caldetia.android.base.ResultCallback2
import com.caldetia.android.ui.utils.ActivityUtil

class MiniChatResultCallback(val fragment: MiniChatHomeFragment) : ResultCallback2<Any?> {
    override fun onError(ex: Throwable) {
    }

    @Suppress("UNCHECKED_CAST")
    override fun onResult(result: Any?) {
        // The cast is unchecked, so a null result stays null and is passed on as is.
        val list = result as List<Nothing>?
        fragment.run {
            if (!ActivityUtil.isFinishing(activity)) {
                binding.hintIcon.update(4, list)
            }
        }
    }
}
