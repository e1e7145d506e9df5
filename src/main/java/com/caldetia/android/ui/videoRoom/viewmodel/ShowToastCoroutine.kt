/*
 * Shows a toast for a non-empty error message, using status 0 when no status is given.
 */
package com.caldetia.android.ui.videoRoom.viewmodel

import com.caldetia.android.ui.view.AppToast

internal suspend fun VideoRoomViewModel.showToastCoroutine(status: Int?, err: String?) {
    err?.let {
        if (it.isEmpty()) return
        if (status != null) {
            AppToast.showIfCodeOutOfRange(status, it)
        } else {
            AppToast.showIfCodeOutOfRange(0, it)
        }
    }
}
