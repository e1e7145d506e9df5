/*
 * Suspending wrapper that shows the given text as a toast via AppToast.showOnAnyThread.
 */
package com.caldetia.android.ui.order

import com.caldetia.android.ui.view.AppToast

internal suspend fun showToastAction(content: String) {
    AppToast.showOnAnyThread(content)
}
