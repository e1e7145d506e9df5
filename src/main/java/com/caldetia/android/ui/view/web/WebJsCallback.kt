/*
 * Contract for running a JavaScript operation with optional data.
 */
package com.caldetia.android.ui.view.web

interface WebJsCallback {
    /**
     * 执行JS 操作
     */
    fun doWebJs(js: String, data: String?)
}
