package com.caldetia.android.ui.order

/**
 * Hides the loading indicator of the handler's result listener.
 */
suspend fun hideResultLoading(handler: OrderActionHandler) {
    handler.resultListener.hideLoading()
}
