/*
 * Passes a popup result and its index to ShowJoinRoomFragmentTask on the UI thread; errors are
 * ignored.
 */
package com.caldetia.android

import com.caldetia.android.base.ResultCallback2
import com.caldetia.android.data.model.PopupInfo

class PopupInfoCallback(
    private val activity: MainActivity,
    private val index: Int
) : ResultCallback2<PopupInfo?> {
    override fun onResult(result: PopupInfo?) {
        val popupInfo = result as PopupInfo
        activity.runOnUiThread(ShowJoinRoomFragmentTask(activity, popupInfo, index))
    }

    override fun onError(e: Throwable) {
        // 异常时不做处理
    }
}
