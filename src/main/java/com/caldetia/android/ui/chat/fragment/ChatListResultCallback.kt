/*
 * Takes an asynchronous result and, unless the fragment's activity is finishing, casts it to a
 * list and passes it with 4 to the emoji keyboard's setData; errors are ignored.
 */
package com.caldetia.android.ui.chat.fragment

import com.caldetia.android.base.ResultCallback2
import com.caldetia.android.ui.utils.ActivityUtil

class ChatListResultCallback constructor(
    fragment: ChatHomeFragment
) :
    ResultCallback2<Any?> {
    private val fragment: ChatHomeFragment = fragment

    override fun onResult(result: Any?) {
        if (!ActivityUtil.isFinishing(fragment.activity)) {
            // The cast is unchecked, so a wrong element type only fails later, where the list is
            // read.
            @Suppress("UNCHECKED_CAST")
            val list = result as List<Nothing>
            fragment.binding.emojiKeyboard.setData(4, list)
        }
    }

    override fun onError(e: Throwable?) {

    }
}
