/*
 * Passes a prop wear or pick-off response's status and message to AppToast.showIfCodeOutOfRange.
 */
package com.caldetia.android.ui.gift.viewmoodel

import com.caldetia.android.data.remote.SimpleResponse
import com.caldetia.android.ui.view.AppToast

internal fun showPropsStateResult(response: SimpleResponse) {
    AppToast.showIfCodeOutOfRange(response.status, response.msg)
}
