/*
 * Shows a toast for a blind pack response by passing its status and message to
 * AppToast.showIfCodeOutOfRange.
 */
package com.caldetia.android.ui.gift.viewmoodel

import com.caldetia.android.data.model.OpenBlindPackResponse
import com.caldetia.android.data.remote.HttpResponse
import com.caldetia.android.ui.view.AppToast

internal fun showOpenBlindPackStatus(response: HttpResponse<OpenBlindPackResponse>) {
    AppToast.showIfCodeOutOfRange(response.status, response.msg)
}
