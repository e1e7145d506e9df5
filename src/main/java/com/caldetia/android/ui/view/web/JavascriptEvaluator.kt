/*
 * Runs a script in the web view by loading it as a javascript: URL.
 */
package com.caldetia.android.ui.view.web

import tracking.ClickTracker

/**
 * 在浏览器中执行 javascript 代码
 */
class JavascriptEvaluator(private val webView: CustomWebView, private val script: String) : Runnable {
    override fun run() {
        ClickTracker.loadUrl(webView, "javascript:$script")
    }
}
