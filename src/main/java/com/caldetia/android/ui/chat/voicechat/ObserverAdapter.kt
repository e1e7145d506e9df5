/*
 * LiveData observer that hands each changed value, unchanged, to its callback.
 */
package com.caldetia.android.ui.chat.voicechat

import androidx.lifecycle.Observer

class ObserverAdapter(@JvmField val callback: (Any?) -> Unit) : Observer<Any?> {

    override fun onChanged(result: Any?) {
        callback(result)
    }
}
