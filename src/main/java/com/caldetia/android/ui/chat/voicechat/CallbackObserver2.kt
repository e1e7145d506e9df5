/*
 * LiveData observer that passes each changed value, unchanged, to the callback it was built with.
 */
package com.caldetia.android.ui.chat.voicechat

import androidx.lifecycle.Observer

class CallbackObserver2(@JvmField val callback: (Any?) -> Unit) : Observer<Any?> {

    override fun onChanged(result: Any?) {
        callback(result)
    }
}
