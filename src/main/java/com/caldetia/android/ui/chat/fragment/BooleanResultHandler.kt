/*
 * Passes a nullable Boolean block status from a callback to the fragment, switching to the main
 * thread through the fragment's lifecycle scope.
 */
package com.caldetia.android.ui.chat.fragment

import androidx.lifecycle.lifecycleScope
import com.caldetia.android.base.ResultCallback2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BooleanResultHandler(
    private val fragment: ChatHomeFragment
) : ResultCallback2<Any?> {
    override fun onError(err: Throwable) {
    }

    override fun onResult(obj: Any?) {
        // A null result is passed on to onBlockStatusChanged as null.
        val z = obj as Boolean?
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            fragment.onBlockStatusChanged(z)
        }
    }
}
